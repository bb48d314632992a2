/*
 * Uploads the log files kept under telematics/production, in both internal and external storage,
 * one file at a time. onCreate builds the Dagger component and loads the DataStore, and onRunTask
 * injects the upload service before walking the two directories. Each file is zipped into its own
 * folder and sent with the client, business and device IDs. After a successful upload both the zip
 * and the source are deleted; after a failed one only the zip is removed, so the source is sent
 * again next run. Any exception ends the run with result 2.
 */
package com.melmeto.telematics.job

import android.os.Environment
import com.google.android.gms.gcm.GcmTaskService
import com.google.android.gms.gcm.TaskParams
import com.melmeto.telematics.component.DaggerTelematicsComponent
import com.melmeto.telematics.component.TelematicsComponent
import com.melmeto.telematics.module.TelematicsModule
import com.melmeto.telematics.networking.service.LogUploadService
import com.melmeto.telematics.util.DataStore
import com.melmeto.telematics.util.TelematicsLogger
import com.melmeto.telematics.util.zip
import java.io.File
import javax.inject.Inject
import timber.log.Timber

class UploadLogGcmJobService : GcmTaskService() {

  /**
   * Nullable: if it is null at run time, injection is skipped, the lateinit service throws on
   * first use, and the run returns 2.
   */
  var telematicsComponent: TelematicsComponent? = null

  @Inject
  lateinit var logUploadService: LogUploadService

  lateinit var dataStore: DataStore

  override fun onCreate() {
    super.onCreate()

    TelematicsLogger.d("Started UploadLogGcmJobService")
    telematicsComponent = DaggerTelematicsComponent.builder().telematicsModule(TelematicsModule(this)).build()
    dataStore = DataStore.load()
  }

  override fun onRunTask(taskParams: TaskParams?): Int {
    telematicsComponent?.injectUploadLogGcmService(this)
    try {
      val logDirList = listOf(
              File(filesDir, "telematics/production"),
              File(Environment.getExternalStorageDirectory(), "telematics/production"))
      for (dir in logDirList) {
        // Walks subfolders too, and skips telematics.txt at any depth, whatever folder it is in.
        dir.walkTopDown()
                .filter { it.name != "/telematics.txt".trimStart('/') }
                .filter { !it.isDirectory }
                .forEach {

                  try {
                    // A null zip result fails the !! below, and the catch turns that into result
                    // 2.
                    val result = it.zip(it.parentFile)

                    // clone() gives a fresh Retrofit Call, which can run only once; execute()
                    // blocks, which is allowed because onRunTask runs on a worker thread.
                    val response = logUploadService.uploadLogFile(dataStore.clientId, dataStore.businessId, dataStore.deviceId, result!!).clone().execute()
                    if (response.isSuccessful) {
                      // Neither the zip nor the source log is needed once uploaded.
                      result.delete()
                      it.delete()
                      Timber.d("Successfully Uploaded log ${it.name} - deleted ${result.name}")
                    } else {
                      result.delete()
                      Timber.w("Unable to upload log ${it.name} - will try on next run - deleted ${result.name}")
                    }
                  } catch (e: Exception) {
                    // forEach is inline, so the return below leaves onRunTask at once, and the
                    // remaining files and directories wait for the next run.
                    TelematicsLogger.e(e, "Error uploading log file ${it.name}")
                    // Tell the OS that this run failed.
                    return 2
                  }
                }
      }
    } catch (e: Exception) {
      TelematicsLogger.e(e, "Error walking log dir")
      return 2
    }
    return 0
  }

  companion object {
    @JvmStatic
    val JOB_TAG_FORMAT = "log-upload-job"
  }
}
