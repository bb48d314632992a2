/*
 * Reports this device's ids, OS release, free internal storage, manufacturer and model to
 * DeviceService when GCM runs the task. onCreate builds the Dagger component, onRunTask injects
 * from it and then blocks on the send, and any exception leaves the reschedule result in place.
 */
package com.melmeto.telematics.job

import android.os.Build
import com.google.android.gms.gcm.GcmNetworkManager
import com.google.android.gms.gcm.GcmTaskService
import com.google.android.gms.gcm.TaskParams
import com.melmeto.telematics.component.DaggerTelematicsComponent
import com.melmeto.telematics.component.TelematicsComponent
import com.melmeto.telematics.module.TelematicsModule
import com.melmeto.telematics.networking.model.DeviceDetails
import com.melmeto.telematics.networking.service.DeviceService
import com.melmeto.telematics.util.DataStore
import com.melmeto.telematics.util.DeviceInfo
import com.melmeto.telematics.util.getFreeInternalStorage
import com.melmeto.telematics.util.TelematicsLogger
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class DeviceDetailsGcmJobService : GcmTaskService() {

  companion object {
    @JvmStatic
    val JOB_TAG_FORMAT = "device-details-%s"
  }

  @Inject
  lateinit var deviceService: DeviceService
  var telematicsComponent: TelematicsComponent? = null

  override fun onCreate() {
    super.onCreate()
    telematicsComponent = DaggerTelematicsComponent.builder()
        .telematicsModule(TelematicsModule(this))
        .build()
  }

  override fun onRunTask(taskParams: TaskParams?): Int {
    // If the component is null, reading the lateinit deviceService throws, and the catch below
    // turns that into a reschedule.
    telematicsComponent?.injectDeviceDetailsGcmService(this)

    // Stays at reschedule unless the send completes, so any failure asks GCM to retry.
    var result = GcmNetworkManager.RESULT_RESCHEDULE
    try {
      val dataStore = DataStore.Factory.load()
      // toBlocking().single() holds this worker thread until exactly one item arrives; an empty or
      // multi-item stream throws into the catch.
      val deviceDetails = deviceService.sendDeviceDetails(DeviceDetails(
        dataStore.businessId,
        dataStore.clientId,
        dataStore.deviceId,
        "ANDROID",
        Build.VERSION.RELEASE,
        "0.0.1",
        DeviceInfo().getFreeInternalStorage(),
        Build.MANUFACTURER,
        Build.MODEL
      )).toBlocking().single()
      TelematicsLogger.d("Device details update successful $deviceDetails")
      result = GcmNetworkManager.RESULT_SUCCESS
    } catch (e: Exception) {
      TelematicsLogger.e(e, "Error sending device details")
    }

    return result
  }
}
