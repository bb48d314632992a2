/*
 * Subscribes to the location stream and, for each fix that has an altitude, computes the magnetic
 * declination and appends it as one JSON line to declination.json. startDataCollection must run
 * first because it sets the target file. The writer opens lazily on the first location, flushFile
 * pushes buffered output, and stopDataCollection unsubscribes and closes the writer.
 */
package com.melmeto.telematics.datacollection

import android.hardware.GeomagneticField
import android.location.Location
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.melmeto.telematics.provider.MetroRxLocationProvider
import com.melmeto.telematics.util.TelematicsLogger
import java.io.File
import java.io.FileWriter
import rx.Subscription
import rx.functions.Action1

internal open class DeclinationDataCollector(val metroRxLocationProvider: MetroRxLocationProvider) {

  private val gson: Gson = GsonBuilder().serializeNulls().create()

  private var subscription: Subscription? = null
  private var fileWriter: FileWriter? = null
  private var isFileWriterOpen: Boolean = false

  private var jsonFile: File? = null

  fun startDataCollection(jsonDir: File) {
    // Only the path is set here; the file is opened for append when the first location arrives.
    jsonFile = File(jsonDir, "declination.json")
    subscription = metroRxLocationProvider.getLocationStream()
        .subscribe(Action1 {
          transformDeclination(it)
        }, Action1 {
          TelematicsLogger.e(it, "declination.json")
        })
  }

  fun stopDataCollection() {
    subscription?.unsubscribe()
    if (fileWriter != null && isFileWriterOpen) {
      try {
        // The inner finally closes the writer even if flush throws, and the outer catch logs
        // either failure. The state is reset in every case, so a later location reopens the file.
        try {
          fileWriter?.flush()
        } finally {
          fileWriter?.close()
        }
      } catch (e: Exception) {
        TelematicsLogger.e(e, "")
      } finally {
        isFileWriterOpen = false
        fileWriter = null
      }

    }
  }

  fun flushFile() {
    try {
      fileWriter?.flush()
    } catch (e: Exception) {
      TelematicsLogger.e(e, "")
    }
  }

  private fun transformDeclination(location: Location) {
    try {
      if (fileWriter == null) {
        isFileWriterOpen = true
        // Append mode means a restarted collection adds lines after earlier ones instead of
        // overwriting them.
        fileWriter = FileWriter(jsonFile, true)
      }
      // Fixes without an altitude are skipped, because GeomagneticField takes a height as input.
      if (location.hasAltitude()) {
        val gmField = GeomagneticField(location.latitude.toFloat(),
            location.longitude.toFloat(),
            location.altitude.toFloat(),
            System.currentTimeMillis())

        // Each record is one JSON object, such as {"declination":3.5,"timestamp":...}. The
        // timestamp is the computation time, not the location's own time.
        fileWriter?.write(gson.toJson(Declination(gmField.declination,
            System.currentTimeMillis())) + "\n")
      }
    } catch (e: Exception) {
      // Errors are only logged, so one bad write does not end the subscription.
      TelematicsLogger.e(e, "")
    }

  }
}
