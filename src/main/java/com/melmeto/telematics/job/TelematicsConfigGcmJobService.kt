/*
 * Fetches the telematics config from the back end when its GCM task runs, saves it to preferences,
 * and stops the telematics engine when that config has copilot disabled. onCreate builds the
 * Dagger component and injects the config service, which onRunTask then calls synchronously on the
 * task's thread.
 */
package com.melmeto.telematics.job

import com.google.android.gms.gcm.GcmTaskService
import com.google.android.gms.gcm.TaskParams
import com.melmeto.telematics.TelematicsManager
import com.melmeto.telematics.component.DaggerTelematicsComponent
import com.melmeto.telematics.module.TelematicsModule
import com.melmeto.telematics.networking.service.TelematicsConfigService
import com.melmeto.telematics.util.DataStore
import com.melmeto.telematics.util.TelematicsLogger
import com.melmeto.telematics.util.TelematicsPreferences
import javax.inject.Inject

class TelematicsConfigGcmJobService : GcmTaskService() {

    companion object {
        val JOB_TAG = "telematics-config-job"
    }

    @Inject lateinit var telematicsConfigService: TelematicsConfigService

    override fun onCreate() {
        super.onCreate()

        TelematicsLogger.d("TelematicsConfigGcmJobService onCreate()")

        DaggerTelematicsComponent.builder()
                .telematicsModule(TelematicsModule(applicationContext))
                .build()
                .injectTelematicsConfigGcmJobService(this)
    }

    override fun onRunTask(params: TaskParams?): Int {
        try {
            val dataStore = DataStore.Factory.load()
            // The client and business ids come from a freshly loaded DataStore.
            // toBlocking().single() holds the task's thread until the back end answers and expects
            // exactly one emitted config.
            val response = telematicsConfigService.getTelematicsConfigV2(dataStore.clientId, dataStore.businessId)
                    .toBlocking()
                    .single()

            if(response != null) {
                TelematicsLogger.d("Got new telematics config - saving")
                TelematicsPreferences.Factory.saveTelematicsConfig(response)
                if(!response.isCopilotEnabled) {
                    TelematicsManager(this).stopTelematicsEngine()
                }
            } else {
                TelematicsLogger.e("Telematics Config response was null!")
            }
        } catch(e: Exception) {
            // Any exception, from loading the store, the network call or the save, is logged with
            // an empty message and is not rethrown.
            TelematicsLogger.e(e, "")
        }
        // The same 0 is returned after a save, a null response or an exception, so the result
        // never depends on the outcome.
        return 0
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
