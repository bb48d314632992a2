/*
 * Turns a geofence exit into a trip start by reading a GeofencingEvent from the intent. On an exit
 * transition whose triggering location is accurate enough under TelematicsPreferences, the
 * geofence is removed and TelematicsEngineService is started with the continue action and that
 * location. Error events are logged by code and other transitions are ignored. The IDs of the
 * triggering geofences are logged on every exit, whatever the accuracy result.
 */
package com.melmeto.telematics.awareness.fence

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingEvent
import com.melmeto.telematics.service.TelematicsEngineService
import com.melmeto.telematics.util.TelematicsLogger
import com.melmeto.telematics.util.TelematicsPreferences
import io.paperdb.Paper

class GeofenceBroadcast : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        // Preferences and the fence manager are built before the event is checked, so they are
        // created even when the event carries an error.
        val prefs = TelematicsPreferences.Factory.load(Paper.book(TelematicsPreferences.BOOK_NAME))
        val fenceManager = TelematicsFenceManager(context)

        val geofencingEvent = GeofencingEvent.fromIntent(intent)

        if (geofencingEvent.hasError()) {
            // Only these three codes are logged, and any other error code passes without output.
            when (geofencingEvent.errorCode) {
                GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE -> TelematicsLogger.e("Geofence not available")
                GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES -> TelematicsLogger.e("Too Many Geofences")
                GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS -> TelematicsLogger.e("Too Many Pending Intents")
            }
        } else {
            if (geofencingEvent.geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT) {
                TelematicsLogger.d("******* Geofence EXIT callback *********")

                val triggerLocation = geofencingEvent.triggeringLocation
                val triggerFences = geofencingEvent.triggeringGeofences

                if (triggerLocation != null) {
                    // A fix without accuracy fails the check that follows. With a threshold of
                    // 100, an accuracy of 65 passes, while 140 leaves the geofence registered to
                    // wait for a later exit event.
                    TelematicsLogger.d("Geofence Triggering Location: $triggerLocation")

                    //Make sure the location is within our accuracy threshold
                    if (triggerLocation.hasAccuracy() && triggerLocation.accuracy <= prefs.geofenceBasedTripDetectionAnchorPointAccuracy) {
                        // Once the check passes, the geofence is removed before the service
                        // starts, so it raises no further exit events after a trip has been
                        // started from it.
                        TelematicsLogger.d("Triggering Geofence Location is withing the accuracy threshold - starting TelematicsEngineService")

                        // If the location is within the threshold, remove the geofence
                        // and start the TelematicsEngineService with the triggering location

                        fenceManager.removeGeofence()

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // The triggering Location travels in the intent as a Parcelable extra
                            // keyed by GEOFENCE_TRIGGER_LOCATION_VALUE.
                            context.startForegroundService(
                                    Intent(context, TelematicsEngineService::class.java)
                                            .setAction(TelematicsEngineService.CONTINUE_ACTION_VALUE)
                                            .putExtra(TelematicsEngineService.GEOFENCE_TRIGGER_LOCATION_VALUE, triggerLocation))
                        } else {
                            context.startService(
                                    Intent(context, TelematicsEngineService::class.java)
                                            .setAction(TelematicsEngineService.CONTINUE_ACTION_VALUE)
                                            .putExtra(TelematicsEngineService.GEOFENCE_TRIGGER_LOCATION_VALUE, triggerLocation))
                        }
                    } else {
                        TelematicsLogger.e("Trigger Geofence is NOT withing the accuracy threshold - continue waiting...")
                    }
                }

                if (triggerFences != null) {
                    // requestId is the string each geofence was registered with.
                    val fenceUUIDs = triggerFences.map { it.requestId }
                    TelematicsLogger.d("Trigger Geofence UUID's: ${TextUtils.join(",", fenceUUIDs)}")
                }
            }
        }
    }
}
