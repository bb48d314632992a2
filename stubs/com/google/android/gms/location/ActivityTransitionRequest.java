// Stand-in for play-services-location's ActivityTransitionRequest (served, but the library needs a
// Google Play services process): the transitions to send to one PendingIntent.
package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ActivityTransitionRequest {

    final List<ActivityTransition> transitions;

    public ActivityTransitionRequest(List<ActivityTransition> transitions) {
        this.transitions = Collections.unmodifiableList(new ArrayList<>(transitions));
    }

    /** Whether the request asks for this activity's start or end. */
    boolean asksFor(int activityType, int transitionType) {
        for (ActivityTransition transition : transitions) {
            if (transition.activityType == activityType && transition.transitionType == transitionType) {
                return true;
            }
        }
        return false;
    }
}
