// Stand-in for play-services-awareness's FenceClient (no registry serves it): accepts fence
// registrations and removals and keeps them for the process; with no activity recognition here,
// the fences never fire.
package com.google.android.gms.awareness;

import android.app.PendingIntent;
import android.util.Pair;

import com.google.android.gms.awareness.fence.AwarenessFence;
import com.google.android.gms.awareness.fence.FenceUpdateRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FenceClient {

    private static final Map<String, Pair<AwarenessFence, PendingIntent>> FENCES = new HashMap<>();

    FenceClient() {
    }

    public Task<Void> updateFences(FenceUpdateRequest request) {
        synchronized (FENCES) {
            request.applyTo(FENCES);
        }
        return Tasks.forResult(null);
    }
}
