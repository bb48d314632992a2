/*
 * Runs as a GCM task and forwards the task's trip id to ProtobuffSubmissionGcmService by starting
 * that service; a task without a trip id does nothing.
 */
package com.melmeto.telematics.job

import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.google.android.gms.gcm.GcmNetworkManager
import com.google.android.gms.gcm.GcmTaskService
import com.google.android.gms.gcm.TaskParams
import com.melmeto.telematics.service.TelematicsEngineService
import com.melmeto.telematics.util.TelematicsLogger

class ProtobuffSubmissionGcmJobService : GcmTaskService() {
    override fun onCreate() {
        super.onCreate()

        TelematicsLogger.d("Started GCM Submission Service")
    }

    override fun onRunTask(taskParams: TaskParams?): Int {
        taskParams?.extras?.getString(TelematicsEngineService.EXTRA_KEY_TRIP_ID)?.let { tripId ->
            val bundle = Bundle().apply {
                putString(TelematicsEngineService.EXTRA_KEY_TRIP_ID, tripId)
            }

            val intent = Intent(this, ProtobuffSubmissionGcmService::class.java).apply {
                putExtras(bundle)
            }

            // Android O and later restrict starting services from the background, so the service
            // is started as a foreground service there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent)
            } else {
                startService(intent)
            }
        }

        // Success is reported even when no trip id was present, so such a task is not rescheduled.
        return GcmNetworkManager.RESULT_SUCCESS
    }

    companion object {
        @JvmStatic
        val JOB_TAG_FORMAT = "protobuff-submission-job-%s"
    }
}
