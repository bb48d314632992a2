/*
 * Uploads a trip's metadata files and then deletes the trip's stored record. onCreate builds the
 * Dagger component and loads the DataStore. Each run then injects fields, reads the trip id from
 * the extras set by JobManager.createMetaDataUploadJob, loads the Trip from tripsBook and passes
 * it to MetadataSubmission. The GcmNetworkManager result code decides whether the scheduler runs
 * the task again.
 */
package com.melmeto.telematics.job

import com.google.android.gms.gcm.GcmNetworkManager
import com.google.android.gms.gcm.GcmTaskService
import com.google.android.gms.gcm.TaskParams
import com.melmeto.telematics.component.DaggerTelematicsComponent
import com.melmeto.telematics.component.TelematicsComponent
import com.melmeto.telematics.model.Trip
import com.melmeto.telematics.model.metadataDir
import com.melmeto.telematics.module.TelematicsModule
import com.melmeto.telematics.networking.service.TripService
import com.melmeto.telematics.service.TelematicsEngineService
import com.melmeto.telematics.util.DataStore
import com.melmeto.telematics.util.TelematicsLogger
import com.melmeto.telematics.util.listFilesOrEmpty
import io.paperdb.Book
import javax.inject.Inject
import javax.inject.Named

class MetadataGcmJobService : GcmTaskService() {

    var telematicsComponent: TelematicsComponent? = null

    @Inject
    lateinit var tripService: TripService

    @Inject @field:Named("tripsBook")
    lateinit var tripsBook: Book

    @Inject
    lateinit var jobManager: JobManager

    /**
     * Not injected; it is filled in onCreate from DataStore.Factory.load().
     */
    lateinit var dataStore: DataStore

    var metadataSubmission = MetadataSubmission()

    override fun onCreate() {
        super.onCreate()
        TelematicsLogger.d("Started Metadata Service")
        telematicsComponent =
                DaggerTelematicsComponent.builder()
                        .telematicsModule(TelematicsModule(this)).build()
        dataStore = DataStore.Factory.load()
    }

    override fun onRunTask(taskParams: TaskParams): Int {
        // Injection happens on every run; the lateinit fields cannot be read before it, and the
        // safe call skips injection if the component is null.
        telematicsComponent?.injectMetadataUploadGcmJobService(this)
        val tripId = taskParams.extras?.getString(TelematicsEngineService.EXTRA_KEY_TRIP_ID)
        // A missing extra, missing trip record or empty metadata directory all end in
        // RESULT_FAILURE, which the scheduler does not retry.
        val trip = if (tripId != null) tripsBook.read<Trip>(tripId) else null
        val metadataFiles = trip?.metadataDir()?.listFilesOrEmpty()

        return if (trip != null && metadataFiles != null && metadataFiles.isNotEmpty()) {
            try {
                // The trip record is deleted only after submitMetadata returns without throwing;
                // any exception keeps the record and returns RESULT_RESCHEDULE so the task is
                // retried later.
                metadataSubmission.submitMetadata(trip, tripService, dataStore)
                tripsBook.delete(trip.id)
                GcmNetworkManager.RESULT_SUCCESS
            } catch (error: Exception) {
                TelematicsLogger.e(error, "Error submitting metadata for trip $tripId")
                GcmNetworkManager.RESULT_RESCHEDULE
            }
        } else {
            TelematicsLogger.w("No metadata file for trip $tripId")
            GcmNetworkManager.RESULT_FAILURE
        }
    }

    companion object {
        @JvmStatic
        val JOB_TAG_FORMAT = "metadata-submission-job-%s"
    }
}
