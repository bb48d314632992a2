/*
 * Sends one stored trip event to the back end when its GCM task runs. The task's extras carry a
 * JSON string under TRIP_EVENT_EXTRA, which TripEventBook resolves to an event. The Dagger
 * component built in onCreate injects the trip service at the start of each run.
 */
package com.melmeto.telematics.job

import com.google.android.gms.gcm.GcmNetworkManager
import com.google.android.gms.gcm.GcmTaskService
import com.google.android.gms.gcm.TaskParams
import com.melmeto.telematics.component.DaggerTelematicsComponent
import com.melmeto.telematics.component.TelematicsComponent
import com.melmeto.telematics.module.TelematicsModule
import com.melmeto.telematics.networking.service.TripService
import com.melmeto.telematics.util.TelematicsLogger
import com.melmeto.telematics.util.TripEventBook
import javax.inject.Inject

class TripEventGcmService : GcmTaskService() {

    var telematicsComponent: TelematicsComponent? = null

    @Inject lateinit var tripService: TripService

    companion object {
        @JvmStatic val TRIP_EVENT_EXTRA = "com.melmeto.telematics.tripEvent"
        @JvmStatic val JOB_TAG_FORMAT = "trip-event-job-%s"
    }

    override fun onCreate() {
        super.onCreate()
        telematicsComponent = DaggerTelematicsComponent.builder()
                .telematicsModule(TelematicsModule(this)).build()
    }

    override fun onRunTask(taskParams: TaskParams?): Int {
        telematicsComponent?.injectTripEventGcmService(this)
        val json = taskParams?.extras?.getString(TRIP_EVENT_EXTRA)
        val tripEvent = TripEventBook.findTripEvent(json)

        if(tripEvent != null) {
            try {
                val sentTripEvent = tripService.sendTripEvent(tripEvent).toBlocking().single()
                TelematicsLogger.d("Sent TripEvent: $sentTripEvent")

                // The event is removed by its tripId only after the send has returned, so a failed
                // send leaves it stored for the rescheduled run.
                TripEventBook.removeTripEvent(tripEvent.tripId)

                return GcmNetworkManager.RESULT_SUCCESS
            } catch (e: Exception) {
                TelematicsLogger.e(e, "Error sending TripEvent")
                // Any exception from the send asks GCM to reschedule, and the event stays in the
                // book for the next attempt.
                return GcmNetworkManager.RESULT_RESCHEDULE
            }
        } else {
            // With no matching event there is nothing to send, so the task reports failure instead
            // of asking for a retry.
            return GcmNetworkManager.RESULT_FAILURE
        }
    }
}
