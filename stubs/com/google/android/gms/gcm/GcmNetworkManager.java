// Stand-in for play-services-gcm's GcmNetworkManager (no registry serves it): runs the scheduled
// tasks itself, in this process. When a task is due and its network/charging constraints hold,
// it starts the task's GcmTaskService with action ACTION_TASK_READY and the tag/extras; the
// service runs onRunTask off the main thread and reports the result back here. Timing uses a
// Handler on the main looper; tasks are not kept across process restarts.
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class GcmNetworkManager {

    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_RESCHEDULE = 1;
    public static final int RESULT_FAILURE = 2;

    static final String EXTRA_TAG = "tag";
    static final String EXTRA_EXTRAS = "extras";

    private static final String LOG_TAG = "GcmNetworkManager";
    /** Wait before trying again a task whose constraints failed or that asked to be rescheduled. */
    private static final long RETRY_MILLIS = 30_000;

    private static GcmNetworkManager instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** Scheduled tasks by service and tag, mapped to the runnable that will start them. */
    private final Map<String, Runnable> pending = new HashMap<>();
    /** One-off tasks handed to their service and not finished yet. */
    private final Map<String, Task> running = new HashMap<>();

    private GcmNetworkManager(Context context) {
        this.context = context;
    }

    public static synchronized GcmNetworkManager getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new GcmNetworkManager(app);
        }
        return instance;
    }

    public synchronized void schedule(Task task) {
        String key = key(task.serviceName, task.tag);
        Runnable old = pending.get(key);
        if (old != null) {
            if (!task.updateCurrent) {
                return;
            }
            handler.removeCallbacks(old);
        }
        long delaySeconds = task instanceof PeriodicTask ? ((PeriodicTask) task).period : ((OneoffTask) task).windowStart;
        post(key, task, delaySeconds * 1000);
    }

    public synchronized void cancelTask(String tag, Class<? extends GcmTaskService> service) {
        Runnable run = pending.remove(key(service.getName(), tag));
        if (run != null) {
            handler.removeCallbacks(run);
        }
    }

    public synchronized void cancelAllTasks(Class<? extends GcmTaskService> service) {
        String prefix = key(service.getName(), "");
        for (Iterator<Map.Entry<String, Runnable>> it = pending.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Runnable> entry = it.next();
            if (entry.getKey().startsWith(prefix)) {
                handler.removeCallbacks(entry.getValue());
                it.remove();
            }
        }
    }

    /** Called by GcmTaskService when onRunTask returned; a one-off asking for it is run again later. */
    synchronized void taskFinished(String serviceName, String tag, int result) {
        String key = key(serviceName, tag);
        Task task = running.remove(key);
        if (task != null && result == RESULT_RESCHEDULE && !pending.containsKey(key)) {
            post(key, task, RETRY_MILLIS);
        }
    }

    private void post(final String key, final Task task, long delayMillis) {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                synchronized (GcmNetworkManager.this) {
                    if (pending.get(key) != this) {
                        return;
                    }
                    if (!constraintsHold(task) || !start(task)) {
                        handler.postDelayed(this, RETRY_MILLIS);
                    } else if (task instanceof PeriodicTask) {
                        handler.postDelayed(this, ((PeriodicTask) task).period * 1000);
                    } else {
                        pending.remove(key);
                        running.put(key, task);
                    }
                }
            }
        };
        pending.put(key, run);
        if (delayMillis == 0) {
            run.run();
        } else {
            handler.postDelayed(run, delayMillis);
        }
    }

    private boolean start(Task task) {
        Intent intent = new Intent(GcmTaskService.SERVICE_ACTION_EXECUTE_TASK)
                .setClassName(context, task.serviceName)
                .putExtra(EXTRA_TAG, task.tag)
                .putExtra(EXTRA_EXTRAS, task.extras);
        try {
            return context.startService(intent) != null;
        } catch (IllegalStateException | SecurityException e) {
            // Background start limits or a missing service; the task is tried again later.
            Log.w(LOG_TAG, "Could not start " + task.serviceName, e);
            return false;
        }
    }

    private boolean constraintsHold(Task task) {
        if (task.requiresCharging) {
            Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (battery == null || battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) == 0) {
                return false;
            }
        }
        if (task.requiredNetwork == Task.NETWORK_STATE_ANY) {
            return true;
        }
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        return network != null && network.isConnected()
                && (task.requiredNetwork != Task.NETWORK_STATE_UNMETERED || !connectivity.isActiveNetworkMetered());
    }

    private static String key(String serviceName, String tag) {
        return serviceName + "/" + tag;
    }
}
