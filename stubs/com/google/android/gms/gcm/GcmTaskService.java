// Stand-in for play-services-gcm's GcmTaskService (no registry serves it): a started service that
// runs onRunTask on a worker thread for each ACTION_TASK_READY intent from GcmNetworkManager,
// reports the result back, and stops itself once no task is running.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class GcmTaskService extends Service {

    public static final String SERVICE_ACTION_EXECUTE_TASK = "com.google.android.gms.gcm.ACTION_TASK_READY";
    public static final String SERVICE_ACTION_INITIALIZE = "com.google.android.gms.gcm.SERVICE_ACTION_INITIALIZE";

    private int runningTasks;
    private int lastStartId;

    public abstract int onRunTask(TaskParams params);

    /** Called for SERVICE_ACTION_INITIALIZE, when scheduled tasks were lost and should be set again. */
    public void onInitializeTasks() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent != null ? intent.getAction() : null;
        synchronized (this) {
            lastStartId = startId;
        }
        if (SERVICE_ACTION_EXECUTE_TASK.equals(action)) {
            final TaskParams params = new TaskParams(intent.getStringExtra(GcmNetworkManager.EXTRA_TAG),
                    intent.getBundleExtra(GcmNetworkManager.EXTRA_EXTRAS));
            synchronized (this) {
                runningTasks++;
            }
            new Thread(() -> {
                int result = GcmNetworkManager.RESULT_FAILURE;
                try {
                    result = onRunTask(params);
                } finally {
                    GcmNetworkManager.getInstance(this).taskFinished(getClass().getName(), params.getTag(), result);
                    stopIfIdle(-1);
                }
            }, "GcmTaskService " + params.getTag()).start();
        } else if (SERVICE_ACTION_INITIALIZE.equals(action)) {
            onInitializeTasks();
        }
        stopIfIdle(0);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private synchronized void stopIfIdle(int finishedTasks) {
        runningTasks += finishedTasks;
        if (runningTasks == 0) {
            stopSelf(lastStartId);
        }
    }
}
