/*
 * Sends a heartbeat with the current time and the stored ids through HeartbeatService on a
 * persisted GCM periodic task. The interval comes from preferences in minutes. onInitializeTasks
 * schedules the task only when both ids are set and telematics is enabled, and onCreate builds the
 * component that onRunTask injects from.
 */
package com.melmeto.telematics.job

import com.google.android.gms.gcm.GcmNetworkManager
import com.google.android.gms.gcm.GcmTaskService
import com.google.android.gms.gcm.PeriodicTask
import com.google.android.gms.gcm.TaskParams
import com.melmeto.telematics.component.DaggerTelematicsComponent
import com.melmeto.telematics.component.TelematicsComponent
import com.melmeto.telematics.module.TelematicsModule
import com.melmeto.telematics.networking.model.Heartbeat
import com.melmeto.telematics.networking.service.HeartbeatService
import com.melmeto.telematics.util.DataStore
import com.melmeto.telematics.util.TelematicsLogger
import com.melmeto.telematics.util.TelematicsPreferences
import com.melmeto.telematics.util.isDeviceIdAndBusinessIdSet
import io.paperdb.Paper
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import org.joda.time.DateTime
import org.joda.time.Minutes

class HeartbeatGcmService : GcmTaskService() {

  companion object {
    @JvmStatic
    val JOB_TAG = "heartbeat-event"
  }

  @Inject
  lateinit var heartbeatService: HeartbeatService
  var telematicsComponent: TelematicsComponent? = null

  override fun onCreate() {
    super.onCreate()
    telematicsComponent = DaggerTelematicsComponent.builder()
        .telematicsModule(TelematicsModule(this))
        .build()
  }

  override fun onInitializeTasks() {
    super.onInitializeTasks()
    TelematicsLogger.d("onInitializeTasks - ${javaClass.simpleName}")

    val preferences = TelematicsPreferences.Factory.load(Paper.book(TelematicsPreferences.BOOK_NAME))
    val dataStore = DataStore.Factory.load()

    if (dataStore.isDeviceIdAndBusinessIdSet() && preferences.telematicsEnabled) {
      // GcmNetworkManager is fetched directly here, so no injection is needed. The period is
      // converted from minutes to seconds, so 15 minutes becomes 900. With
      // setUpdateCurrent(false), an existing task with this tag keeps its old period even if the
      // preference has since changed.
      GcmNetworkManager.getInstance(this).schedule(PeriodicTask.Builder()
          .setService(HeartbeatGcmService::class.java)
          .setTag(JOB_TAG)
          .setPeriod(Minutes.minutes(preferences.heartbeatIntervalInMinutes)
              .toStandardDuration()
              .standardSeconds)
          .setUpdateCurrent(false)
          .setPersisted(true)
          .build())
    } else {
      TelematicsLogger.d("Not starting Heartbeat task - "
          + "telematicsEnabled[${preferences.telematicsEnabled}] "
          + "isDeviceIdAndBusinessIdSet[${dataStore.isDeviceIdAndBusinessIdSet()}]")
    }
  }

  override fun onRunTask(taskParams: TaskParams?): Int {
    telematicsComponent?.injectHeartbeatGcmService(this)

    try {
      val dataStore = DataStore.Factory.load()
      // DateTime.now().millis stamps the heartbeat with epoch milliseconds taken when the task
      // runs, not when it was scheduled.
      val heartbeat = heartbeatService.sendHeartbeat(Heartbeat(
          null,
          DateTime.now().millis,
          dataStore.clientId,
          dataStore.businessId,
          dataStore.deviceId
      )).toBlocking().single()
      TelematicsLogger.d("Successfully sent heartbeat: $heartbeat")
    } catch (e: Exception) {
      TelematicsLogger.e(e, "Error sending heartbeat info")
    }

    // Success is returned even after a caught error, so a failed heartbeat is never retried and
    // the next period simply sends a fresh one.
    return GcmNetworkManager.RESULT_SUCCESS
  }
}
