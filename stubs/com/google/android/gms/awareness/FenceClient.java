// Stand-in for play-services-awareness's FenceClient (no registry serves it): adds and removes the
// app's fences by key; ActivityWatch keeps them and sends each one's PendingIntent when the
// activities the host reports change its state.
package com.google.android.gms.awareness;

import android.content.Context;

import com.google.android.gms.awareness.fence.FenceUpdateRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FenceClient {

    private final Context context;

    FenceClient(Context context) {
        this.context = context;
    }

    public Task<Void> updateFences(FenceUpdateRequest request) {
        ActivityWatch watch = ActivityWatch.of(context);
        synchronized (watch) {
            request.applyTo(watch.fences);
            watch.evaluate();
        }
        return Tasks.forResult(null);
    }
}
