/*
 * Exposes the app-facing telematics entry points: init registers Joda serializers with Paper and
 * stores client credentials, startTelematicsEngine stores the business id, fetches config and
 * registers the device before starting engine services and periodic jobs, and stopTelematicsEngine
 * sends a logout event and then tears everything down. The injected services and job manager are
 * only filled in when start or stop calls injectTelematicsManager on the component. DataStore is
 * the shared state: each step loads it, copies it with new fields and saves it back. init should
 * run before start, because start's success path opens a Paper book.
 */
package com.melmeto.telematics

import android.content.Context
import android.util.Log

import com.google.android.gms.gcm.GcmNetworkManager
import com.melmeto.telematics.awareness.fence.AnchorData
import com.melmeto.telematics.awareness.fence.TelematicsFenceManager
import com.melmeto.telematics.component.DaggerTelematicsComponent
import com.melmeto.telematics.component.TelematicsComponent
import com.melmeto.telematics.job.JobManager
import com.melmeto.telematics.module.TelematicsModule
import com.melmeto.telematics.networking.model.Device
import com.melmeto.telematics.networking.model.Event
import com.melmeto.telematics.networking.model.EventType
import com.melmeto.telematics.networking.service.DeviceService
import com.melmeto.telematics.networking.service.EventService
import com.melmeto.telematics.networking.service.TelematicsConfigService
import com.melmeto.telematics.service.TelematicsEngineService
import com.melmeto.telematics.util.DataStore
import com.melmeto.telematics.util.DeviceInfo
import com.melmeto.telematics.util.TelematicsLogger
import com.melmeto.telematics.util.TelematicsPreferences
import com.melmeto.telematics.util.getDeviceId
import com.melmeto.telematics.util.isClientIdAndApiKeySet
import com.melmeto.telematics.util.save

import de.javakaffee.kryoserializers.jodatime.JodaDateTimeSerializer
import de.javakaffee.kryoserializers.jodatime.JodaLocalDateSerializer
import de.javakaffee.kryoserializers.jodatime.JodaLocalDateTimeSerializer

import io.paperdb.Paper

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * API Gateway to telematics functionality and services.
 *
 *
 * Manager class for Telematics. Controls all Telematics access such as initializing
 * Telematics services and handling their responses/events.
 *
 * Delegates to [TelematicsEngineService]
 */
open class TelematicsManager constructor(val context: Context) {

    /**
     * Filled by injectTelematicsManager in start or stop; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var deviceService:DeviceService

    @Inject
    lateinit var eventService: EventService

    @Inject
    lateinit var telematicsConfigService: TelematicsConfigService

    /**
     * This instance is used only to cancel jobs on stop; scheduling goes through the call made on
     * the JobManager type.
     */
    @Inject
    lateinit var jobManager: JobManager

    /**
     * Built eagerly when the manager is constructed; it is nullable, so the inject calls below are
     * skipped if it is null.
     */
    var telematicsComponent: TelematicsComponent? = DaggerTelematicsComponent
            .builder()
            .telematicsModule(TelematicsModule(context))
            .build()

    /**
     * Configures Paper DB and persists credentials to DataStore
     *
     * @param clientId Client identifier
     * @param apiKey   Api Key (aka secret)
     */
    open fun init(clientId: String, apiKey: String) {
        // Registered ahead of Paper.init so that stored Joda DateTime, LocalDate and LocalDateTime
        // values use these serializers.
        Paper.addSerializer(DateTime::class.java, JodaDateTimeSerializer())
        Paper.addSerializer(LocalDate::class.java, JodaLocalDateSerializer())
        Paper.addSerializer(LocalDateTime::class.java, JodaLocalDateTimeSerializer())
        Paper.setLogLevel(Log.ERROR)
        Paper.init(context.applicationContext)

        // Keeps every other stored DataStore field and replaces only the credentials.
        DataStore.load().copy(clientId = clientId, apiKey = apiKey).save()
    }

    /**
     * Start the Telematics Engine service.
     *
     *
     * Fetches the telematics config and, if telematics is enabled, registers the device in the
     * backend before starting the services.
     *
     * @param businessId Business identifier
     */
    open fun startTelematicsEngine(businessId: String) {
        TelematicsLogger.d("Call to startTelematicsEngine")
        // Must run before any injected service below is touched.
        telematicsComponent?.injectTelematicsManager(this)

        val localDataStore = DataStore.load()
        // The saved copy, holding the new business id, is captured by the subscriber below and is
        // not reloaded later.
        val dataStore = localDataStore.copy(businessId = businessId).save()

        // Without stored credentials nothing is fetched or started; only a warning is logged.
        if (dataStore.isClientIdAndApiKeySet()) {
            val deviceInfo = DeviceInfo()
            val deviceId = deviceInfo.getDeviceId(context)
            telematicsConfigService.getTelematicsConfigV2(dataStore.clientId, businessId)
                .doOnNext {
                    // The config is saved before the enabled check, so it is stored whether or not
                    // telematics is enabled.
                    TelematicsPreferences.saveTelematicsConfig(it)
                }
                .doOnNext {
                    if (!it.isCopilotEnabled) {
                        TelematicsLogger.i("Telematics is disabled - stopping services")
                        // A disabled config runs the full stop path, including the logout event
                        // and cleanup.
                        stopTelematicsEngine()
                    }
                }
                .filter { it.isCopilotEnabled }
                .switchMap {
                    // A disabled config never reaches this point because of the filter, so the
                    // subscriber receives nothing. switchMap drops a registration still in flight
                    // if the config stream emits again.
                    deviceService.registerDevice(
                        Device(clientId = dataStore.clientId, businessId = businessId, deviceId = deviceId)
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Runs on the main thread because of observeOn; the fetch and registration
                        // run on the IO scheduler.
                        TelematicsLogger.d("device response")
                        // Save device id to DataStore
                        val copy = dataStore.copy(deviceId = it.deviceId).save()

                        // Reads from the Paper book, which needs init to have run first; the value
                        // is only logged.
                        val copilotImpOption = getTelematicsPreferences().copilotImpOption
                        TelematicsLogger.i("TelematicsManager staring with ${copilotImpOption.name} implementation")

                        // Start services
                        TelematicsEngineService.startServices(context, copy)
                        // Services and jobs both receive the copy holding the device id returned
                        // by the backend, not the earlier dataStore.
                        JobManager.schedulePeriodicJobsOnLoginOrRestart(
                            GcmNetworkManager.getInstance(context),
                            copy
                        )
                    }, { e ->
                        TelematicsLogger.e(e, "Error in startTelematicsEngine")
                    }
                )
        } else {
            TelematicsLogger.w("Unable to start Telematics Engine - missing credentials or is disabled")
        }
    }

    /**
     * Stops the Telematics Engine service.
     *
     * Attempts to send a logout event. Fail or succeed, Telematics will stop the services,
     * remove the fences and clear out the stored data and scheduled jobs.
     */
    open fun stopTelematicsEngine() {
        TelematicsLogger.d("Call to stopTelematicsEngine()")
        // Needed here as well because stop can be called without a prior start, and eventService
        // would otherwise be uninitialised.
        telematicsComponent?.injectTelematicsManager(this)

        // The logout event is built from whatever is stored now, so it carries the ids saved by
        // the last start.
        val dataStore = DataStore.load()
        val businessId = dataStore.businessId
        eventService.sendEvent(
            Event(
                clientId = dataStore.clientId,
                apiKey = dataStore.apiKey,
                businessId = businessId,
                deviceId = dataStore.deviceId,
                eventType = EventType.LOGOUT,
                timestamp = DateTimeUtils.currentTimeMillis()
            )
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    // Cleanup runs on both success and error. If the event stream completes
                    // without emitting, neither callback runs and nothing is cleaned up.
                    TelematicsLogger.i("Sent logout event - stopping services...")
                    cleanupOnStop()
                }, { t ->
                    TelematicsLogger.e("Error sending logout event - stopping services...", t)
                    cleanupOnStop()
                }
            )
    }

    /**
     * Tears down in this order: engine services, the stored DataStore and config, all fences and
     * activity transitions, anchor data, and then scheduled jobs. It uses the injected jobManager,
     * so it relies on the injection done in stopTelematicsEngine.
     */
    private fun cleanupOnStop() {
        TelematicsEngineService.stopServices(context)
        DataStore.destroy()
        TelematicsPreferences.deleteConfig()
        // Creates a fresh fence manager for the removals.
        val fenceManager = TelematicsFenceManager(context)

        val anchorData = AnchorData()

        fenceManager.removeStartDrivingFence()
        fenceManager.removeGeofence()
        fenceManager.removeAnchorFence()
        fenceManager.removeActivityTransitionEvents()
        anchorData.deleteAnchorData()
        jobManager.cancelAllJobs()
        // Logged only after every removal call has returned.
        TelematicsLogger.i("Stopping Telematics - removing fences")
    }

    private fun getTelematicsPreferences() : TelematicsPreferences {
        // Loads the preferences from the Paper book named by BOOK_NAME.
        return TelematicsPreferences.load(Paper.book(TelematicsPreferences.BOOK_NAME))
    }
}
