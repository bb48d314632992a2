package com.melmeto.telematics.job

import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.melmeto.telematics.component.DaggerTelematicsComponent
import com.melmeto.telematics.model.Trip
import com.melmeto.telematics.model.protoDir
import com.melmeto.telematics.module.TelematicsModule
import com.melmeto.telematics.networking.service.TripService
import com.melmeto.telematics.service.TelematicsEngineService
import com.melmeto.telematics.util.ProtobuffNotificationManager
import com.melmeto.telematics.util.TelematicsLogger
import com.melmeto.telematics.util.listFilesOrEmpty
import io.paperdb.Book
import nl.komponents.kovenant.task
import nl.komponents.kovenant.ui.alwaysUi
import nl.komponents.kovenant.ui.failUi
import nl.komponents.kovenant.ui.successUi
import java.io.IOException
import javax.inject.Inject
import javax.inject.Named

/**
 * This class takes care of actually submitting ProtoBuffs to the back end.
 */
public class ProtobuffSubmissionGcmService : Service() {

    var protobuffSubmission = ProtobuffSubmission()

    @Inject lateinit var tripService: TripService
    @Inject lateinit var protobuffNotificationManager: ProtobuffNotificationManager
    @Inject lateinit var notificationManager: NotificationManager
    @Named("tripsBook") @Inject lateinit var tripsBook: Book
    @Inject lateinit var jobManager: JobManager

    override fun onCreate() {
        super.onCreate()
        // Injection must finish here, before onStartCommand reads the lateinit fields.
        DaggerTelematicsComponent.builder()
                .telematicsModule(TelematicsModule(applicationContext))
                .build()
                .injectProtobufSubmissionGcmService(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // A launched submission stops the service when it finishes, successfully or not; the
        // finally block stops it at once only when no submission was launched.
        var submitting = false
        try {
            protobuffNotificationManager.startForegroundWithNotification(this)
            val tripId = intent?.extras?.getString(TelematicsEngineService.EXTRA_KEY_TRIP_ID)
            if (tripId != null) {
                // Only trips that still have proto files on disk are submitted
                val trip = tripsBook.read<Trip>(tripId)?.takeUnless {
                    // A trip with no proto files on disk becomes null, so nothing is submitted and
                    // no retry is scheduled.
                    it.protoDir().listFilesOrEmpty().isEmpty()
                }
                trip?.let {
                    submitting = true
                    task {
                        protobuffSubmission.submitProtos(it, tripService, jobManager)
                    } successUi {
                        if (it == true) {
                            TelematicsLogger.d("All files submitted successfully: $it")
                        } else {
                            // A refused upload leaves its files on disk; a retry job sends them.
                            TelematicsLogger.e("Error submitting protobuff files, scheduling retrying")
                            jobManager.createProtobuffSubmissionJob(tripId = tripId)
                        }
                    } failUi {
                        // Of the exceptions, only IOException schedules a retry job for the same
                        // trip. Any other failure is logged and dropped.
                        if(it is IOException) {
                            TelematicsLogger.e(it, "Error submitting protobuff files, scheduling retrying")
                            // Here `it` is the exception, so the outer tripId is used for the
                            // retry.
                            jobManager.createProtobuffSubmissionJob(tripId = tripId)
                        } else {
                            TelematicsLogger.e(it, "Error submitting protobuff files, not retrying")
                        }
                    } alwaysUi {
                        protobuffNotificationManager.stopForegroundNotification(this)
                        stopSelf()
                    }
                }
            }
        } finally {
            if (!submitting) {
                protobuffNotificationManager.stopForegroundNotification(this)
                stopSelf()
            }
        }
        // The start mode is whatever the base Service returns.
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
