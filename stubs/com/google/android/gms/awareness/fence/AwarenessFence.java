// Stand-in for play-services-awareness's AwarenessFence (no registry serves it): a fence condition
// on the device's activity, which this stand-in's FenceClient evaluates at each activity the host
// reports.
package com.google.android.gms.awareness.fence;

import java.util.Arrays;

public class AwarenessFence {

    /** Whether a condition holds, given the activity detected before the latest one (-1: none) and the latest. */
    interface Condition {
        boolean holds(int previousActivity, int activity);
    }

    private final String description;
    private final Condition condition;

    AwarenessFence(String description, Condition condition) {
        this.description = description;
        this.condition = condition;
    }

    public static AwarenessFence or(final AwarenessFence... fences) {
        return new AwarenessFence("or" + Arrays.toString(fences), (previousActivity, activity) -> {
            for (AwarenessFence fence : fences) {
                if (fence.holds(previousActivity, activity)) {
                    return true;
                }
            }
            return false;
        });
    }

    /** For this stand-in's FenceClient: the fence's state after the latest activity. */
    public boolean holds(int previousActivity, int activity) {
        return condition.holds(previousActivity, activity);
    }

    @Override
    public String toString() {
        return description;
    }
}
