/*
 * Schedules and runs a persisted periodic task that asks the Awareness layer for the current
 * detected activity and logs it. Scheduling happens in onInitializeTasks, which GcmTaskService
 * calls when its scheduled tasks must be set up again, such as after an app update. The task is
 * scheduled only when device and business ids exist, telematics is enabled and the configured
 * period is positive.
 */
package com.melmeto.telematics.job

import com.google.android.gms.gcm.GcmNetworkManager
import com.google.android.gms.gcm.GcmTaskService
import com.google.android.gms.gcm.PeriodicTask
import com.google.android.gms.gcm.TaskParams
import com.melmeto.telematics.awareness.AwarenessApi
import com.melmeto.telematics.util.DataStore
import com.melmeto.telematics.util.TelematicsLogger
import com.melmeto.telematics.util.TelematicsPreferences
import com.melmeto.telematics.util.isDeviceIdAndBusinessIdSet
import io.paperdb.Paper
import kotlin.jvm.JvmStatic

class MotionEventTickleGcmService : GcmTaskService() {

  override fun onInitializeTasks() {
    super.onInitializeTasks()
    TelematicsLogger.d("onInitializeTasks - " + javaClass.simpleName)

    val dataStore = DataStore.load()
    val preferences = TelematicsPreferences.load(Paper.book(TelematicsPreferences.BOOK_NAME))

    // A period of zero or less disables the tickle entirely rather than scheduling an invalid
    // task.
    if (dataStore.isDeviceIdAndBusinessIdSet() && preferences.telematicsEnabled && preferences.activityTickleJobPeriodInSeconds > 0) {
      val gcmNetworkManager = GcmNetworkManager.getInstance(this)
      val task = PeriodicTask.Builder()
          .setService(MotionEventTickleGcmService::class.java)
          .setTag(JOB_TAG)
          .setPeriod(preferences.activityTickleJobPeriodInSeconds)
          .setUpdateCurrent(true)
          .setPersisted(true)
      gcmNetworkManager.schedule(task.build())
    } else {

      TelematicsLogger.d("Not starting Tickle service " +
          "copilotEnabled[${preferences.telematicsEnabled}] " +
          "activityTickleJobPeriodInSeconds[${preferences.activityTickleJobPeriodInSeconds}] " +
          "deviceAndBusinessIdSet[${dataStore.isDeviceIdAndBusinessIdSet()}]")

    }

  }

  override fun onRunTask(taskParams: TaskParams?): Int {
    // The subscription is asynchronous, so the task returns without waiting for the activity and
    // the outcome is only logged.
    AwarenessApi(this).getDetectedActivity().subscribe(
        {
          TelematicsLogger.v("MotionEventTickleGcmService -> $it")
        }, { TelematicsLogger.e(it, "") })
    return 0
  }

  companion object {
    @JvmStatic
    val JOB_TAG = "motion-event-tickle"
  }
}
