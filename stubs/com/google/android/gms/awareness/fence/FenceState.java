// Stand-in for play-services-awareness's FenceState (no registry serves it): reads a fence
// broadcast. The intent carries the fence key in the string extra
// "com.google.android.gms.awareness.fence.FENCE_KEY" and the state (UNKNOWN, FALSE or TRUE) in
// the int extra "com.google.android.gms.awareness.fence.CURRENT_STATE"; missing extras give UNKNOWN.
package com.google.android.gms.awareness.fence;

import android.content.Intent;

public class FenceState {

    public static final int UNKNOWN = 0;
    public static final int FALSE = 1;
    public static final int TRUE = 2;

    private static final String EXTRA_FENCE_KEY = "com.google.android.gms.awareness.fence.FENCE_KEY";
    private static final String EXTRA_CURRENT_STATE = "com.google.android.gms.awareness.fence.CURRENT_STATE";

    private final String fenceKey;
    private final int currentState;

    private FenceState(String fenceKey, int currentState) {
        this.fenceKey = fenceKey;
        this.currentState = currentState;
    }

    /** For this stand-in's FenceClient: the fill-in intent that tells a fence's PendingIntent its state. */
    public static Intent intent(String fenceKey, int currentState) {
        return new Intent().putExtra(EXTRA_FENCE_KEY, fenceKey).putExtra(EXTRA_CURRENT_STATE, currentState);
    }

    public static FenceState extract(Intent intent) {
        if (intent == null) {
            return new FenceState(null, UNKNOWN);
        }
        return new FenceState(intent.getStringExtra(EXTRA_FENCE_KEY), intent.getIntExtra(EXTRA_CURRENT_STATE, UNKNOWN));
    }

    public String getFenceKey() {
        return fenceKey;
    }

    public int getCurrentState() {
        return currentState;
    }
}
