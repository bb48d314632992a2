// Stand-in for play-services-location's ActivityRecognitionResult (served, but the library needs a
// Google Play services process): the probable activities of one detection, written into and read
// from the intent that ActivityRecognitionClient sends.
package com.google.android.gms.location;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ActivityRecognitionResult {

    private static final String EXTRA_TYPES = "com.google.android.gms.location.ACTIVITY_TYPES";
    private static final String EXTRA_CONFIDENCES = "com.google.android.gms.location.ACTIVITY_CONFIDENCES";
    private static final String EXTRA_TIME = "com.google.android.gms.location.ACTIVITY_TIME";

    private final List<DetectedActivity> probableActivities;
    private final long time;

    /** The activities, most probable first (sorted by confidence), detected at time (epoch millis). */
    ActivityRecognitionResult(List<DetectedActivity> probableActivities, long time) {
        List<DetectedActivity> sorted = new ArrayList<>(probableActivities);
        Collections.sort(sorted, (a, b) -> b.getConfidence() - a.getConfidence());
        this.probableActivities = Collections.unmodifiableList(sorted);
        this.time = time;
    }

    public static boolean hasResult(Intent intent) {
        return intent != null && intent.hasExtra(EXTRA_TYPES);
    }

    public static ActivityRecognitionResult extractResult(Intent intent) {
        if (!hasResult(intent)) {
            return null;
        }
        int[] types = intent.getIntArrayExtra(EXTRA_TYPES);
        int[] confidences = intent.getIntArrayExtra(EXTRA_CONFIDENCES);
        List<DetectedActivity> activities = new ArrayList<>();
        for (int i = 0; i < types.length; i++) {
            activities.add(new DetectedActivity(types[i], confidences[i]));
        }
        return new ActivityRecognitionResult(activities, intent.getLongExtra(EXTRA_TIME, 0));
    }

    /** The intent that carries this result to a PendingIntent. */
    Intent toIntent() {
        int[] types = new int[probableActivities.size()];
        int[] confidences = new int[types.length];
        for (int i = 0; i < types.length; i++) {
            types[i] = probableActivities.get(i).getType();
            confidences[i] = probableActivities.get(i).getConfidence();
        }
        return new Intent().putExtra(EXTRA_TYPES, types).putExtra(EXTRA_CONFIDENCES, confidences).putExtra(EXTRA_TIME, time);
    }

    public DetectedActivity getMostProbableActivity() {
        return probableActivities.get(0);
    }

    public List<DetectedActivity> getProbableActivities() {
        return probableActivities;
    }

    public long getTime() {
        return time;
    }
}
