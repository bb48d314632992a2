// Stand-in for play-services-awareness's SnapshotClient (no registry serves it): the detected
// activity snapshot is the latest activity the host reported (through the play-services-location
// stand-in), or the next one when none has been reported yet.
package com.google.android.gms.awareness;

import android.content.Context;

import com.google.android.gms.awareness.snapshot.DetectedActivityResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class SnapshotClient {

    private final Context context;

    SnapshotClient(Context context) {
        this.context = context;
    }

    public Task<DetectedActivityResponse> getDetectedActivity() {
        TaskCompletionSource<DetectedActivityResponse> snapshot = new TaskCompletionSource<>();
        ActivityWatch.of(context).snapshot(snapshot);
        return snapshot.getTask();
    }
}
