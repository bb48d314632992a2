// Stand-in for play-services-awareness's DetectedActivityFence (no registry serves it): builds
// activity fences; the activity constants match com.google.android.gms.location.DetectedActivity.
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

    public static AwarenessFence starting(int... activityTypes) {
        return new AwarenessFence("starting" + Arrays.toString(activityTypes));
    }

    public static AwarenessFence during(int... activityTypes) {
        return new AwarenessFence("during" + Arrays.toString(activityTypes));
    }
}
