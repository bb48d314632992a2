/*
 * Registers and removes Awareness activity fences, a location-centred geofence and
 * activity-transition updates through AwarenessApi. Each delivers its events as a broadcast to its
 * own receiver class through a PendingIntent built once per instance from the constructor's
 * context. Fence creation first removes any fence under the same key, then adds the new one, so
 * calling it again replaces the fence instead of stacking a second one. Every method except
 * createGeofence subscribes internally and only logs success or failure; createGeofence returns
 * its Observable and leaves subscription to the caller.
 */
package com.melmeto.telematics.awareness.fence

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import com.google.android.gms.awareness.fence.AwarenessFence
import com.google.android.gms.awareness.fence.DetectedActivityFence
import com.melmeto.telematics.awareness.AwarenessApi
import com.melmeto.telematics.util.TelematicsLogger
import com.melmeto.telematics.util.TelematicsPreferences
import rx.Observable

open class TelematicsFenceManager(val context: Context) {

    /**
     * These keys name the fences in AwarenessApi; the same key must be used to remove a fence that
     * was added under it.
     */
    companion object {
        @JvmStatic
        val DRIVING_FENCE_KEY = "com.melmeto.telematics.START_DRIVING_FENCE"
        @JvmStatic
        val ANCHOR_FENCE_KEY = "com.melmeto.telematics.ANCHOR_FENCE"
    }

    /**
     * Declared var, so the API used by every method below can be replaced after construction; the
     * fences and PendingIntents don't depend on it.
     */
    var awarenessApi = AwarenessApi(context)

    // triggers when the user starts or keeps being in a vehicle
    val startDrivingFence: AwarenessFence = AwarenessFence.or(
            DetectedActivityFence.starting(DetectedActivityFence.IN_VEHICLE),
            DetectedActivityFence.during(DetectedActivityFence.IN_VEHICLE))

    /**
     * Request codes 2000, 2001, 2003 and 2004 differ, so each broadcast keeps its own
     * PendingIntent; FLAG_UPDATE_CURRENT makes a matching existing one take this Intent's extras.
     */
    val startDrivingPendingIntent: PendingIntent = PendingIntent.getBroadcast(context,
            2000, Intent(context, StartDrivingBroadcast::class.java), PendingIntent.FLAG_UPDATE_CURRENT)

    val geofencePendingIntent: PendingIntent = PendingIntent.getBroadcast(context,
            2001, Intent(context, GeofenceBroadcast::class.java), PendingIntent.FLAG_UPDATE_CURRENT)

    val anchorLocationPendingIntent: PendingIntent = PendingIntent.getBroadcast(context,
            2003, Intent(context, AnchorBroadcast::class.java), PendingIntent.FLAG_UPDATE_CURRENT)

    val detectedActivityPendingIntent: PendingIntent = PendingIntent.getBroadcast(context,
            2004, Intent(context, DetectedActivityBroadcast::class.java), PendingIntent.FLAG_UPDATE_CURRENT)

    // triggers when the user starts any non-driving activity
    val anchorFence: AwarenessFence = AwarenessFence.or(
            DetectedActivityFence.starting(DetectedActivityFence.ON_BICYCLE),
            DetectedActivityFence.starting(DetectedActivityFence.ON_FOOT),
            DetectedActivityFence.starting(DetectedActivityFence.STILL),
            DetectedActivityFence.starting(DetectedActivityFence.WALKING),
            DetectedActivityFence.starting(DetectedActivityFence.RUNNING))

    open fun createStartDrivingFence() {
        // Removal runs first and switchMap adds the fence only after it emits; if removal fails,
        // the add is skipped and only the error is logged.
        awarenessApi.removeFenceObservable(DRIVING_FENCE_KEY)
                .switchMap { awarenessApi.addAwarenessObservable(
                        DRIVING_FENCE_KEY, startDrivingFence, startDrivingPendingIntent) }
                .subscribe(
                        {
                            TelematicsLogger.i("Successfully created driving fence")
                        },
                        { t -> TelematicsLogger.e(t, "") })

    }

    /**
     * Removes only the driving fence; the anchor fence and geofence stay registered.
     */
    open fun removeStartDrivingFence() {
        awarenessApi.removeFenceObservable(DRIVING_FENCE_KEY)
                .subscribe({
                    TelematicsLogger.d("Successfully removed driving fence")
                },
                        { t -> TelematicsLogger.e(t, "") })
    }

    open fun createGeofence(telematicsPreferences: TelematicsPreferences): Observable<Location> {
        // The anchor-point accuracy preference is passed through to getLocation unchanged.
        val locationObservable = awarenessApi.getLocation(telematicsPreferences.geofenceBasedTripDetectionAnchorPointAccuracy)
        // switchMap drops a geofence still being created for an earlier location when a newer
        // location arrives, so only the latest location gets one.
        return locationObservable.switchMap { location: Location ->
            TelematicsLogger.i("Location for Geofence: " + location)
            val radius = telematicsPreferences.geofenceBasedTripDetectionRadius.toFloat()
            // The 1000L literal makes the product a Long, so 300 seconds gives 300000 ms without
            // Int overflow on large timeouts.
            val timeoutMillis = telematicsPreferences.geofenceBasedTripDetectionTimeoutSeconds * 1000L
            return@switchMap awarenessApi.createGeofence(location, radius, timeoutMillis, geofencePendingIntent)
        }
    }

    open fun removeGeofence() {
        // Geofences are removed by their PendingIntent rather than by a key, so this targets
        // whatever was registered with geofencePendingIntent.
        awarenessApi.removeGeofence(geofencePendingIntent)
                .subscribe(
                        { TelematicsLogger.d("Removed Geofence completed") },
                        { t -> TelematicsLogger.e(t, "") })
    }

    open fun createAnchorFence() {
        TelematicsLogger.d("createAnchorFence called")

        // Same remove-then-add sequence as the driving fence, so repeated calls keep a single
        // anchor fence.
        awarenessApi.removeFenceObservable(ANCHOR_FENCE_KEY)
                .switchMap { awarenessApi.addAwarenessObservable(
                        ANCHOR_FENCE_KEY, anchorFence, anchorLocationPendingIntent) }
                .subscribe(
                    { TelematicsLogger.d("Successfully created AnchorFence") },
                    { t -> TelematicsLogger.e(t, "")})
    }

    open fun removeAnchorFence() {
        TelematicsLogger.d("removing AnchorFence called")
        awarenessApi.removeFenceObservable(ANCHOR_FENCE_KEY)
                .subscribe({
                    TelematicsLogger.d("Successfully removed AnchorFence")
                },
                        { t -> TelematicsLogger.e(t, "Exception removing AnchorFence") })
    }

    open fun createActivityTransitionEvents() {
        TelematicsLogger.d("createActivityTransitionEvents")
        // Transition events arrive as broadcasts through detectedActivityPendingIntent;
        // activityTransitionEnd must be given this same PendingIntent to stop them.
        awarenessApi.activityTransitionBegin(detectedActivityPendingIntent)
                .subscribe(
                        { TelematicsLogger.d("Successfully started activity transitions") },
                        { t -> TelematicsLogger.e(t, "") })
    }

    open fun removeActivityTransitionEvents() {
        TelematicsLogger.d("removeActivityTransitionEvents")
        awarenessApi.activityTransitionEnd(detectedActivityPendingIntent)
                .subscribe(
                        { TelematicsLogger.d("Successfully removed activity transitions") },
                        { t -> TelematicsLogger.e(t, "")})
    }
}
