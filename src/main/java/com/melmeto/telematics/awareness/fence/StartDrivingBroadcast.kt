/*
 * Starts TelematicsEngineService when a broadcast for the driving awareness fence reports TRUE,
 * using a foreground start on Android O and later. FALSE and unknown states are only logged, and
 * broadcasts for other fence keys are ignored.
 */
package com.melmeto.telematics.awareness.fence

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.google.android.gms.awareness.fence.FenceState
import com.melmeto.telematics.service.TelematicsEngineService
import com.melmeto.telematics.util.TelematicsLogger

/**
 * Starts the [TelematicsEngineService] when the driving fence becomes true.
 */
class StartDrivingBroadcast : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        val fenceState = FenceState.extract(intent)

        if (fenceState.fenceKey == TelematicsFenceManager.DRIVING_FENCE_KEY) {
            when (fenceState.currentState) {
                FenceState.TRUE -> {
                    // The intent has no action or extras, so the service gets a plain start,
                    // unlike the geofence path, which sets the continue action.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        context.startForegroundService(Intent(context, TelematicsEngineService::class.java))
                    } else {
                        context.startService(Intent(context, TelematicsEngineService::class.java))
                    }

                    TelematicsLogger.i("Driving Fence TRUE - Starting TelematicsEngineService")
                }
                FenceState.FALSE -> TelematicsLogger.d("Fence state was false - do nothing")

                else -> TelematicsLogger.i("Fence state was unknown - do nothing")
            }
        }
    }
}
