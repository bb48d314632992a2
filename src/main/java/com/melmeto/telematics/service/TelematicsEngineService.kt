/*
 * Runs a background Android service that carries one trip from start to end through a single
 * RxJava pipeline. onCreate injects dependencies, loads the preferences and, when telematics is
 * enabled, subscribes to tripObservable. That pipeline checks fine-location permission, holds a
 * foreground notification and a wake lock, creates and saves a trip, and starts data collection.
 * It then confirms driving by activity percentages, by a geofence break raced against speed or a
 * timeout, or by assuming IN_CAR. A confirmed trip waits for on-foot or long stillness, an
 * unconfirmed one is marked failed, and jobs are scheduled before the service stops itself.
 * onStartCommand feeds the geofence subject, while onDestroy and onLowMemory feed the terminate
 * subject.
 */
package com.melmeto.telematics.service

import android.Manifest
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Location
import android.os.BatteryManager
import android.os.IBinder
import android.os.PowerManager
import android.support.v4.content.ContextCompat
import com.github.ivbaranov.rxbluetooth.RxBluetooth
import com.google.gson.Gson
import com.melmeto.telematics.R
import com.melmeto.telematics.TelematicsManager
import com.melmeto.telematics.awareness.fence.AnchorData
import com.melmeto.telematics.awareness.fence.TelematicsFenceManager
import com.melmeto.telematics.component.DaggerTelematicsComponent
import com.melmeto.telematics.job.JobManager
import com.melmeto.telematics.model.Trip
import com.melmeto.telematics.model.TripStatus
import com.melmeto.telematics.model.jsonDir
import com.melmeto.telematics.model.save
import com.melmeto.telematics.model.saveMetaData
import com.melmeto.telematics.module.TelematicsModule
import com.melmeto.telematics.networking.model.EventType
import com.melmeto.telematics.networking.model.TripEvent
import com.melmeto.telematics.persistence.manager.DataCollector
import com.melmeto.telematics.provider.MetroRxLocationProvider
import com.melmeto.telematics.rx.ActivityEvent
import com.melmeto.telematics.rx.MetroRxActivityProvider
import com.melmeto.telematics.util.DataStore
import com.melmeto.telematics.util.EventStore
import com.melmeto.telematics.util.IDrivingNotificationManager
import com.melmeto.telematics.util.PowerManagerUtil
import com.melmeto.telematics.util.TelematicsLogger
import com.melmeto.telematics.util.TelematicsPreferences
import com.melmeto.telematics.util.TripEventBook
import com.melmeto.telematics.util.isDeviceIdAndBusinessIdSet
import com.melmeto.telematics.util.toJson
import io.paperdb.Book
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import kotlin.jvm.JvmStatic
import org.joda.time.DateTimeUtils
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.PublishSubject

/**
 * Started service, not a bound one. All trip state lives in the fields below and in the saved Trip
 * copies, and each state change is written to tripsBook.
 */
class TelematicsEngineService : Service() {

    /**
     * Root directory passed to Trip.createNewTrip. The field: use-site target puts the qualifier
     * on the backing field, which Dagger field injection needs in Kotlin.
     */
    @Inject
    @field:Named("root-directory")
    lateinit var dataDirectory: File

    /**
     * Paper book where the trip is saved after every status change, so the latest state survives
     * if the process dies mid-trip.
     */
    @Inject
    @field:Named("tripsBook")
    lateinit var tripsBook: Book

    /**
     * Read only once, in onCreate, to build telematicsPreferences.
     */
    @Inject
    @field:Named("telematicsPreferencesBook")
    lateinit var telematicsPreferencesBook: Book

    @Inject
    lateinit var telematicsFenceManager: TelematicsFenceManager

    @Inject
    lateinit var metroRxLocationProvider: MetroRxLocationProvider

    @Inject
    lateinit var metroRxActivityProvider: MetroRxActivityProvider

    @Inject
    lateinit var dataCollector: DataCollector

    @Inject
    lateinit var drivingNotificationManager: IDrivingNotificationManager

    @Inject
    lateinit var jobManager: JobManager

    @Inject
    lateinit var powerManagerUtil: PowerManagerUtil

    @Inject
    lateinit var rxBluetooth: RxBluetooth

    @Inject
    lateinit var telematicsManager: TelematicsManager

    /**
     * Loaded once in onCreate, so later changes to the preferences book are not seen by a pipeline
     * that is already running.
     */
    lateinit var telematicsPreferences: TelematicsPreferences

    val gson = Gson()

    /**
     * Subscription to the trip pipeline. startObserving refuses to start a second one while it is
     * live, and endRunningTrip checks it to tell whether a trip is still running.
     */
    var subscription: Subscription? = null
    /**
     * Set by startActivityLocationSwap and released in stopObserving. It is independent of the
     * trip subscription, so ending the trip pipeline alone does not cancel it.
     */
    var activitySubscription: Subscription? = null

    /**
     * Merged into awaitOnFootOrStillTooLong, so an ON_FOOT pushed here by onDestroy or onLowMemory
     * completes an in-car trip. A PublishSubject does not replay, so an event pushed before that
     * merge subscribes is lost.
     */
    var terminatePublishSubject: PublishSubject<ActivityEvent> = PublishSubject.create()
    /**
     * onStartCommand pushes the geofence trigger location here, and getObservablesForAmb takes the
     * first one. The subject is completed right after, so any later push is ignored.
     */
    var geofenceBrokenPublishSubject: PublishSubject<Location> = PublishSubject.create()

    /**
     * Created and acquired once permissions pass. It is released on completion, on error, or by
     * endRunningTrip.
     */
    var wakeLock: PowerManager.WakeLock? = null

    val WAKE_LOCK_TAG = "COPILOT_WAKE_LOCK"

    /**
     * Source of the anchor location copied onto each new trip.
     */
    var anchorData: AnchorData = AnchorData()

    /**
     * Converts Location speed in metres per second to mph. For example, 10 m/s × 2.2369 ≈ 22.4
     * mph.
     */
    private val METERS_TO_MPH_CONSTANT = 2.2369

    /**
     * Registering a null receiver for the sticky ACTION_BATTERY_CHANGED broadcast returns its last
     * intent without keeping a receiver. The result is a fraction, not a percent: level 45 and
     * scale 100 give 0.45. A null intent gives 0.0, and missing extras give -1 / -1.0 = 1.0.
     */
    var batteryPercentage: () -> Double = {
        val batteryStatusIntent = registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val batteryPct: Double = batteryStatusIntent?.let {
            val level: Int = it.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale: Int = it.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            level / scale.toDouble()
        } ?: 0.0
        batteryPct
    }

    /**
     * Assigned in onCreate before startObserving, because the pipeline uses it for the permission
     * check, the wake lock and saveMetaData.
     */
    lateinit var context: Context

    override fun onCreate() {
        super.onCreate()
        context = this
        // Injection has to happen before the next line, which reads telematicsPreferencesBook, and
        // before startObserving uses the injected managers.
        DaggerTelematicsComponent
                .builder()
                .telematicsModule(TelematicsModule(applicationContext))
                .build()
                .injectTelematicsEngineService(this)
        telematicsPreferences = TelematicsPreferences.load(telematicsPreferencesBook)
        // Observing begins when the service is created, not in onStartCommand. A sticky restart
        // therefore begins a fresh pipeline through onCreate.
        startObserving()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The intent can be null when the system restarts a sticky service, which is why the
        // action is read through a safe call.
        TelematicsLogger.d("onStartCommand: ${intent}")
        intent?.let {
            when (it.action) {
                CONTINUE_ACTION_VALUE -> {
                    // The extra is cast straight to Location. It only reaches the pipeline if
                    // awaitGeofenceConfirmation has already subscribed to the subject, because the
                    // subject is completed on the following line.
                    geofenceBrokenPublishSubject.onNext(it.extras?.get(GEOFENCE_TRIGGER_LOCATION_VALUE) as Location)
                    geofenceBrokenPublishSubject.onCompleted()
                }
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onCreate and starts a new pipeline.
        return START_STICKY
    }

    /**
     * Subscribes to the trip pipeline once and attaches its teardown. When telematics is disabled,
     * it stops the engine and the service instead.
     */
    private fun startObserving() {
        // Guard against a double start: a live, not-yet-unsubscribed trip subscription makes this
        // call a no-op.
        subscription?.let {
            if (!it.isUnsubscribed) {
                TelematicsLogger.d("Attempt to start observing when observable is already subscribed")
                return
            }
        }

        if (telematicsPreferences.telematicsEnabled) {
            val trip = tripObservable()

            // Teardown lives in doOnError and doOnCompleted. The empty handlers passed to
            // subscribe keep RxJava from throwing OnErrorNotImplementedException once an error has
            // been handled here.
            subscription = trip
                .doOnError {
                    TelematicsLogger.e(it, "Error completing trip")
                    // Data collection is stopped here because an error skips the pipeline's own
                    // stopDataCollection step.
                    dataCollector.stopDataCollection()
                    stopObserving()
                    powerManagerUtil.release(wakeLock)
                    stopSelf()
                }
                .doOnCompleted {
                    TelematicsLogger.i("Event loop completed")
                    stopObserving()
                    powerManagerUtil.release(wakeLock)
                    TelematicsLogger.i("Releasing wake lock - stopping service")
                    stopSelf()
                }
                .subscribe({ }, { })
        } else {
            TelematicsLogger.d("Telematics Engine is disabled - stopping self")
            // Telematics is disabled: nothing is subscribed, so stopping just clears the
            // notification and ends the service.
            telematicsManager.stopTelematicsEngine()
            stopObserving()
            stopSelf()
        }
    }

    /**
     * Can run several times, from error, completion, the disabled branch, onDestroy and
     * onLowMemory. Unsubscribing an already-unsubscribed Subscription has no effect.
     */
    private fun stopObserving() {
        TelematicsLogger.d("Stopping observables")

        //Clear the current running notification - if any
        drivingNotificationManager.stopForegroundNotification(this)

        //Unsubscribe to all of the observables
        subscription?.unsubscribe()

        // Unsubscribing from activity events can throw while their receiver is being unregistered.
        // The error is logged so the rest of shutdown still runs.
        try {
            activitySubscription?.unsubscribe()
        } catch (e: Exception) {
            TelematicsLogger.w("Error un-subscribing from activity events - issue w/ library and unregister receiver")
        }
    }

    /**
     * No binding is offered; the service is only started and stopped.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Builds the trip pipeline. It emits the finished trip once and then completes, and
     * startObserving turns that completion into stopping the service.
     */
    fun tripObservable(): Observable<Trip> {
        // Loaded once. Its ids go into the start-up event, the shutdown event and the TripEvent
        // analytics for this trip.
        val dataStore = DataStore.load()
        EventStore.save(EventStore(
                dataStore.clientId,
                dataStore.apiKey,
                dataStore.businessId,
                dataStore.deviceId,
                EventType.ENGINE_START_UP,
                DateTimeUtils.currentTimeMillis()))

        TelematicsLogger.d("Starting observables")
        // flowStartObservable emits one item, so a subscription carries at most one trip.
        return flowStartObservable()
                .doOnNext { TelematicsLogger.d("Permissions available: ${hasPermissions()}") }
                .filter {
                    // Without fine location no item passes. The stream then completes with no
                    // trip, and the completion handler stops the service.
                    hasPermissions()
                }
                .doOnNext {
                    TelematicsLogger.i("Starting foreground notification and acquiring wake lock")
                    drivingNotificationManager.startForegroundNotification(this, getString(R.string.starting_telematics_trip))
                    // The wake lock is created per trip and stored in the field so every teardown
                    // path can release it.
                    wakeLock = powerManagerUtil.createWakeLock(context, WAKE_LOCK_TAG)
                    powerManagerUtil.acquire(wakeLock)
                }
                .map {
                    //Called when device starts driving
                    //Create a trip
                    var loadedAnchor = anchorData.loadAnchorLocation()
                    // The trip starts with the battery fraction from batteryPercentage and the
                    // loaded anchor, and it is saved before any confirmation.
                    Trip.createNewTrip(dataDirectory, dataStore.businessId, batteryPercentage())
                            .copy(anchorLocation = loadedAnchor)
                            .save(tripsBook)
                }
                .doOnNext {
                    // Collection starts before driving is confirmed, so data from the confirmation
                    // window is recorded too.
                    dataCollector.startDataCollection(it.jsonDir())
                }
                .doOnNext {
                    it.saveMetaData(context, rxBluetooth)
                }
                .switchMap {
                    // Activity-based detection takes priority over geofence detection. With both
                    // disabled, the trip is treated as IN_CAR at once.
                    when {

                        //On-Device confirmation
                        telematicsPreferences.useActivityBasedTripDetection -> {
                            TelematicsLogger.d("Using onDeviceConfirmation - waiting for response")
                            awaitDrivingConfirmation(it)
                        }
                        //Geofence Confirmation
                        telematicsPreferences.useGeofenceBasedTripDetection -> {
                            TelematicsLogger.d("Using geofenceConfirmation - waiting for geofence to break")
                            awaitGeofenceConfirmation(it)
                        }
                        else -> {
                            //Assume IN_CAR
                            TelematicsLogger.d("ALL detection types are disabled - forcing trip to be IN_CAR")
                            Observable.just(it.copy(tripStatus = TripStatus.IN_CAR))
                        }
                    }
                }
                .doOnNext {
                    // Persists the confirmation result, which is IN_CAR or NOT_IN_CAR.
                    it.save(tripsBook)
                }
                .doOnNext {
                    // The location request switches to gpsPowerType after confirmation, whatever
                    // the outcome.
                    metroRxLocationProvider.switchLocationRequest(telematicsPreferences.gpsPowerType)
                }
                .doOnNext {
                    TelematicsLogger.d("Starting activity listener for location swap")
                    // Starts the still/driving power swap. Its subscription lives in
                    // activitySubscription until stopObserving.
                    startActivityLocationSwap()
                }
                .switchMap {
                    // IN_CAR trips wait for the trip to end. Any other status is marked
                    // TRIP_FAILED right away.
                    when (it.tripStatus) {
                        TripStatus.IN_CAR -> {
                            TelematicsLogger.v("Device IN_CAR starting notifications")
                            // The notification timer starts only for confirmed trips.
                            drivingNotificationManager.startForegroundNotificationTimer(this)
                            //Await until the user is on foot or still for too long
                            //Or terminated (terminate fires an ON_FOOT event)
                            awaitOnFootOrStillTooLong(it)
                        }
                        else -> {
                            // The failed status is saved before the delay. With
                            // neuralNetworkEnabled, the emission is held for BACKGROUND_DATA_MINS
                            // minutes, which keeps data collection running that long before the
                            // next step stops it.
                            if (telematicsPreferences.neuralNetworkEnabled) {
                                drivingNotificationManager.updateForegroundNotification(getString(R.string.collecting_background_data))
                                TelematicsLogger.d("Background data collection enabled - collecting data")
                                Observable.just(it.copy(tripStatus = TripStatus.TRIP_FAILED).save(tripsBook)).delay(BACKGROUND_DATA_MINS, TimeUnit.MINUTES)
                            } else {
                                Observable.just(it.copy(tripStatus = TripStatus.TRIP_FAILED).save(tripsBook))
                            }
                        }
                    }
                }
                .doOnNext {
                    // Collection stops only after the trip outcome is known.
                    dataCollector.stopDataCollection()
                }
                .map {
                    // End time and end battery fraction are stamped here, after collection stops,
                    // and saved in the next step.
                    val endTime: Long = DateTimeUtils.currentTimeMillis()
                    it.copy(batteryEndLevel = batteryPercentage(), endTime = endTime)
                }
                .doOnNext {
                    it.save(tripsBook)
                }
                .doOnNext {
                    // Analytics are recorded only for completed trips. Location strings have the
                    // form "lat, lng", so index 0 is latitude and index 1 is longitude. A missing
                    // geofence location gives -1f, while missing trigger or anchor locations give
                    // null.
                    if (telematicsPreferences.sendBackgroundAnalytics
                            && it.tripStatus == TripStatus.TRIP_COMPLETED) {
                        TripEventBook.save(it.id, TripEvent(dataStore.clientId,
                                dataStore.businessId,
                                dataStore.deviceId,
                                it.id,
                                it.startTime,
                                it.endTime,
                                it.batteryStartLevel.toFloat(),
                                it.batteryEndLevel.toFloat(),
                                it.geofenceLocation?.split(",")?.get(0)?.trim()?.toFloat() ?: -1f,
                                it.geofenceLocation?.split(",")?.get(1)?.trim()?.toFloat()?: -1f,
                                it.geofenceTriggerLocation?.split(",")?.get(0)?.trim()?.toFloat(),
                                it.geofenceTriggerLocation?.split(",")?.get(1)?.trim()?.toFloat(),
                                it.anchorLocation?.split(",")?.get(0)?.trim()?.toFloat(),
                                it.anchorLocation?.split(",")?.get(1)?.trim()?.toFloat(),
                                it.speedTriggerValue,
                                telematicsPreferences.toJson()
                        ))
                    }
                    // Completed trips get an immediate protobuf job and failed trips get a job
                    // that waits for charging. Any other status has its trip directory deleted.
                    when (it.tripStatus) {
                        TripStatus.TRIP_COMPLETED -> {
                            TelematicsLogger.d("Trip completed - scheduling creation of protobuff job immediately")
                            TelematicsLogger.d("Trip: $it")
                            jobManager.createProtobuffImmediatelyJob(it.id)
                        }
                        TripStatus.TRIP_FAILED -> {
                            TelematicsLogger.d("Trip failed - meaning it was not IN_CAR")
                            TelematicsLogger.d("Trip: $it")
                            jobManager.createProtobuffWhenChargingJob(it.id)
                        }
                        else -> {
                            TelematicsLogger.d("Trip failed with DELETE - deleting files")
                            TelematicsLogger.d("Trip: $it")
                            it.tripDir.deleteRecursively()
                        }
                    }
                    // A config job is scheduled after every outcome.
                    jobManager.createTelematicsConfigJob()
                    TelematicsLogger.d("Scheduled Job to retrieve latest CopilotConfig")
                }
                .switchMap {
                    // The shutdown event is stored once per trip, and the trip is passed on
                    // unchanged.
                    EventStore.save(EventStore(
                            dataStore.clientId,
                            dataStore.apiKey,
                            dataStore.businessId,
                            dataStore.deviceId,
                            EventType.ENGINE_SHUTDOWN,
                            DateTimeUtils.currentTimeMillis()))
                    TelematicsLogger.d("Trip $it")

                    //Trip has finished - start the loop again
                    TelematicsLogger.d("Trip completed - starting loop again")
                    Observable.just(it)
                }
    }

    /**
     * Returns one fixed EAGER_DRIVING event with value 100, so the pipeline starts at once and
     * runs once.
     */
    private fun flowStartObservable(): Observable<ActivityEvent> {
        return Observable.just(ActivityEvent(ActivityEvent.EAGER_DRIVING, 100))
    }


    /**
     * Only ACCESS_FINE_LOCATION is checked.
     */
    private fun hasPermissions(): Boolean {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Collects every activity event for activityBasedTripDetectionWaitInMinutes and groups them by
     * event code. The share of code 5, in integer percent, decides the outcome. For example, 9 of
     * 12 events gives 9*100/12 = 75, which is IN_CAR when the success percentage is 70.
     */
    private fun awaitDrivingConfirmation(trip: Trip): Observable<Trip> {
        return metroRxActivityProvider.getAllActivityEvents()
                .take(telematicsPreferences.activityBasedTripDetectionWaitInMinutes.toLong(), TimeUnit.MINUTES)
                //Wait until the confirmation has elapsed the activityBasedTripDetectionWaitInMinutes with the value required
                .toMultimap { it.event }
                .map {
                    //If events of type 5 exist then take their count and divide by the total number of events
                    //If none exist then the user was not driving
                    var total = Observable.from(it.values)
                            .flatMapIterable { collection -> collection }
                            .count()
                            .toBlocking()
                            .single()
                    // With no events at all, it[5] is null and the result is 0, so total is never
                    // used as a divisor when it is zero.
                    var percentage = it[5]?.let { collection ->
                        collection.size * 100 / total
                    } ?: 0
                    percentage
                }
                .doOnNext {
                    TelematicsLogger.d("driving confirmation percentage: $it")
                }
                .map {
                    if (it >= telematicsPreferences.activityBasedTripDetectionSuccessPercentage) {
                        trip.copy(tripStatus = TripStatus.IN_CAR)
                    } else {
                        trip.copy(tripStatus = TripStatus.NOT_IN_CAR)
                    }
                }
    }

    /**
     * Completes the trip on the first ON_FOOT, or after a STILL that lasts
     * DURATION_STILL_WAIT_SECS unbroken. For example, STILL at 0 s and DRIVING at 120 s cancel the
     * timer; a new STILL at 200 s completes the trip at 500 s if nothing else arrives.
     */
    private fun awaitOnFootOrStillTooLong(trip: Trip): Observable<Trip> {
        return Observable.merge(metroRxActivityProvider.getAllActivityEvents(),
                terminatePublishSubject.asObservable()) //Terminate publish subject will fire an ON_FOOT event
                .distinctUntilChanged { it.event }
                .switchMap {
                    if (it.isStillEvent()) {
                        //We are still - lets start a timer and see if its still after X minutes to stop the engine
                        Observable.just(it).delay(DURATION_STILL_WAIT_SECS, TimeUnit.SECONDS)
                    } else {
                        //Not a still event - let it flow through
                        Observable.just(it)
                    }
                }
                .filter {
                    // Driving and other events are dropped here. take(1) then ends the wait on the
                    // first qualifying event.
                    it.isStillEvent() || it.isOnFootEvent()
                }
                .take(1)
                .map {
                    //Transition to completed state
                    val completedTrip = trip.copy(tripStatus = TripStatus.TRIP_COMPLETED)
                    // Saved as TRIP_COMPLETED before the trip is emitted.
                    completedTrip.save(tripsBook)
                }
    }

    /**
     * Creates the geofence and records its centre on the trip as "lat, lng". It then races the
     * geofence break against speed detection or a timeout.
     */
    private fun awaitGeofenceConfirmation(trip: Trip): Observable<Trip> {
        return telematicsFenceManager.createGeofence(telematicsPreferences)
                .map {
                    trip.copy(geofenceLocation = "${it.latitude}, ${it.longitude}")
                }
                .switchMap {
                    val sources = getObservablesForAmb(it)
                    // amb mirrors whichever source emits first and unsubscribes the others.
                    Observable.amb(sources)
                }
    }

    /**
     * Always returns two sources: the geofence break, plus either speed evaluation or a fixed
     * timeout, depending on useSpeedTripDetection.
     */
    private fun getObservablesForAmb(copiedTrip: Trip): Iterable<Observable<Trip>> {
        val list = mutableListOf<Observable<Trip>>()

        //Subscribe to the publish subject for the location it received
        var location = geofenceBrokenPublishSubject.asObservable()
                .take(1)
                .map {
                    // The trigger is stored as "lat, lng, accuracy", with -1 in any part whose
                    // location is null. The TripEvent builder reads only the first two parts.
                    copiedTrip.copy(tripStatus = TripStatus.IN_CAR,
                            geofenceTriggerLocation = "${it?.latitude ?: -1}, ${it?.longitude ?: -1}, ${it?.accuracy ?: -1}")
                }

        list.add(location)
        if (telematicsPreferences.useSpeedTripDetection) {
            list.add(evaluateSpeedForTripConfirmation(copiedTrip))
        } else {
            // When no geofence break arrives within geofenceBasedTripDetectionTimeoutSeconds, the
            // trip becomes NOT_IN_CAR. The geofence is removed on the main thread.
            var timeout = Observable
                    .just(copiedTrip)
                    .delay(telematicsPreferences.geofenceBasedTripDetectionTimeoutSeconds.toLong(), TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext {
                        TelematicsLogger.d("Geofence timeout occurred - removing geofence")
                        telematicsFenceManager.removeGeofence()
                    }
                    .map {
                        it.copy(tripStatus = TripStatus.NOT_IN_CAR)
                    }
            list.add(timeout)
        }

        return list
    }

    /**
     * Averages speed in fixed windows and confirms the trip once a window's average reaches
     * speedDetectionMphMinimum. After wait/buffer windows (integer division), for example 60/10 =
     * 6, it gives up as NOT_IN_CAR. Either way, the geofence is removed.
     */
    private fun evaluateSpeedForTripConfirmation(copiedTrip: Trip): Observable<Trip> {
        TelematicsLogger.d("Buffer iteration: ${telematicsPreferences.speedDetectionWaitInSeconds / telematicsPreferences.speedDetectionBufferInSeconds}")

        return metroRxLocationProvider.locationStream
                //Wait until the specified amount of seconds elapsed before timing out
                .take(telematicsPreferences.speedDetectionWaitInSeconds.toLong(), TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                //Only want MPH readings
                .filter { it.hasSpeed() }
                .map {
                    //Convert to MPH
                    it.speed * METERS_TO_MPH_CONSTANT
                }
                .doOnNext {
                    TelematicsLogger.d("**|| Location MPH $it ||**")
                }
                //Group the values into windows of the buffer seconds for a moving average
                .buffer(telematicsPreferences.speedDetectionBufferInSeconds.toLong(), TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .zipWith(Observable.range(1, Integer.MAX_VALUE), { bufferedSpeeds, bufferIteration -> bufferedSpeeds to bufferIteration })
                .doOnNext {
                    TelematicsLogger.d("Evaluating speed buffer data ${it.first}")
                }
                //Take the average
                .map {
                    // Each speed is truncated to an Int before summing: 22.4 and 25.9 give 47,
                    // averaging 23. An empty window averages 0.
                    val sum = it.first.sumBy { it.toInt() }
                    val average = if (it.first.size > 0) sum / it.first.size else 0
                    average to it.second
                }
                .doOnNext {
                    TelematicsLogger.d("Moving average speed [${it.first} mph]")
                    TelematicsLogger.d("Speed evaluation bufferIteration is ${it.second}")
                }
                .filter {
                    //We got our min required to pass speed threshold
                    it.first >= telematicsPreferences.speedDetectionMphMinimum ||
                            //Or, we reached the end of the buffer seconds
                            it.second >= telematicsPreferences.speedDetectionWaitInSeconds / telematicsPreferences.speedDetectionBufferInSeconds
                }
                .map {
                    // Checked in the same order as the filter, so reaching the minimum in the last
                    // window still counts as a trigger.
                    if (it.first >= telematicsPreferences.speedDetectionMphMinimum) {
                        TelematicsLogger.d("Speed TRIGGER TRIP [${it.first} mph]")
                        copiedTrip.copy(tripStatus = TripStatus.IN_CAR, speedTriggerValue = "${it.first}")
                    } else {
                        TelematicsLogger.d("Speed detection timeout occurred")
                        copiedTrip.copy(tripStatus = TripStatus.NOT_IN_CAR)
                    }
                }
                .take(1) //Stop when one has been triggered
                .doOnNext {
                    TelematicsLogger.d("Removing geofence")
                    //Remove the geofence
                    telematicsFenceManager.removeGeofence()
                }
    }

    /**
     * Switches the location request power type on still and driving activity events
     */
    private fun startActivityLocationSwap() {
        // Swaps the location request only when the event type changes, and only when the current
        // request differs from the target. The preference value is converted by enum name, so the
        // preference and provider enums must share constant names or valueOf throws.
        val stillActivityEvents = metroRxActivityProvider.getStillActivityEvents()
        activitySubscription = Observable.merge(stillActivityEvents, metroRxActivityProvider.getDrivingActivityEvents())
                .distinctUntilChanged { it.event }
                .subscribe({
                    //If we have a still event - swap to the still power type
                    //If we have a driving event - swap to the default power type
                    if (it.isStillEvent()) {
                        if (metroRxLocationProvider.currentRequestType != telematicsPreferences.stillGpsPowerType) {
                            TelematicsLogger.d("*** STILL event received - switching to Still Power Type till we get Driving again ***")
                            metroRxLocationProvider.switchLocationRequest(MetroRxLocationProvider.LocationRequestType.valueOf(telematicsPreferences.stillGpsPowerType.toString()))
                        }
                    } else if (it.isDrivingEvent()) {
                        if (metroRxLocationProvider.currentRequestType != telematicsPreferences.gpsPowerType) {
                            TelematicsLogger.d("*** DRIVING event received - switching to Default Power Type till we get STILL again ***")
                            metroRxLocationProvider.switchLocationRequest(MetroRxLocationProvider.LocationRequestType.valueOf(telematicsPreferences.gpsPowerType.toString()))
                        }
                    }
                }, {
                    TelematicsLogger.e(it, "Error in startActivityLocationSwap")
                })
    }

    /**
     * Acts only while the trip subscription is still live, for example when the ON_FOOT push did
     * not end the trip. Unsubscribing in stopObserving does not run the completion handler, so
     * collection and the wake lock are released here.
     */
    private fun endRunningTrip() {
        if (subscription?.isUnsubscribed == false) {
            dataCollector.stopDataCollection()
            powerManagerUtil.release(wakeLock)
        }
    }

    /**
     * ON_FOOT is pushed first so an in-car trip can complete through the pipeline. Anything still
     * running is then closed by endRunningTrip and stopObserving.
     */
    override fun onDestroy() {
        TelematicsLogger.d("onDestroy")
        //Fire an on-foot event to end a running trip
        terminatePublishSubject.onNext(ActivityEvent(ActivityEvent.ON_FOOT))
        // Once completed, the subject ignores any later terminate events.
        terminatePublishSubject.onCompleted()
        endRunningTrip()
        stopObserving()
        super.onDestroy()
    }

    /**
     * Same shutdown as onDestroy, and it also asks the service to stop itself.
     */
    override fun onLowMemory() {
        TelematicsLogger.e("onLowMemory")
        //Fire an on-foot event to end a running trip
        terminatePublishSubject.onNext(ActivityEvent(ActivityEvent.ON_FOOT))
        terminatePublishSubject.onCompleted()
        endRunningTrip()
        stopObserving()
        stopSelf()
        super.onLowMemory()

    }

    companion object {
        @JvmStatic
        val BACKGROUND_DATA_MINS = 2L //How long to record background data for
        @JvmStatic
        val CONTINUE_ACTION_VALUE = "com.melmeto.telematics.TRIP_CONTINUE"
        @JvmStatic
        val EXTRA_KEY_TRIP_ID = "com.melmeto.telematics.service.EXTRA_KEY_TRIP_ID"
        /**
         * Key under which onStartCommand expects the geofence trigger Location for
         * CONTINUE_ACTION_VALUE.
         */
        @JvmStatic
        val GEOFENCE_TRIGGER_LOCATION_VALUE = "com.melmeto.telematics.GEOFENCE_TRIGGER_LOCATION"
        @JvmStatic
        val DURATION_STILL_WAIT_SECS = 300L //How many seconds to wait to verify user stopped. (300 equals 5 mins)

        /**
         * Removes the start-driving fence, then stops the service, which leads Android to call
         * onDestroy.
         */
        @JvmStatic
        fun stopServices(context: Context) {
            val telematicsFenceManager = TelematicsFenceManager(context)
            telematicsFenceManager.removeStartDrivingFence()

            //Standard - kill the telematics engine service
            context.stopService(Intent(context, TelematicsEngineService::class.java))

            TelematicsLogger.d("Stopping TelematicsEngineService")
        }

        /**
         * Does not start this service directly. It only registers the start-driving fence, the
         * anchor fence and the activity transition events, and does so only when the device and
         * business ids are set; otherwise it just logs a warning.
         */
        @JvmStatic
        fun startServices(context: Context, dataStore: DataStore) {
            if (dataStore.isDeviceIdAndBusinessIdSet()) {
                val telematicsFenceManager = TelematicsFenceManager(context)
                telematicsFenceManager.createStartDrivingFence()
                telematicsFenceManager.createAnchorFence()
                telematicsFenceManager.createActivityTransitionEvents()

                TelematicsLogger.d("Starting Telematics Processes")
            } else {
                TelematicsLogger.w("Attempted to start Telematics Processes without user credentials")
            }

        }
    }

}
