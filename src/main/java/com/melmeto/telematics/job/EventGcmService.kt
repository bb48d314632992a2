/*
 * Uploads queued events from EventStore through EventService on an hourly persisted GCM task.
 * onInitializeTasks schedules the task only when both ids are set and telematics is enabled, and
 * the GCM library calls it when tasks need recreating. onRunTask sends each stored event in turn
 * and deletes it only after its send returns, so EventStore holds whatever has not yet been
 * confirmed.
 */
package com.melmeto.telematics.job

import com.google.android.gms.gcm.GcmNetworkManager
import com.google.android.gms.gcm.GcmTaskService
import com.google.android.gms.gcm.PeriodicTask
import com.google.android.gms.gcm.TaskParams
import com.melmeto.telematics.component.DaggerTelematicsComponent
import com.melmeto.telematics.component.TelematicsComponent
import com.melmeto.telematics.module.TelematicsModule
import com.melmeto.telematics.networking.model.Event
import com.melmeto.telematics.networking.service.EventService
import com.melmeto.telematics.util.DataStore
import com.melmeto.telematics.util.EventStore
import com.melmeto.telematics.util.TelematicsLogger
import com.melmeto.telematics.util.TelematicsPreferences
import com.melmeto.telematics.util.isDeviceIdAndBusinessIdSet
import io.paperdb.Paper
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import org.joda.time.Hours

class EventGcmService : GcmTaskService() {

  companion object {
    @JvmStatic
    val JOB_TAG = "event-job"
  }

  @Inject
  lateinit var gcmNetworkManager: GcmNetworkManager

  @Inject
  lateinit var eventService: EventService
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
      // Injection must precede the read of gcmNetworkManager on the next line, because onRunTask's
      // injection has not necessarily run yet.
      telematicsComponent?.injectEventGcmService(this)
      // The period is 1 hour, which is 3600 seconds. setUpdateCurrent(false) keeps an already
      // scheduled task with this tag instead of replacing it, and setPersisted(true) keeps it
      // across reboots.
      gcmNetworkManager.schedule(PeriodicTask.Builder()
          .setService(EventGcmService::class.java)
          .setTag(JOB_TAG)
          .setPeriod(Hours.hours(1)
              .toStandardDuration()
              .standardSeconds)
          .setUpdateCurrent(false)
          .setPersisted(true)
          .build())
    } else {
      TelematicsLogger.d("Not starting Event task - "
          + "telematicsEnabled[${preferences.telematicsEnabled}] "
          + "isDeviceIdAndBusinessIdSet[${dataStore.isDeviceIdAndBusinessIdSet()}]")
    }
  }

  override fun onRunTask(taskParams: TaskParams?): Int {
    telematicsComponent?.injectEventGcmService(this)

    // Starts as failure: if one send throws, the loop stops there, events sent earlier are already
    // deleted, and the rest wait for the next period.
    var result = GcmNetworkManager.RESULT_FAILURE
    try {
      for (key in EventStore.Factory.allKeys()) {
        val eventItem = EventStore.Factory.loadByKey(key)
        // A key whose entry loads as null is skipped and left in the store.
        if (eventItem != null) {
          val event = eventService.sendEvent(Event(
              eventItem.clientId,
              eventItem.apiKey,
              eventItem.businessId,
              eventItem.deviceId,
              eventItem.event,
              eventItem.timestamp
          )).toBlocking().single()
          TelematicsLogger.d("Sent event: $event")
          // Deleting only after single() returns means that an event whose send threw is kept for
          // the next run.
          EventStore.Factory.deleteByKey(key)
        }
      }
      // Reached also when the store has no keys, so an empty queue counts as success.
      result = GcmNetworkManager.RESULT_SUCCESS
    } catch (e: Exception) {
      TelematicsLogger.e(e, "Error sending event(s)")
    }

    return result
  }
}
