// Stand-in for play-services-awareness's FenceUpdateRequest (no registry serves it): a batch of
// fence additions and removals by key, applied in order by FenceClient.updateFences.
package com.google.android.gms.awareness.fence;

import android.app.PendingIntent;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FenceUpdateRequest {

    /** Each operation pairs a key with its fence and intent, or with null for a removal. */
    private final List<Pair<String, Pair<AwarenessFence, PendingIntent>>> operations;

    private FenceUpdateRequest(List<Pair<String, Pair<AwarenessFence, PendingIntent>>> operations) {
        this.operations = operations;
    }

    /** Applies the operations to the registered fences, keyed by fence key. */
    public void applyTo(Map<String, Pair<AwarenessFence, PendingIntent>> fences) {
        for (Pair<String, Pair<AwarenessFence, PendingIntent>> operation : operations) {
            if (operation.second == null) {
                fences.remove(operation.first);
            } else {
                fences.put(operation.first, operation.second);
            }
        }
    }

    public static class Builder {
        private final List<Pair<String, Pair<AwarenessFence, PendingIntent>>> operations = new ArrayList<>();

        public Builder addFence(String fenceKey, AwarenessFence fence, PendingIntent pendingIntent) {
            operations.add(Pair.create(fenceKey, Pair.create(fence, pendingIntent)));
            return this;
        }

        public Builder removeFence(String fenceKey) {
            operations.add(Pair.create(fenceKey, (Pair<AwarenessFence, PendingIntent>) null));
            return this;
        }

        public FenceUpdateRequest build() {
            return new FenceUpdateRequest(new ArrayList<>(operations));
        }
    }
}
