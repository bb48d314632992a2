/*
 * Converts a trip's JSON sensor files into protobuf files. processDataFiles builds one reader per
 * sensor file and hands each reader's values to a ProtoFileWriter. The writer calls
 * builderForFileName back for each batch to get a function that fills one measurement field of an
 * IOSData.Builder, while TripProtoFactory supplies the trip-level fields around it. A JSON file is
 * deleted after its values are used, and the json directory is removed once every deletion
 * succeeds and it is empty. isStillProcessing reports leftover work by checking that same
 * directory.
 */
package com.melmeto.telematics.job

import com.google.gson.Gson
import com.melmeto.telematics.datacollection.ActivityClassificationModel
import com.melmeto.telematics.datacollection.Declination
import com.melmeto.telematics.datacollection.LocationJSONModel
import com.melmeto.telematics.datacollection.NineFloat
import com.melmeto.telematics.datacollection.OneFloat
import com.melmeto.telematics.datacollection.ThreeFloat
import com.melmeto.telematics.events.MetroSensorEvent
import com.melmeto.telematics.model.Trip
import com.melmeto.telematics.model.accelData
import com.melmeto.telematics.model.actData
import com.melmeto.telematics.model.azimuthMatrixData
import com.melmeto.telematics.model.declinationMatrixData
import com.melmeto.telematics.model.deleteFile
import com.melmeto.telematics.model.geomagneticData
import com.melmeto.telematics.model.gravityData
import com.melmeto.telematics.model.gryoData
import com.melmeto.telematics.model.inclinationMatrixData
import com.melmeto.telematics.model.jsonDir
import com.melmeto.telematics.model.linearAccelData
import com.melmeto.telematics.model.locData
import com.melmeto.telematics.model.magnoData
import com.melmeto.telematics.model.orientationMatrixData
import com.melmeto.telematics.model.rotationMatrixData
import com.melmeto.telematics.model.rotationVectorData
import com.melmeto.telematics.model.useValues
import com.melmeto.telematics.telematics.AccelerometerMeasurement
import com.melmeto.telematics.telematics.ActivityClassificationMeasurement
import com.melmeto.telematics.telematics.AttitudeMeasurement
import com.melmeto.telematics.telematics.AzimuthMeasurement
import com.melmeto.telematics.telematics.DeclinationMeasurement
import com.melmeto.telematics.telematics.GeomagneticRotationMeasurement
import com.melmeto.telematics.telematics.GpsMeasurement
import com.melmeto.telematics.telematics.GravityMeasurement
import com.melmeto.telematics.telematics.GyroscopeMeasurement
import com.melmeto.telematics.telematics.IOSData
import com.melmeto.telematics.telematics.InclinationMeasurement
import com.melmeto.telematics.telematics.LinearAccelerationMeasurement
import com.melmeto.telematics.telematics.MagnetometerMeasurement
import com.melmeto.telematics.telematics.RotationMatrixMeasurement
import com.melmeto.telematics.telematics.RotationVectorMeasurement
import com.melmeto.telematics.util.TelematicsLogger
import com.melmeto.telematics.util.listFilesOrEmpty
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

/**
 * Returns this directory after checking that its child [name] exists and satisfies [fn].
 *
 * Throws: [FileNotFoundException] when this is not a directory or the child fails the check
 */
fun File.ensureChildOrThrow(name: String, fn: (File) -> Boolean): File {
    // The receiver is checked first, so a plain file or missing parent fails before the child is
    // looked at.
    if (!isDirectory) {
        throw FileNotFoundException("File ${this.name} must be directory to ensure child")
    }

    val subDir = File(this, name)
    // Because || short-circuits, fn runs only when the child exists; a missing child fails without
    // calling it here.
    if (!subDir.exists() || !fn.invoke(subDir)) {
        // fn is evaluated again to build the message, so on failure it runs a second time, or for
        // the first time when the child is missing.
        throw FileNotFoundException("Child $name does not fulfil requirements. Exists: ${subDir.exists()}, predicate: ${fn.invoke(subDir)}")
    }

    // Returns the parent rather than the child, so several checks can be chained on one directory.
    return this
}

open class ProtobuffGenerator(val gson: Gson) {

  /**
   * Scale for storing degrees as whole numbers: 51.5074 becomes 515,074,000, and even 180 degrees
   * gives 1,800,000,000, which stays below Int.MAX_VALUE.
   */
  internal val DEGREES_MULTIPLIER = 10_000_000
  private val KILOMETERS_PER_HOUR = 3.6

  open fun isStillProcessing(trip: Trip): Boolean {
    // True while any file is left in the trip's json directory, which processDataFiles empties as
    // files are consumed.
    return trip.jsonDir().listFilesOrEmpty().isNotEmpty()
  }

  /**
   * Returns true when at least one consumed file could not be deleted, so another pass is needed.
   * Returns false when every deletion succeeded or no reader yielded a result.
   */
  @Throws(IOException::class)
  open fun processDataFiles(trip: Trip): Boolean {
    TelematicsLogger.d("Processing data files on thread: ${Thread.currentThread()}")

    val tripProtoBuilderFragment = getProtobuffPartial(trip)
    // Fourteen readers, one per sensor file; listOf builds them all before any is read, and the
    // list order is the order in which files are read and written.
    val dataReadersList = listOf(
        trip.accelData(gson),
        trip.gryoData(gson),
        trip.magnoData(gson),
        trip.actData(gson),
        trip.locData(gson),
        trip.geomagneticData(gson),
        trip.gravityData(gson),
        trip.linearAccelData(gson),
        trip.rotationVectorData(gson),
        trip.rotationMatrixData(gson),
        trip.inclinationMatrixData(gson),
        trip.orientationMatrixData(gson),
        trip.azimuthMatrixData(gson),
        trip.declinationMatrixData(gson)
    )
    // Every reader is processed; a file is deleted only once its values were used
    val iterator = dataReadersList.map { reader ->
      TelematicsLogger.d("Reading values from file: ${trip.id}/json/${reader.dataFile.name}")
      // When useValues returns null the file stays in place and filterNotNull drops that entry, so
      // it does not count against allProcessed.
      reader.useValues { values ->
        ProtoFileWriter(reader, this, trip, TripProtoFactory(trip)).invoke(values)
      }?.let { reader.deleteFile() }
    }.filterNotNull()
    // Example: deletions [true, false, true] fold to false; an empty list folds to true.
    val allProcessed = iterator.fold(true) { acc, deleted -> acc && deleted }
    // The directory is listed again, so a file whose reader returned null keeps the directory
    // alive even when allProcessed is true.
    if (allProcessed && trip.jsonDir().listFilesOrEmpty().isEmpty()) {
      TelematicsLogger.d("All json files processed, deleting json directory: ${trip.id}/json")
      with(trip) {
        jsonDir().deleteRecursively()
      }
    }
    return !allProcessed
  }

  /**
   * Returns a function that sets exactly one measurement field of an IOSData.Builder, chosen by
   * the data file's name; a name matched by no branch throws UnsupportedOperationException. The
   * casts are unchecked: a null fileContents fails at the cast, while elements of the wrong type
   * fail only when the returned function runs and reads them.
   */
  internal fun builderForFileName(filename: String, fileContents: List<Any>?): (IOSData.Builder) -> Unit =
      when (filename) {
        "gyroscope.json" -> {
          // The returned lambda captures this list, and each output list is mapped from it in the
          // same order, so index i of every list belongs to the same event.
          val gyroList = fileContents as List<MetroSensorEvent>
          { builder: IOSData.Builder ->
            builder.gyroscopeMeasurement = GyroscopeMeasurement.Builder().apply {
              x = gyroList.map { it.X }
              y = gyroList.map { it.Y }
              z = gyroList.map { it.Z }
              measurementMsec = gyroList.map { it.measurementMsec }
              recordedMsec = gyroList.map { it.recordedMsec }
            }.build()
          }
        }
        "location.json" -> {
          val locList = fileContents as List<LocationJSONModel>
          { builder: IOSData.Builder ->
            builder.gpsMeasurement = GpsMeasurement.Builder().apply {
              // Degrees become fixed point by truncation toward zero: 12.34567891 gives 123456789,
              // and digits past the seventh decimal are dropped.
              latitude = locList.map { (it.latitude * DEGREES_MULTIPLIER).toInt() }
              longitude = locList.map { (it.longitude * DEGREES_MULTIPLIER).toInt() }
              // Accuracy is rounded to the nearest whole meter, e.g. 4.5 becomes 5.
              combinedAccuracyMeters = locList.map { Math.round(it.accuracy) }
              // GPS carries only measurementMsec; no recorded time is set for it.
              measurementMsec = locList.map { it.measurementMsec }
            }.build()
          }
        }
        "gravity.json" -> {
          val gravityList = fileContents as List<MetroSensorEvent>
          { builder: IOSData.Builder ->
            builder.gravityMeasurement = GravityMeasurement.Builder().apply {
              x = gravityList.map { it.X }
              y = gravityList.map { it.Y }
              z = gravityList.map { it.Z }
              measurementMsec = gravityList.map { it.measurementMsec }
              recordedMsec = gravityList.map { it.recordedMsec }
            }.build()
          }
        }
        "declination.json" -> {
          val declinationList = fileContents as List<Declination>
          { builder: IOSData.Builder ->
            builder.declinationMeasurement = DeclinationMeasurement.Builder().apply {
              // Scaled by 1,000 and truncated toward zero: 2.3456 gives 2345, and -0.0009 gives 0.
              declination = declinationList.map { (1_000 * it.declination).toInt() }
              measurementMsec = declinationList.map { it.timestamp }
            }.build()
          }
        }
        "activity.json" -> {
          val activityList = fileContents as List<ActivityClassificationModel>
          // The populator object itself is returned as the builder function, unlike the lambdas in
          // the other branches.
          ActivityClassificationPopulator(activityList)
        }
        "azimuth_matrix.json" -> {
          val azimuthList = fileContents as List<OneFloat>
          { builder: IOSData.Builder ->
            builder.azimuthMeasurement = AzimuthMeasurement.Builder().apply {
              // Uses the same 1,000 scale as declination: 1.5708 gives 1570.
              azimuth = azimuthList.map { (1_000 * it.a).toInt() }
              measurementMsec = azimuthList.map { it.timestamp }
            }.build()
          }
        }
        "orientation_matrix.json" -> {
          val orientationList = fileContents as List<ThreeFloat>
          { builder: IOSData.Builder ->
            builder.attitudeMeasurement = AttitudeMeasurement.Builder().apply {
              // Fields a, b and c of each ThreeFloat fill yaw, pitch and roll in that order, each
              // scaled by 1,000 and truncated.
              yaw = orientationList.map { (1_000 * it.a).toInt() }
              pitch = orientationList.map { (1_000 * it.b).toInt() }
              roll = orientationList.map { (1_000 * it.c).toInt() }
              measurementMsec = orientationList.map { it.timestamp }
            }.build()
          }
        }
        "accelerometer.json" -> {
          // Follows the gyroscope case: raw x, y and z plus both timestamps, written to the
          // accelerometer field.
          val accelList = fileContents as List<MetroSensorEvent>
          { builder: IOSData.Builder ->
            builder.accelerometerMeasurement = AccelerometerMeasurement.Builder().apply {
              x = accelList.map { it.X }
              y = accelList.map { it.Y }
              z = accelList.map { it.Z }
              measurementMsec = accelList.map { it.measurementMsec }
              recordedMsec = accelList.map { it.recordedMsec }
            }.build()
          }
        }
        "rotation_matrix.json" -> {
          val rotList = fileContents as List<NineFloat>
          { builder: IOSData.Builder ->
            builder.rotationMatrixMeasurement = RotationMatrixMeasurement.Builder().apply {
              // Fields a to i fill the matrix row by row, from a into m11 through i into m33, each
              // scaled by 1,000 and truncated, e.g. 0.7071 becomes 707.
              m11 = rotList.map { (1_000 * it.a).toInt() }
              m12 = rotList.map { (1_000 * it.b).toInt() }
              m13 = rotList.map { (1_000 * it.c).toInt() }
              m21 = rotList.map { (1_000 * it.d).toInt() }
              m22 = rotList.map { (1_000 * it.e).toInt() }
              m23 = rotList.map { (1_000 * it.f).toInt() }
              m31 = rotList.map { (1_000 * it.g).toInt() }
              m32 = rotList.map { (1_000 * it.h).toInt() }
              m33 = rotList.map { (1_000 * it.i).toInt() }
              measurementMsec = rotList.map { it.timestamp }
            }.build()
          }
        }
        "magnetometer.json" -> {
          val magnetoList = fileContents as List<MetroSensorEvent>
          { builder: IOSData.Builder ->
            builder.magnetometerMeasurement = MagnetometerMeasurement.Builder().apply {
              x = magnetoList.map { it.X }
              y = magnetoList.map { it.Y }
              z = magnetoList.map { it.Z }
              measurementMsec = magnetoList.map { it.measurementMsec }
              recordedMsec = magnetoList.map { it.recordedMsec }
            }.build()
          }
        }
        "geo_mag_rotation.json" -> {
          // Geomagnetic rotation, like rotation vector below, carries the same unscaled X, Y, Z
          // and two timestamps as the other MetroSensorEvent files.
          val geoMagList = fileContents as List<MetroSensorEvent>
          { builder: IOSData.Builder ->
            builder.geomagneticRotationMeasurement = GeomagneticRotationMeasurement.Builder().apply {
              x = geoMagList.map { it.X }
              y = geoMagList.map { it.Y }
              z = geoMagList.map { it.Z }
              measurementMsec = geoMagList.map { it.measurementMsec }
              recordedMsec = geoMagList.map { it.recordedMsec }
            }.build()
          }
        }
        "rotation_vector.json" -> {
          val rotVectorList = fileContents as List<MetroSensorEvent>
          { builder: IOSData.Builder ->
            builder.rotationVectorMeasurement = RotationVectorMeasurement.Builder().apply {
              x = rotVectorList.map { it.X }
              y = rotVectorList.map { it.Y }
              z = rotVectorList.map { it.Z }
              measurementMsec = rotVectorList.map { it.measurementMsec }
              recordedMsec = rotVectorList.map { it.recordedMsec }
            }.build()
          }
        }
        "inclination_matrix.json" -> {
          val inclinationList = fileContents as List<NineFloat>
          { builder: IOSData.Builder ->
            builder.inclinationMeasurement = InclinationMeasurement.Builder().apply {
              // Uses the same row-by-row layout and 1,000 scale as rotation_matrix.json, written
              // to the inclination field.
              m11 = inclinationList.map { (1_000 * it.a).toInt() }
              m12 = inclinationList.map { (1_000 * it.b).toInt() }
              m13 = inclinationList.map { (1_000 * it.c).toInt() }
              m21 = inclinationList.map { (1_000 * it.d).toInt() }
              m22 = inclinationList.map { (1_000 * it.e).toInt() }
              m23 = inclinationList.map { (1_000 * it.f).toInt() }
              m31 = inclinationList.map { (1_000 * it.g).toInt() }
              m32 = inclinationList.map { (1_000 * it.h).toInt() }
              m33 = inclinationList.map { (1_000 * it.i).toInt() }
              measurementMsec = inclinationList.map { it.timestamp }
            }.build()
          }
        }
        "linear_acceleration.json" -> {
          // Linear acceleration keeps raw x, y and z like the accelerometer; any other name falls
          // through to the else branch and throws.
          val linearAccelList = fileContents as List<MetroSensorEvent>
          { builder: IOSData.Builder ->
            builder.linearAccelerationMeasurement = LinearAccelerationMeasurement.Builder().apply {
              x = linearAccelList.map { it.X }
              y = linearAccelList.map { it.Y }
              z = linearAccelList.map { it.Z }
              measurementMsec = linearAccelList.map { it.measurementMsec }
              recordedMsec = linearAccelList.map { it.recordedMsec }
            }.build()
          }
        }
        else -> throw UnsupportedOperationException("File name $filename cannot be processed")
      }

  // Builds the trip's IOSData message with the given fields filled in
  private fun getProtobuffPartial(trip: Trip): ((IOSData.Builder) -> Unit) -> IOSData =
      { fillData ->
        IOSData.Builder().also { fillData(it) }.build()
      }

}
