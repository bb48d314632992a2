/*
 * Turns a trip's raw data files into protobuf output and then hands the trip on for submission.
 * Each run injects the Dagger component built in onCreate, reads the trip from the Paper trips
 * book by the id in the task extras, and lets ProtobuffGenerator work through the files. While
 * files remain, the task is rescheduled; once none remain, a protobuf submission job is created
 * through JobManager. A trip that cannot be found or an exception during generation fails the task
 * without retry.
 */
package com.melmeto.telematics.job

import com.google.android.gms.gcm.GcmNetworkManager
import com.google.android.gms.gcm.GcmTaskService
import com.google.android.gms.gcm.TaskParams
import com.google.gson.Gson
import com.melmeto.telematics.component.DaggerTelematicsComponent
import com.melmeto.telematics.component.TelematicsComponent
import com.melmeto.telematics.model.Trip
import com.melmeto.telematics.module.TelematicsModule
import com.melmeto.telematics.service.TelematicsEngineService
import com.melmeto.telematics.util.TelematicsLogger
import io.paperdb.Book
import javax.inject.Inject
import javax.inject.Named
import kotlin.jvm.JvmStatic

class ProtobuffGenerationGcmJobService : GcmTaskService() {
  @Inject
  @field:Named("tripsBook")
  lateinit var tripsBook: Book
  @Inject
  lateinit var jobManager: JobManager

  private val gson = Gson()
  /**
   * Created in onCreate and used with !! in onRunTask, so it relies on onCreate running before any
   * task.
   */
  var protobuffGenerator: ProtobuffGenerator? = null
  var telematicsComponent: TelematicsComponent? = null

  override fun onCreate() {
    super.onCreate()
    TelematicsLogger.d("Starting protobuff generation gcm service")
    telematicsComponent = DaggerTelematicsComponent.builder()
        .telematicsModule(TelematicsModule(this))
        .build()
    protobuffGenerator = ProtobuffGenerator(gson)
  }

  override fun onRunTask(taskParams: TaskParams?): Int {
    telematicsComponent?.injectProtobufGenerationGcmJobService(this)
    val tripId = taskParams?.extras?.getString(TelematicsEngineService.EXTRA_KEY_TRIP_ID)
    TelematicsLogger.d("Starting job to process trip: $tripId")
    // Paper returns null for an unknown key, so both a missing id and a missing trip fall into the
    // failure branch below.
    val trip: Trip? = if (tripId != null) tripsBook.read(tripId) else null

    if (trip != null) {
      try {
        // true while data files are still left to process
        val retry = protobuffGenerator!!.processDataFiles(trip)
        if (!retry) {
          TelematicsLogger.d("Scheduling protobuff submission job")
          jobManager.createProtobuffSubmissionJob(trip.id)
        }
        TelematicsLogger.d("Processing data files completed. Retry = " + retry)
        // Files still left means reschedule; success only after the submission job was queued.
        return if (retry) GcmNetworkManager.RESULT_RESCHEDULE else GcmNetworkManager.RESULT_SUCCESS
      } catch (e: Exception) {
        TelematicsLogger.d(e, "Exception generation protobuff files for trip: $tripId")
        // Unlike ProcessTripGcmService, errors here are not rescheduled, so partly generated files
        // stay until something else schedules the trip again.
        return GcmNetworkManager.RESULT_FAILURE
      }

    } else {
      TelematicsLogger.w("Attempted to process trip $tripId but could not find trip in Book")
      return GcmNetworkManager.RESULT_FAILURE
    }
  }

  companion object {
    /**
     * Filled with the trip id so each trip gets its own generation tag, for example
     * "protobuff-generation-job-42".
     */
    @JvmStatic val JOB_TAG_FORMAT = "protobuff-generation-job-%s"
  }
}
