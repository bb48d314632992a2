// Stand-in for play-services-location's ActivityTransitionResult (served, but the library needs a
// Google Play services process): the transitions of one detection, written into and read from the
// intent that ActivityRecognitionClient sends.
package com.google.android.gms.location;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Carries transition events through an intent as two parallel int arrays of activity and
 * transition types; no event time is kept, unlike the library's events, which report
 * getElapsedRealTimeNanos.
 */
public class ActivityTransitionResult {

    private static final String EXTRA_TYPES = "com.google.android.gms.location.TRANSITION_ACTIVITY_TYPES";
    private static final String EXTRA_TRANSITIONS = "com.google.android.gms.location.TRANSITION_TYPES";

    private final List<ActivityTransitionEvent> transitionEvents;

    ActivityTransitionResult(List<ActivityTransitionEvent> transitionEvents) {
        this.transitionEvents = Collections.unmodifiableList(new ArrayList<>(transitionEvents));
    }

    public static boolean hasResult(Intent intent) {
        return intent != null && intent.hasExtra(EXTRA_TYPES);
    }

    public static ActivityTransitionResult extractResult(Intent intent) {
        if (!hasResult(intent)) {
            return null;
        }
        int[] types = intent.getIntArrayExtra(EXTRA_TYPES);
        int[] transitions = intent.getIntArrayExtra(EXTRA_TRANSITIONS);
        List<ActivityTransitionEvent> events = new ArrayList<>();
        for (int i = 0; i < types.length; i++) {
            events.add(new ActivityTransitionEvent(types[i], transitions[i]));
        }
        return new ActivityTransitionResult(events);
    }

    Intent toIntent() {
        int[] types = new int[transitionEvents.size()];
        int[] transitions = new int[types.length];
        for (int i = 0; i < types.length; i++) {
            types[i] = transitionEvents.get(i).getActivityType();
            transitions[i] = transitionEvents.get(i).getTransitionType();
        }
        return new Intent().putExtra(EXTRA_TYPES, types).putExtra(EXTRA_TRANSITIONS, transitions);
    }

    public List<ActivityTransitionEvent> getTransitionEvents() {
        return transitionEvents;
    }
}
