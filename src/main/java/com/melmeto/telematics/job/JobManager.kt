/*
 * Schedules and cancels background work through Google Play services' GcmNetworkManager, where
 * each task is bound to one GcmTaskService subclass and identified by a tag. Per-trip one-off jobs
 * build their tag from the trip or event id using that service's JOB_TAG_FORMAT. Most of them also
 * carry the id in a Bundle extra, so the service can find its data when it runs. Charging and
 * Wi-Fi constraints are read from TelematicsPreferences when the job is built, so a changed
 * preference affects only jobs scheduled afterwards. The companion sets up the recurring tasks and
 * needs no instance.
 */
package com.melmeto.telematics.job

import android.os.Bundle
import com.google.android.gms.gcm.GcmNetworkManager
import com.google.android.gms.gcm.GcmTaskService
import com.google.android.gms.gcm.OneoffTask
import com.google.android.gms.gcm.PeriodicTask
import com.google.android.gms.gcm.Task
import com.melmeto.telematics.service.TelematicsEngineService
import com.melmeto.telematics.util.DataStore
import com.melmeto.telematics.util.TelematicsLogger
import com.melmeto.telematics.util.TelematicsPreferences
import com.melmeto.telematics.util.isDeviceIdAndBusinessIdSet
import io.paperdb.Paper
import kotlin.reflect.KClass
import org.joda.time.Hours
import org.joda.time.Minutes

/**
 * Holds no state beyond its two constructor dependencies; every method builds a fresh task and
 * hands it straight to gcmNetworkManager.
 */
open class JobManager(val gcmNetworkManager: GcmNetworkManager, val telematicsPreferences: TelematicsPreferences) {

    /**
     * Cancels every pending task of each listed service class whatever its tag, including the
     * periodic ones set up by the companion; a service class left off this list keeps its tasks
     * after this call.
     */
    open fun cancelAllJobs() {
        gcmNetworkManager.cancelAllTasks(ProtobuffGenerationGcmJobService::class.java)
        gcmNetworkManager.cancelAllTasks(ProtobuffSubmissionGcmJobService::class.java)
        gcmNetworkManager.cancelAllTasks(MetadataGcmJobService::class.java)
        gcmNetworkManager.cancelAllTasks(UnprocessedTripsGcmJobService::class.java)
        gcmNetworkManager.cancelAllTasks(MotionEventTickleGcmService::class.java)
        gcmNetworkManager.cancelAllTasks(TelematicsConfigGcmJobService::class.java)
        gcmNetworkManager.cancelAllTasks(HeartbeatGcmService::class.java)
        gcmNetworkManager.cancelAllTasks(ProcessTripGcmService::class.java)
        gcmNetworkManager.cancelAllTasks(TripEventGcmService::class.java)
        gcmNetworkManager.cancelAllTasks(DeviceDetailsGcmJobService::class.java)
        gcmNetworkManager.cancelAllTasks(EventGcmService::class.java)
        gcmNetworkManager.cancelAllTasks(UploadLogGcmJobService::class.java)
    }

    /**
     * The tag is fixed, so with update-current a second call replaces the pending config task
     * instead of adding another; it is not persisted, so a reboot before it runs drops it. The
     * window 0 to 60 means run within the next 60 seconds.
     */
    open fun createTelematicsConfigJob() {
        val builder = OneoffTask.Builder()
        builder.setTag(TelematicsConfigGcmJobService.JOB_TAG)
        builder.setService(TelematicsConfigGcmJobService::class.java)
        builder.setUpdateCurrent(true)
        builder.setPersisted(false)
        builder.setExecutionWindow(0, 60)
        gcmNetworkManager.schedule(builder.build())
    }

    /**
     * Schedules the same generation task as createProtobuffImmediatelyJob but always waits for
     * charging and an unmetered network; both share the per-trip tag with update-current, so
     * whichever is called last for a trip replaces the other.
     */
    open fun createProtobuffWhenChargingJob(tripId: String) {
        val builder = getBaseTaskBuilder(tripId)
        builder.setRequiresCharging(true)
        builder.setExecutionWindow(0, 60)
        builder.setRequiredNetwork(Task.NETWORK_STATE_UNMETERED)
        gcmNetworkManager.schedule(builder.build())
    }

    /**
     * All constraints here come from preferences: with both flags off the job may run within a
     * minute on any network and battery state.
     */
    open fun createProtobuffImmediatelyJob(tripId: String) {
        val builder = getBaseTaskBuilder(tripId).setExecutionWindow(0, 60)
        if (telematicsPreferences.powerOnlySubmitEnabled) {
            TelematicsLogger.v("Protobuff job requires power")
            builder.setRequiresCharging(true)
        }

        if (telematicsPreferences.wifiOnlySubmitEnabled) {
            TelematicsLogger.v("Protobuff job requires wifi")
            builder.setRequiredNetwork(Task.NETWORK_STATE_UNMETERED)
        }

        gcmNetworkManager.schedule(builder.build())
    }

    /**
     * Example: trip id abc gives tag metadata-submission-job-abc, so scheduling again for that
     * trip replaces the pending job. It is persisted across reboots, and MetadataGcmJobService
     * reads the id back from EXTRA_KEY_TRIP_ID.
     */
    open fun createMetaDataUploadJob(tripId: String) {
        val jobBuilder = OneoffTask.Builder()
        jobBuilder.setService(MetadataGcmJobService::class.java)
        val jobTag = String.format(MetadataGcmJobService.JOB_TAG_FORMAT, tripId)
        jobBuilder.setTag(jobTag)
        jobBuilder.setExecutionWindow(0, 60)
        val jobData = Bundle()
        jobData.putString(TelematicsEngineService.EXTRA_KEY_TRIP_ID, tripId)
        jobBuilder.setExtras(jobData)
        jobBuilder.setPersisted(true)
        jobBuilder.setUpdateCurrent(true)
        gcmNetworkManager.schedule(jobBuilder.build())
    }

    /**
     * Unlike the other per-trip jobs, the id is stored under ProcessTripGcmService.EXTRA_TRIP_ID,
     * which is the key that service has to read.
     */
    open fun createProcessTripJob(tripId: String) {
        val jobBuilder = OneoffTask.Builder()
        jobBuilder.setService(ProcessTripGcmService::class.java)
        val jobTag = String.format(ProcessTripGcmService.JOB_TAG_FORMAT, tripId)
        jobBuilder.setTag(jobTag)
        jobBuilder.setExecutionWindow(0, 60)
        val jobData = Bundle()
        jobData.putString(ProcessTripGcmService.EXTRA_TRIP_ID, tripId)
        jobBuilder.setExtras(jobData)
        jobBuilder.setPersisted(true)
        jobBuilder.setUpdateCurrent(true)
        gcmNetworkManager.schedule(jobBuilder.build())
    }

    open fun createTripEventJob(tripEventId: String) {
        val jobBuilder = OneoffTask.Builder()
        jobBuilder.setService(TripEventGcmService::class.java)
        val jobTag = String.format(TripEventGcmService.JOB_TAG_FORMAT, tripEventId)
        jobBuilder.setTag(jobTag)
        jobBuilder.setExecutionWindow(0, 60)
        val jobData = Bundle()
        jobData.putString(TripEventGcmService.TRIP_EVENT_EXTRA, tripEventId)
        jobBuilder.setExtras(jobData)
        jobBuilder.setPersisted(true)
        // With update-current off, scheduling again for an id whose task is still pending keeps
        // the existing task rather than replacing it.
        jobBuilder.setUpdateCurrent(false)
        gcmNetworkManager.schedule(jobBuilder.build())
    }

    /**
     * Only the tag carries the id; no extras are attached, and an already pending task with the
     * same tag is kept.
     */
    open fun createDeviceDetailsJob(id: String) {
        val jobBuilder = OneoffTask.Builder()
        jobBuilder.setService(DeviceDetailsGcmJobService::class.java)
        val jobTag = String.format(DeviceDetailsGcmJobService.JOB_TAG_FORMAT, id)
        jobBuilder.setTag(jobTag)
        jobBuilder.setExecutionWindow(0, 60)
        jobBuilder.setPersisted(true)
        jobBuilder.setUpdateCurrent(false)
        gcmNetworkManager.schedule(jobBuilder.build())
    }

    /**
     * Cancels a single task by exact tag, so per-trip jobs need the tag rebuilt with the same
     * JOB_TAG_FORMAT and id; the KClass is turned into the Java class GcmNetworkManager expects.
     */
    open fun cancelJob(tag: String, clazz: KClass<out GcmTaskService>) {
        gcmNetworkManager.cancelTask(tag, clazz.java)
    }

    open fun createProtobuffSubmissionJob(tripId: String) {
        val jobBuilder = OneoffTask.Builder()
        jobBuilder.setService(ProtobuffSubmissionGcmJobService::class.java)
        val jobTag = String.format(ProtobuffSubmissionGcmJobService.JOB_TAG_FORMAT, tripId)
        jobBuilder.setTag(jobTag)
        jobBuilder.setExecutionWindow(0, 60)
        val jobData = Bundle()
        jobData.putString(TelematicsEngineService.EXTRA_KEY_TRIP_ID, tripId)
        jobBuilder.setExtras(jobData)
        jobBuilder.setPersisted(true)
        jobBuilder.setUpdateCurrent(true)

        // Some network is always required: unmetered when the Wi-Fi-only preference is on, and any
        // connection otherwise.
        if (telematicsPreferences.wifiOnlySubmitEnabled) {
            jobBuilder.setRequiredNetwork(Task.NETWORK_STATE_UNMETERED)
        } else {
            jobBuilder.setRequiredNetwork(Task.NETWORK_STATE_CONNECTED)
        }

        gcmNetworkManager.schedule(jobBuilder.build())
    }

    /**
     * Shared base for both generation jobs; it sets no execution window or constraints, so callers
     * must add the window before building.
     */
    private fun getBaseTaskBuilder(tripId: String): OneoffTask.Builder {
        val jobData = Bundle()
        jobData.putString(TelematicsEngineService.EXTRA_KEY_TRIP_ID, tripId)

        return OneoffTask.Builder()
                .setService(ProtobuffGenerationGcmJobService::class.java)
                .setTag(String.format(ProtobuffGenerationGcmJobService.JOB_TAG_FORMAT, tripId))
                .setPersisted(true)
                .setExtras(jobData)
                .setUpdateCurrent(true)
    }

    companion object {
        /**
         * Reads preferences fresh from the Paper book instead of from an injected instance. When
         * the device and business ids are not both set, or telematics is disabled, it schedules
         * nothing and leaves already scheduled tasks in place.
         */
        @JvmStatic
        fun schedulePeriodicJobsOnLoginOrRestart(gcmNetworkManager: GcmNetworkManager, dataStore: DataStore) {
            val book = Paper.book(TelematicsPreferences.BOOK_NAME)
            val preferences = TelematicsPreferences.Factory.load(book)

            // schedules a periodic task to check for unprocessed trips if telematics is enabled.
            if (dataStore.isDeviceIdAndBusinessIdSet() && preferences.telematicsEnabled) {
                // The period is 2 hours, which is 7200 seconds; update-current with fixed tags
                // means calling this on every login or restart replaces the tasks rather than
                // duplicating them.
                val processTripsPeriodicTask = PeriodicTask.Builder()
                        .setTag(UnprocessedTripsGcmJobService.JOB_TAG)
                        .setService(UnprocessedTripsGcmJobService::class.java)
                        .setUpdateCurrent(true)
                        .setPersisted(true)
                        .setPeriod(Hours.hours(2).toStandardDuration().standardSeconds)
                gcmNetworkManager.schedule(processTripsPeriodicTask.build())

                // Sets up a periodic job to process pending motion events
                val activityTickleTask = PeriodicTask.Builder()
                        .setService(MotionEventTickleGcmService::class.java)
                        .setTag(MotionEventTickleGcmService.JOB_TAG)
                        .setPeriod(preferences.activityTickleJobPeriodInSeconds)
                        .setUpdateCurrent(true)
                        .setPersisted(true)
                // This period is taken from preferences already in seconds, while the other
                // periods are converted from Joda-Time units.
                gcmNetworkManager.schedule(activityTickleTask.build())

                // Sets up a gcm periodic task to run every n minutes to send client heart beat events
                val heartBeatTask = PeriodicTask.Builder()
                        .setService(HeartbeatGcmService::class.java)
                        .setTag(HeartbeatGcmService.JOB_TAG)
                        .setPeriod(Minutes.minutes(preferences.heartbeatIntervalInMinutes).toStandardDuration().standardSeconds)
                        .setUpdateCurrent(true)
                        .setPersisted(true)
                // The heartbeat interval is converted from minutes to seconds; for example, 15
                // minutes gives a period of 900.
                gcmNetworkManager.schedule(heartBeatTask.build())

                // Sets up a gcm periodic task to run every 1 hour
                val eventPeriodicTask = PeriodicTask.Builder()
                        .setService(EventGcmService::class.java)
                        .setTag(EventGcmService.JOB_TAG)
                        .setPeriod(Hours.hours(1).toStandardDuration().standardSeconds)
                        .setUpdateCurrent(true)
                        .setPersisted(true)
                gcmNetworkManager.schedule(eventPeriodicTask.build())

                // Sets up a gcm periodic task to run every 2 hours to upload any pending log files.
                val logSubmissionTask = PeriodicTask.Builder()
                        .setService(UploadLogGcmJobService::class.java)
                        .setTag(UploadLogGcmJobService.JOB_TAG_FORMAT)
                        .setPeriod(Hours.hours(2).toStandardDuration().standardSeconds)
                        .setUpdateCurrent(true)
                        .setPersisted(true)
                        .setRequiredNetwork(Task.NETWORK_STATE_UNMETERED)
                // Log upload is the only periodic task here with a network requirement, and it
                // runs only on an unmetered network.
                gcmNetworkManager.schedule(logSubmissionTask.build())
            }
        }
    }
}
