/*
 * Reacts to activity transition results by checking each transition event in a received result in
 * order. An enter into the in-vehicle activity starts TelematicsEngineService, while walking,
 * still and all other transitions are only logged. Intents without a transition result are logged
 * and otherwise ignored.
 */
package com.melmeto.telematics.awareness.fence

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.google.android.gms.location.ActivityTransition
import com.google.android.gms.location.ActivityTransitionResult
import com.google.android.gms.location.DetectedActivity
import com.melmeto.telematics.service.TelematicsEngineService
import com.melmeto.telematics.util.TelematicsLogger

class DetectedActivityBroadcast : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        if (ActivityTransitionResult.hasResult(intent)) {
            val result = ActivityTransitionResult.extractResult(intent)

            if (result != null && result.transitionEvents != null) {
                // A result can hold several events, and each in-vehicle enter among them issues
                // its own service start.
                for (event in result.transitionEvents!!) {
                    // An in-vehicle exit matches neither this branch nor the walking and still
                    // branches, so it reaches the unknown-activity log.
                    if (event.activityType == DetectedActivity.IN_VEHICLE && event.transitionType == ActivityTransition.ACTIVITY_TRANSITION_ENTER) {
                        TelematicsLogger.d("Starting Trip from ActivityTransition")

                        // From Android O, background apps must use startForegroundService, and the
                        // started service then has to call startForeground within a few seconds.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            context.startForegroundService(Intent(context, TelematicsEngineService::class.java))
                        } else {
                            // The service is started with no action, unlike the geofence path,
                            // which sets CONTINUE_ACTION_VALUE.
                            context.startService(Intent(context, TelematicsEngineService::class.java))
                        }
                    } else if (event.activityType == DetectedActivity.WALKING) {
                        if (event.transitionType == ActivityTransition.ACTIVITY_TRANSITION_ENTER) {
                            TelematicsLogger.d("Walking activity transition - ENTER")
                        } else {
                            TelematicsLogger.d("Walking activity transition - EXIT")
                        }
                    } else if (event.activityType == DetectedActivity.STILL) {
                        if (event.transitionType == ActivityTransition.ACTIVITY_TRANSITION_ENTER) {
                            TelematicsLogger.d("Still activity transition - ENTER")
                        } else {
                            TelematicsLogger.d("Still activity transition - EXIT")
                        }
                    } else {
                        TelematicsLogger.d("Unknown Activity Transition [${event.activityType}")
                    }
                }
            }
        } else {
            TelematicsLogger.d("DetectedActivityBroadcast - no result in Intent")
        }
    }
}
