/*
 * Requeues trip work for trips left on disk, and schedules itself to do so every two hours.
 * onCreate must run first: it loads the DataStore and injects the trips book, the data directory
 * and the JobManager that the later callbacks read. onInitializeTasks schedules the periodic task
 * only when both the device and business IDs are set and telematics is enabled in preferences.
 * Each run walks the trip directories under the data directory and looks up a stored Trip for each
 * one. A trip with JSON files gets a fresh protobuf generation job, and a trip with proto files
 * gets a fresh submission job after its related jobs are cancelled.
 */
package com.melmeto.telematics.job

import com.google.android.gms.gcm.GcmNetworkManager
import com.google.android.gms.gcm.GcmTaskService
import com.google.android.gms.gcm.PeriodicTask
import com.google.android.gms.gcm.TaskParams
import com.melmeto.telematics.component.DaggerTelematicsComponent
import com.melmeto.telematics.model.Trip
import com.melmeto.telematics.model.TripStatus
import com.melmeto.telematics.model.jsonDir
import com.melmeto.telematics.model.protoDir
import com.melmeto.telematics.module.TelematicsModule
import com.melmeto.telematics.util.DataStore
import com.melmeto.telematics.util.TelematicsLogger
import com.melmeto.telematics.util.TelematicsPreferences
import com.melmeto.telematics.util.doesNotContain
import com.melmeto.telematics.util.isDeviceIdAndBusinessIdSet
import com.melmeto.telematics.util.listFilesOrEmpty
import io.paperdb.Book
import io.paperdb.Paper
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import org.joda.time.Hours

/**
 * this job service runs every 2 hours and looks for any trips that contain `.json` or `.proto` files.
 * The job is configured to process the json files and submit to the service and the proto files are submitted.
 * All relevant jobs are cancelled before the new job is started
 */
class UnprocessedTripsGcmJobService : GcmTaskService() {

    /**
     * Loaded in onCreate rather than injected; onInitializeTasks reads it for the ID check.
     */
    lateinit var dataStore: DataStore

    @Inject
    @field:Named("tripsBook")
    lateinit var tripsBook: Book

    @Inject
    @field:Named("root-directory")
    lateinit var dataDirectory: File

    @Inject
    lateinit var jobManager: JobManager

    /**
     * Only the JSON branch checks these statuses: a trip in one of them gets no generation job,
     * but its proto files are still submitted.
     */
    val ignoredTripStatusStates = listOf(TripStatus.IN_CAR, TripStatus.NOT_IN_CAR, TripStatus.STAND_BY)

    /**
     * Every lateinit field is set here, so any callback that runs before this would throw
     * UninitializedPropertyAccessException.
     */
    override fun onCreate() {
        super.onCreate()
        TelematicsLogger.d("Starting unprocessed trips job")
        dataStore = DataStore.load()
        DaggerTelematicsComponent.builder()
                .telematicsModule(TelematicsModule(applicationContext))
                .build()
                .injectUnprocessedTripsGcmJobService(this)
        TelematicsLogger.d("")
    }

    override fun onInitializeTasks() {
        super.onInitializeTasks()
        TelematicsLogger.d("onInitializeTasks called for UnprocessedTripsGcmJobService")
        // If either check fails, nothing is scheduled and only a log line is written; a task
        // scheduled earlier is left as it is.
        if (dataStore.isDeviceIdAndBusinessIdSet()) {
            val phantomPreferences = TelematicsPreferences.load(Paper.book(TelematicsPreferences.BOOK_NAME))
            if (phantomPreferences.telematicsEnabled) {
                GcmNetworkManager.getInstance(this).schedule(
                        PeriodicTask.Builder().apply {
                            setTag(JOB_TAG)
                            setService(UnprocessedTripsGcmJobService::class.java)
                            // A new schedule with the same tag replaces the existing periodic task
                            // instead of adding a second one.
                            setUpdateCurrent(true)
                            // Keeps the task scheduled across device reboots.
                            setPersisted(true)
                            // 2 hours is 7200 seconds, the period unit PeriodicTask expects.
                            setPeriod(Hours.hours(2).toStandardDuration().standardSeconds)
                        }.build())
            } else {
                TelematicsLogger.d("Not starting Unprocessed Trips job phantomEnabled[${phantomPreferences.telematicsEnabled}]")
            }
        } else {
            TelematicsLogger.d("NOT starting UnprocessedJobsService - user is not logged in")
        }
    }

    override fun onRunTask(taskParams: TaskParams?): Int {
        TelematicsLogger.d("onRunTask - UnprocessedTrips Job")
        // Plain files become null and are skipped; each directory name is used as the key into the
        // trips book, and a directory with no stored Trip is skipped too.
        dataDirectory.listFilesOrEmpty()

            // Get directories as trips
            .map { (if (it.isDirectory) it else null)?.apply {

                // get the trip models from the books
                tripsBook.read<Trip?>(name)?.apply {

                    // if any `.json` files then schedule to be processed
                    if (jsonDir().listFilesOrEmpty().isNotEmpty() && ignoredTripStatusStates.doesNotContain(tripStatus)) {
                        // Cancelling by the trip's formatted tag before creating the job keeps at
                        // most one pending generation job per trip from this path.
                        TelematicsLogger.d("$id has json files - scheduling to be processed")
                        // we'll cancel any pending job first
                        jobManager.cancelJob(String.format(ProtobuffGenerationGcmJobService.JOB_TAG_FORMAT, id), ProtobuffGenerationGcmJobService::class)
                        jobManager.createProtobuffImmediatelyJob(id)
                    }

                    // if any `.proto` files then cancel pending jobs and schedule submission
                    if (protoDir().listFilesOrEmpty().isNotEmpty()) {
                        // Both branches can fire for the same trip in one run, which queues
                        // generation and submission together.
                        TelematicsLogger.d("$id has proto files - scheduling submission")
                        jobManager.cancelJob(String.format(ProtobuffSubmissionGcmJobService.JOB_TAG_FORMAT, id), ProtobuffSubmissionGcmJobService::class)
                        jobManager.cancelJob(String.format(ProcessTripGcmService.JOB_TAG_FORMAT, id), ProcessTripGcmService::class)
                        jobManager.cancelJob(String.format(TripEventGcmService.JOB_TAG_FORMAT, id), TripEventGcmService::class)
                        jobManager.cancelJob(String.format(DeviceDetailsGcmJobService.JOB_TAG_FORMAT, id), DeviceDetailsGcmJobService::class)
                        jobManager.createProtobuffSubmissionJob(id)
                    }
                }
            }
        }
        // 0 is GcmNetworkManager.RESULT_SUCCESS, returned whatever the loop did.
        return 0
    }

    companion object {
        /**
         * The tag passed to setTag, so rescheduling updates this task.
         */
        @JvmStatic
        val JOB_TAG = "unprocessed-trip-job"
    }
}
