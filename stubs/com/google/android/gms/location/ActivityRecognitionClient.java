// Stand-in for play-services-location's ActivityRecognitionClient (served, but it needs a running
// Google Play services process, which no host here has): keeps the app's activity-update and
// activity-transition requests with their PendingIntents for this application. What the phone's
// activity recognition would detect, the host reports through report(...). Each report goes to
// every activity-update PendingIntent as an ActivityRecognitionResult; when the most probable
// activity changes, each transition PendingIntent gets the end of the old activity and the start
// of the new one, as far as its request asks for them. A new activity-update request gets the
// latest report at once.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ActivityRecognitionClient {

    private static Context owner;
    private static final Set<PendingIntent> UPDATES = new LinkedHashSet<>();
    private static final Map<PendingIntent, ActivityTransitionRequest> TRANSITIONS = new LinkedHashMap<>();
    private static ActivityRecognitionResult latest;

    private final Context context;

    ActivityRecognitionClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The host reports when it likes, so the detection interval is not kept. */
    public Task<Void> requestActivityUpdates(long detectionIntervalMillis, PendingIntent callbackIntent) {
        ActivityRecognitionResult current;
        synchronized (ActivityRecognitionClient.class) {
            own(context);
            UPDATES.add(callbackIntent);
            current = latest;
        }
        if (current != null) {
            send(context, callbackIntent, current.toIntent());
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeActivityUpdates(PendingIntent callbackIntent) {
        synchronized (ActivityRecognitionClient.class) {
            own(context);
            UPDATES.remove(callbackIntent);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> requestActivityTransitionUpdates(ActivityTransitionRequest request, PendingIntent pendingIntent) {
        synchronized (ActivityRecognitionClient.class) {
            own(context);
            TRANSITIONS.put(pendingIntent, request);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeActivityTransitionUpdates(PendingIntent pendingIntent) {
        synchronized (ActivityRecognitionClient.class) {
            own(context);
            TRANSITIONS.remove(pendingIntent);
        }
        return Tasks.forResult(null);
    }

    /**
     * The host's side: the phone's activity recognition detected these activities (the most
     * confident one is the activity), now.
     */
    public static void report(Context context, DetectedActivity... activities) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        ActivityRecognitionResult result = new ActivityRecognitionResult(Arrays.asList(activities), System.currentTimeMillis());
        List<PendingIntent> updates;
        Map<PendingIntent, Intent> transitions = new LinkedHashMap<>();
        synchronized (ActivityRecognitionClient.class) {
            own(app);
            int before = latest == null ? -1 : latest.getMostProbableActivity().getType();
            int now = result.getMostProbableActivity().getType();
            latest = result;
            updates = new ArrayList<>(UPDATES);
            for (Map.Entry<PendingIntent, ActivityTransitionRequest> entry : TRANSITIONS.entrySet()) {
                List<ActivityTransitionEvent> events = new ArrayList<>();
                if (before != now && before != -1 && entry.getValue().asksFor(before, ActivityTransition.ACTIVITY_TRANSITION_EXIT)) {
                    events.add(new ActivityTransitionEvent(before, ActivityTransition.ACTIVITY_TRANSITION_EXIT));
                }
                if (before != now && entry.getValue().asksFor(now, ActivityTransition.ACTIVITY_TRANSITION_ENTER)) {
                    events.add(new ActivityTransitionEvent(now, ActivityTransition.ACTIVITY_TRANSITION_ENTER));
                }
                if (!events.isEmpty()) {
                    transitions.put(entry.getKey(), new ActivityTransitionResult(events).toIntent());
                }
            }
        }
        for (PendingIntent pendingIntent : updates) {
            send(app, pendingIntent, result.toIntent());
        }
        for (Map.Entry<PendingIntent, Intent> entry : transitions.entrySet()) {
            send(app, entry.getKey(), entry.getValue());
        }
    }

    /** Requests and reports belong to one application: another one starts afresh. */
    private static void own(Context app) {
        if (owner != app) {
            owner = app;
            UPDATES.clear();
            TRANSITIONS.clear();
            latest = null;
        }
    }

    private static void send(Context context, PendingIntent pendingIntent, Intent fillIn) {
        try {
            pendingIntent.send(context, 0, fillIn);
        } catch (PendingIntent.CanceledException e) {
            Log.w("ActivityRecognition", "An activity PendingIntent was cancelled", e);
        }
    }
}
