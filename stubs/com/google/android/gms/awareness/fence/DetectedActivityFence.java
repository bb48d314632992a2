// Stand-in for play-services-awareness's DetectedActivityFence (no registry serves it): fences on
// the detected activity; the activity constants match com.google.android.gms.location.DetectedActivity.
// A starting fence holds at the detection that begins one of its activities, a during fence at
// each detection of one of them.
package com.google.android.gms.awareness.fence;

import java.util.Arrays;

public final class DetectedActivityFence {

    public static final int IN_VEHICLE = 0;
    public static final int ON_BICYCLE = 1;
    public static final int ON_FOOT = 2;
    public static final int STILL = 3;
    public static final int WALKING = 7;
    public static final int RUNNING = 8;

    private DetectedActivityFence() {
    }

    public static AwarenessFence starting(final int... activityTypes) {
        return new AwarenessFence("starting" + Arrays.toString(activityTypes),
                (previousActivity, activity) -> isOneOf(activity, activityTypes) && !isOneOf(previousActivity, activityTypes));
    }

    public static AwarenessFence during(final int... activityTypes) {
        return new AwarenessFence("during" + Arrays.toString(activityTypes),
                (previousActivity, activity) -> isOneOf(activity, activityTypes));
    }

    private static boolean isOneOf(int activity, int[] activityTypes) {
        for (int type : activityTypes) {
            if (type == activity) {
                return true;
            }
        }
        return false;
    }
}
