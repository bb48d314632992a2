// Part of the play-services-awareness stand-in (no registry serves it): what Awareness's own
// service does on a phone. For one application it takes the activity updates of the
// play-services-location stand-in (the activities the host reports), keeps the registered fences,
// sends a fence's PendingIntent with its state (TRUE or FALSE) whenever that state changes, and
// keeps the latest activity for snapshots.
package com.google.android.gms.awareness;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.awareness.fence.AwarenessFence;
import com.google.android.gms.awareness.fence.FenceState;
import com.google.android.gms.awareness.snapshot.DetectedActivityResponse;
import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class ActivityWatch {

    private static final String ACTION = "com.google.android.gms.awareness.ACTIVITY_UPDATE";

    private static ActivityWatch instance;

    private final Context context;
    /** Fences by key, and the state last sent for each. */
    final Map<String, Pair<AwarenessFence, PendingIntent>> fences = new HashMap<>();
    private final Map<String, Integer> states = new HashMap<>();
    private final List<TaskCompletionSource<DetectedActivityResponse>> snapshots = new ArrayList<>();
    private int previousActivity = -1;
    private ActivityRecognitionResult latest;

    private ActivityWatch(Context context) {
        this.context = context;
    }

    static synchronized ActivityWatch of(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new ActivityWatch(app);
            app.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (ActivityRecognitionResult.hasResult(intent)) {
                        of(context).detected(ActivityRecognitionResult.extractResult(intent));
                    }
                }
            }, new IntentFilter(ACTION));
            ActivityRecognition.getClient(app).requestActivityUpdates(0, PendingIntent.getBroadcast(app, 0,
                    new Intent(ACTION).setPackage(app.getPackageName()), PendingIntent.FLAG_UPDATE_CURRENT));
        }
        return instance;
    }

    /** Answers with the latest activity, or with the next one when none has been detected yet. */
    synchronized void snapshot(TaskCompletionSource<DetectedActivityResponse> snapshot) {
        if (latest != null) {
            snapshot.setResult(new DetectedActivityResponse(latest));
        } else {
            snapshots.add(snapshot);
        }
    }

    private synchronized void detected(ActivityRecognitionResult result) {
        previousActivity = latest == null ? -1 : latest.getMostProbableActivity().getType();
        latest = result;
        for (TaskCompletionSource<DetectedActivityResponse> snapshot : snapshots) {
            snapshot.setResult(new DetectedActivityResponse(result));
        }
        snapshots.clear();
        evaluate();
    }

    /** Sends each fence whose state differs from the one last sent (a new fence has none). */
    synchronized void evaluate() {
        states.keySet().retainAll(fences.keySet());
        if (latest == null) {
            return;
        }
        int activity = latest.getMostProbableActivity().getType();
        for (Map.Entry<String, Pair<AwarenessFence, PendingIntent>> fence : fences.entrySet()) {
            int state = fence.getValue().first.holds(previousActivity, activity) ? FenceState.TRUE : FenceState.FALSE;
            Integer sent = states.put(fence.getKey(), state);
            if (sent == null || sent != state) {
                try {
                    fence.getValue().second.send(context, 0, FenceState.intent(fence.getKey(), state));
                } catch (PendingIntent.CanceledException e) {
                    Log.w("Awareness", "The PendingIntent of fence " + fence.getKey() + " was cancelled", e);
                }
            }
        }
    }
}
