/*
 * Wraps Google Play services calls for Awareness fences, activity snapshots, fused location,
 * geofencing and activity transitions as RxJava 1 Observables. Each call returns a Task, and its
 * listeners turn success into one emission followed by completion, and failure into onError with
 * the Task's exception. Every request is made inside Observable.create, so nothing reaches the
 * service until subscription, and each subscription makes a new call. Fences, geofences and
 * activity transitions come in add/remove pairs matched by fence key or PendingIntent, so undoing
 * a registration needs the same key or intent. Only the two location methods change threads: they
 * subscribe on the computation scheduler and deliver on the Android main thread.
 */
package com.melmeto.telematics.awareness

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.location.Location
import com.google.android.gms.awareness.Awareness
import com.google.android.gms.awareness.fence.AwarenessFence
import com.google.android.gms.awareness.fence.FenceUpdateRequest
import com.google.android.gms.awareness.snapshot.DetectedActivityResponse
import com.google.android.gms.location.ActivityRecognition
import com.google.android.gms.location.ActivityTransition
import com.google.android.gms.location.ActivityTransitionRequest
import com.google.android.gms.location.DetectedActivity
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.melmeto.telematics.util.TelematicsLogger
import java.util.UUID
import rx.Emitter
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The context is used to get a fresh service client on every call, and no client is kept between
 * calls.
 */
class AwarenessApi(val context: Context) {

    /**
     * Adds awarenessFence under fenceKey so that pendingIntent fires on fence changes. The stream
     * carries no data, so subscribers should watch for completion or the single null item.
     */
    fun addAwarenessObservable(fenceKey: String, awarenessFence: AwarenessFence, pendingIntent: PendingIntent): Observable<Void> {
        return Observable.create<Void>({ subscriber ->
            Awareness.getFenceClient(context)
                .updateFences(FenceUpdateRequest.Builder().addFence(fenceKey, awarenessFence, pendingIntent).build())
                .addOnSuccessListener {
                    // Void admits only null, so this item only marks that the update succeeded.
                    subscriber.onNext(null)
                    subscriber.onCompleted()
                }
                .addOnFailureListener { exception -> subscriber.onError(exception) }
        }, Emitter.BackpressureMode.LATEST)
    }

    /**
     * Removal needs only the key, not the PendingIntent given when the fence was added.
     */
    fun removeFenceObservable(fenceKey: String): Observable<Void> {
        return Observable.create<Void>({ subscriber ->
            Awareness.getFenceClient(context)
                .updateFences(FenceUpdateRequest.Builder().removeFence(fenceKey).build())
                .addOnSuccessListener {
                    subscriber.onNext(null)
                    subscriber.onCompleted()
                }
                .addOnFailureListener { exception -> subscriber.onError(exception) }
        }, Emitter.BackpressureMode.LATEST)
    }

    /**
     * Takes one activity snapshot and emits only its most probable activity. BUFFER keeps that
     * single item until the subscriber requests it.
     */
    fun getDetectedActivity(): Observable<DetectedActivity> {
        return Observable.create<DetectedActivity>({ subscriber ->
            Awareness.getSnapshotClient(context)
                .detectedActivity
                .addOnSuccessListener { detectedActivityResponse: DetectedActivityResponse ->
                    subscriber.onNext(detectedActivityResponse.getActivityRecognitionResult().getMostProbableActivity())
                    subscriber.onCompleted()
                }
                .addOnFailureListener { exception ->
                    subscriber.onError(exception)
                }
        }, Emitter.BackpressureMode.BUFFER)
    }

    /**
     * Flushes batched fixes and then asks for high-accuracy updates with zero interval. It emits
     * the first fix whose accuracy radius is no larger than minimumAccuracy. With minimumAccuracy
     * 20f, a 35 m fix is ignored and listening goes on, while a 12 m fix emits and completes.
     * There is no timeout: updates keep coming until a fix qualifies or the subscriber
     * unsubscribes.
     */
    @SuppressLint("MissingPermission")
    fun getLocation(minimumAccuracy: Float): Observable<Location> {
        return Observable.create<Location>({ subscriber ->
            LocationServices.getFusedLocationProviderClient(context).flushLocations()
                .addOnCompleteListener {
                    // Requesting from the complete listener makes updates start after the flush,
                    // whether the flush succeeded or failed.
                    LocationServices.getFusedLocationProviderClient(context)
                        .requestLocationUpdates(
                            LocationRequest.create()
                                .setInterval(0L)
                                .setFastestInterval(0L)
                                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY),
                            object : LocationCallback() {
                                override fun onLocationResult(locationResult: LocationResult?) {
                                    super.onLocationResult(locationResult)
                                    // Only the first location in each result is checked. A fix
                                    // without an accuracy value never qualifies.
                                    if (locationResult != null && locationResult.locations[0].hasAccuracy() && locationResult.locations[0].accuracy <= minimumAccuracy) {
                                        // Updates are removed before emitting, so later callbacks
                                        // cannot emit after completion.
                                        LocationServices.getFusedLocationProviderClient(context).removeLocationUpdates(this)
                                        subscriber.onNext(locationResult.locations[0])
                                        subscriber.onCompleted()
                                    }
                                }

                                // Availability changes only reach the superclass and never end or
                                // fail the stream.
                                override fun onLocationAvailability(locationAvailability: LocationAvailability?) {
                                    super.onLocationAvailability(locationAvailability)
                                }
                            }.also { callback ->
                                subscriber.setCancellation {
                                    // Unsubscribing before a good fix arrives removes this
                                    // callback, so location updates do not keep running with no
                                    // one listening.
                                    LocationServices.getFusedLocationProviderClient(context).removeLocationUpdates(callback)
                                }
                            },
                            null
                        )
                }
        }, Emitter.BackpressureMode.BUFFER)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Emits the provider's cached last fix without asking for a new one, so the location may be
     * old.
     */
    @SuppressLint("MissingPermission")
    fun getLastLocation(): Observable<Location> {
        return Observable.create<Location>({ subscriber ->
            LocationServices.getFusedLocationProviderClient(context).lastLocation
                .addOnSuccessListener { location: Location? ->
                    if (location != null) {
                        subscriber.onNext(location)
                    } else {
                        // A missing cached fix becomes an error with this message rather than an
                        // empty stream.
                        subscriber.onError(Exception("Last location was null"))
                    }
                    subscriber.onCompleted()
                }.addOnFailureListener { exception -> subscriber.onError(exception) }
        }, Emitter.BackpressureMode.BUFFER)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Registers an exit-only circular geofence around location with the given radius, which
     * expires after timeout milliseconds. On success it emits the same location it was given.
     */
    @SuppressLint("MissingPermission")
    fun createGeofence(location: Location, radius: Float, timeout: Long, geofencePendingIntent: PendingIntent): Observable<Location> {
        return Observable.create<Location>({ subscriber ->
            val uuid = UUID.randomUUID().toString()
            val geofence = Geofence.Builder()
                .setRequestId(uuid)
                .setExpirationDuration(timeout)
                .setCircularRegion(location.latitude, location.longitude, radius)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT)
                .setNotificationResponsiveness(30000)
            val geofencingRequest = GeofencingRequest.Builder()
                .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_DWELL)
                .addGeofence(geofence.build())
            // The log line holds the only record of which id this geofence got.
            TelematicsLogger.d("Creating Geofence with UUID: $uuid")
            LocationServices.getGeofencingClient(context)
                .addGeofences(geofencingRequest.build(), geofencePendingIntent)
                .addOnSuccessListener {
                    subscriber.onNext(location)
                    subscriber.onCompleted()
                }
                .addOnFailureListener { exception -> subscriber.onError(exception) }
        }, Emitter.BackpressureMode.NONE)
    }

    /**
     * Removes every geofence registered with this PendingIntent, including any earlier ones made
     * by createGeofence with the same intent.
     */
    @SuppressLint("MissingPermission")
    fun removeGeofence(geofencePendingIntent: PendingIntent): Observable<Void> {
        return Observable.create<Void>({ subscriber ->
            TelematicsLogger.v("Removing Geofence ${geofencePendingIntent.toString()}")
            LocationServices.getGeofencingClient(context)
                .removeGeofences(geofencePendingIntent)
                .addOnSuccessListener {
                    subscriber.onNext(null)
                    subscriber.onCompleted()
                }
                .addOnFailureListener { exception -> subscriber.onError(exception) }
        }, Emitter.BackpressureMode.NONE)
    }

    /**
     * Asks for ENTER transitions into driving, walking and standing still, delivered to
     * pendingIntent. Exits are not requested, so leaving an activity is seen only as entering
     * another.
     */
    fun activityTransitionBegin(pendingIntent: PendingIntent): Observable<Void> {
        val activityTransitions = listOf(
            ActivityTransition
                .Builder()
                .setActivityType(DetectedActivity.IN_VEHICLE)
                .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
                .build(),
            ActivityTransition
                .Builder()
                .setActivityType(DetectedActivity.WALKING)
                .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
                .build(),
            ActivityTransition
                .Builder()
                .setActivityType(DetectedActivity.STILL)
                .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
                .build())
        // The request is built when this method is called, but it is sent only on subscription,
        // and sent again on each new subscription.
        val transitionRequest = ActivityTransitionRequest(activityTransitions)
        return Observable.create<Void>({ subscriber ->
            ActivityRecognition.getClient(context)
                .requestActivityTransitionUpdates(transitionRequest, pendingIntent)
                .addOnSuccessListener {
                    subscriber.onNext(null)
                    subscriber.onCompleted()
                }
                .addOnFailureListener { exception -> subscriber.onError(exception) }
        }, Emitter.BackpressureMode.NONE)
    }

    /**
     * Stops all transition updates sent to this PendingIntent, so it must be the same intent
     * passed to activityTransitionBegin.
     */
    fun activityTransitionEnd(pendingIntent: PendingIntent): Observable<Void> {
        return Observable.create<Void>({ subscriber ->
            ActivityRecognition.getClient(context)
                .removeActivityTransitionUpdates(pendingIntent)
                .addOnSuccessListener {
                    subscriber.onNext(null)
                    subscriber.onCompleted()
                }
                .addOnFailureListener { exception -> subscriber.onError(exception) }
        }, Emitter.BackpressureMode.NONE)
    }

}
