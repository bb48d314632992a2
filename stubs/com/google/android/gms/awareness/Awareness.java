// Stand-in for play-services-awareness's Awareness (no registry serves it): hands out the fence
// and snapshot clients of this stand-in, which work from the activities that the host reports to
// the play-services-location stand-in.
package com.google.android.gms.awareness;

import android.content.Context;

public final class Awareness {

    private Awareness() {
    }

    public static FenceClient getFenceClient(Context context) {
        return new FenceClient(context);
    }

    public static SnapshotClient getSnapshotClient(Context context) {
        return new SnapshotClient(context);
    }
}
