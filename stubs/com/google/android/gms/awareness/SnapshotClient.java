// Stand-in for play-services-awareness's SnapshotClient (no registry serves it): there is no
// activity recognition on this device, so the detected-activity snapshot fails with
// API_NOT_CONNECTED instead of reporting an activity.
package com.google.android.gms.awareness;

import com.google.android.gms.awareness.snapshot.DetectedActivityResponse;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SnapshotClient {

    SnapshotClient() {
    }

    public Task<DetectedActivityResponse> getDetectedActivity() {
        return Tasks.forException(new ApiException(
                new Status(CommonStatusCodes.API_NOT_CONNECTED, "Activity recognition is not available")));
    }
}
