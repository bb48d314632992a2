/*
 * Asks the backend to process one trip whose id arrives in the task extras. A Dagger component is
 * built in onCreate and injected at the start of each run, which must happen before tripService is
 * touched. The network call blocks the task thread. Any exception leads to a reschedule, and a
 * missing id leads to a failure result that is not retried.
 */
package com.melmeto.telematics.job

import com.google.android.gms.gcm.GcmNetworkManager
import com.google.android.gms.gcm.GcmTaskService
import com.google.android.gms.gcm.TaskParams
import com.melmeto.telematics.component.DaggerTelematicsComponent
import com.melmeto.telematics.component.TelematicsComponent
import com.melmeto.telematics.module.TelematicsModule
import com.melmeto.telematics.networking.service.TripService
import com.melmeto.telematics.util.DataStore
import com.melmeto.telematics.util.TelematicsLogger
import io.paperdb.Book
import javax.inject.Inject
import javax.inject.Named
import kotlin.jvm.JvmStatic

class ProcessTripGcmService : GcmTaskService() {

  @Inject
  @field:Named("tripsBook")
  lateinit var tripsBook: Book
  @Inject
  lateinit var tripService: TripService
  var telematicsComponent: TelematicsComponent? = null

  override fun onCreate() {
    super.onCreate()
    telematicsComponent = DaggerTelematicsComponent.builder()
        .telematicsModule(TelematicsModule(this))
        .build()

  }

  override fun onRunTask(taskParams: TaskParams?): Int {
    // Injection happens per run because lateinit fields are only filled here, not in onCreate.
    telematicsComponent?.injectProcessTripGcmService(this)
    val tripId = taskParams?.extras?.getString(EXTRA_TRIP_ID)
    var result = GcmNetworkManager.RESULT_SUCCESS

    if (tripId != null) {
      try {

        val dataStore = DataStore.load()

        tripService.processTrip(
                dataStore.clientId,
                dataStore.businessId,
                dataStore.deviceId,
                tripId)
            .toBlocking()
            .single()

        TelematicsLogger.d("Successfully processed trip: $tripId")
      } catch (e: Exception) {
        TelematicsLogger.e(e, "Error processing trip - scheduling retry")
        result = GcmNetworkManager.RESULT_RESCHEDULE
      }

    } else {
      // Without a trip id a retry could never succeed, so the task is failed outright.
      result = GcmNetworkManager.RESULT_FAILURE
    }
    return result
  }

  companion object {
    @JvmStatic
    val JOB_TAG_FORMAT = "process-trip-job-%s"
    @JvmStatic
    val EXTRA_TRIP_ID = "com.melmeto.telematics.tripId"
  }
}
