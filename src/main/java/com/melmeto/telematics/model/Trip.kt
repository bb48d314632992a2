/*
 * Models a recorded trip and finds its data on disk. A trip's directory is its id resolved under
 * the data directory, and its sensor JSON files sit in a "json" subfolder. Extension functions
 * build typed FileBasedReader instances over those files, and useValues streams each file line by
 * line through Gson into a caller's block. Trips are stored in a Paper Book keyed by id, while
 * metadata is created and updated through TripMetadata.
 */
package com.melmeto.telematics.model

import android.content.Context
import com.github.ivbaranov.rxbluetooth.RxBluetooth
import com.google.gson.Gson
import com.melmeto.telematics.datacollection.ActivityClassificationModel
import com.melmeto.telematics.datacollection.Declination
import com.melmeto.telematics.datacollection.LocationJSONModel
import com.melmeto.telematics.datacollection.NineFloat
import com.melmeto.telematics.datacollection.OneFloat
import com.melmeto.telematics.datacollection.ThreeFloat
import com.melmeto.telematics.events.MetroSensorEvent
import com.melmeto.telematics.util.TelematicsLogger
import io.paperdb.Book
import java.io.File
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils

/**
 * tripDir is a constructor default, so copy() with a new id keeps the old tripDir unless it is
 * passed explicitly. endTime stays -1 until a copy sets it.
 */
data class Trip(
    val id: String,
    val dataDirectory: File,
    val businessId: String,
    val batteryStartLevel: Double,
    val batteryEndLevel: Double = 0.0,
    val tripStatus: TripStatus = TripStatus.STAND_BY,
    val startTime: Long = DateTimeUtils.currentTimeMillis(),
    val endTime: Long = -1,
    val tripDir: File = dataDirectory.resolve(id),
    val drivingDetectionScore: Float = 0.0f,
    val anchorLocation: String? = null,
    val geofenceLocation: String? = null,
    val geofenceTriggerLocation: String? = null,
    val speedTriggerValue: String? = null
) {
    companion object Factory {
        /**
         * The id is the current epoch milliseconds as text, so two trips created in the same
         * millisecond share a directory and a Book key. startTime is read separately, so it can
         * differ slightly from the id.
         */
        fun createNewTrip(dataDirectory: File, businessId: String, batteryStartLevel: Double): Trip {
            return Trip(
                id = DateTime.now().millis.toString(),
                dataDirectory = dataDirectory,
                businessId = businessId,
                batteryStartLevel = batteryStartLevel
            )
        }
    }
}

/**
 * Same folder that fileFor writes into. For example, data directory /data/trips and id 42 give
 * /data/trips/42/json.
 */
fun Trip.jsonDir(): File {
        return tripDir.resolve("json")
}

fun Trip.protoDir(): File {
        return tripDir.resolve("proto")
}

fun Trip.metadataDir(): File {
        return tripDir.resolve("meta_data")
}

/**
 * The file need not exist yet. If it is absent, useValues on this reader returns null instead of
 * running its block.
 */
fun Trip.accelData(gson: Gson): FileBasedReader<MetroSensorEvent> {
        return FileBasedReader(fileFor("accelerometer.json"), gson, MetroSensorEvent::class.java)
}

fun Trip.actData(gson: Gson): FileBasedReader<ActivityClassificationModel> {
        return FileBasedReader(fileFor("activity.json"), gson, ActivityClassificationModel::class.java)
}

fun Trip.gryoData(gson: Gson): FileBasedReader<MetroSensorEvent> {
        return FileBasedReader(fileFor("gyroscope.json"), gson, MetroSensorEvent::class.java)
}

fun Trip.magnoData(gson: Gson): FileBasedReader<MetroSensorEvent> {
        return FileBasedReader(fileFor("magnetometer.json"), gson, MetroSensorEvent::class.java)
}

fun Trip.locData(gson: Gson): FileBasedReader<LocationJSONModel> {
        return FileBasedReader(fileFor("location.json"), gson, LocationJSONModel::class.java)
}

fun Trip.geomagneticData(gson: Gson): FileBasedReader<MetroSensorEvent> {
        return FileBasedReader(fileFor("geo_mag_rotation.json"), gson, MetroSensorEvent::class.java)
}

fun Trip.gravityData(gson: Gson): FileBasedReader<MetroSensorEvent> {
        return FileBasedReader(fileFor("gravity.json"), gson, MetroSensorEvent::class.java)
}

fun Trip.linearAccelData(gson: Gson): FileBasedReader<MetroSensorEvent> {
        return FileBasedReader(fileFor("linear_acceleration.json"), gson, MetroSensorEvent::class.java)
}

fun Trip.rotationVectorData(gson: Gson): FileBasedReader<MetroSensorEvent> {
        return FileBasedReader(fileFor("rotation_vector.json"), gson, MetroSensorEvent::class.java)
}

/**
 * Matrix readers parse each line into a fixed-width float model: nine values for the rotation and
 * inclination matrices, three for orientation and one for azimuth.
 */
fun Trip.rotationMatrixData(gson: Gson): FileBasedReader<NineFloat> {
        return FileBasedReader(fileFor("rotation_matrix.json"), gson, NineFloat::class.java)
}

fun Trip.inclinationMatrixData(gson: Gson): FileBasedReader<NineFloat> {
        return FileBasedReader(fileFor("inclination_matrix.json"), gson, NineFloat::class.java)
}

fun Trip.orientationMatrixData(gson: Gson): FileBasedReader<ThreeFloat> {
        return FileBasedReader(fileFor("orientation_matrix.json"), gson, ThreeFloat::class.java)
}

fun Trip.azimuthMatrixData(gson: Gson): FileBasedReader<OneFloat> {
        return FileBasedReader(fileFor("azimuth_matrix.json"), gson, OneFloat::class.java)
}

fun Trip.declinationMatrixData(gson: Gson): FileBasedReader<Declination> {
        return FileBasedReader(fileFor("declination.json"), gson, Declination::class.java)
}

/**
 * Repeats the path from jsonDir instead of calling it, so both must change together.
 */
fun Trip.fileFor(fileName: String): File {
        return tripDir.resolve("json").resolve(fileName)
}

fun Trip.save(tripsBook: Book): Trip {
        // Writing under an existing id replaces that entry. Returning the trip allows chaining
        // after creation.
        tripsBook.write(id, this)
        return this
}

fun Trip.saveMetaData(context: Context, rxBluetooth: RxBluetooth) {
        TripMetadata.Factory.createAndSaveTripMetaData(this, context, rxBluetooth)
}

fun Trip.addUploadStat(uploadStat: UploadStat) {
        // If no metadata file loads, the upload stat is dropped silently. Otherwise it is appended
        // and the whole metadata is saved again.
        TripMetadata.Factory.loadFromFile(this)?.let {
                it.uploadStats.add(uploadStat)
                it.save()
        }
}

// Parses each line of the data file as JSON; lines that fail to parse are logged and skipped.
fun <T, R> FileBasedReader<T>.useValues(block: (Sequence<T>) -> R): R? {
        // Returns null when dataFile is missing or is not a regular file. A null from block itself
        // cannot be told apart from this case.
        return with(dataFile) {
                if (isFile) {
                        // The sequence is lazy and tied to this open reader, so block must consume
                        // it before returning. The reader closes afterwards.
                        bufferedReader().use {
                                // Gson returns null for a blank line, so mapNotNull skips blank
                                // lines as well as lines that fail to parse.
                                it.lineSequence().mapNotNull {
                                        try {
                                                gson.fromJson(it, clazz)
                                        } catch (e: Exception) {
                                                TelematicsLogger.d("Exception parsing file data but handled in code: " +
                                                        "${e.message}, " +
                                                        dataFile.name)
                                                null
                                        }
                                }.let { block(it) }
                        }
                } else {
                        null
                }
        }
}

/**
 * Returns false if the file is absent or could not be deleted.
 */
fun <T> FileBasedReader<T>.deleteFile(): Boolean {
        return dataFile.delete()
}

/**
 * Returns the receiver when the predicate holds, otherwise null. For example, 5.ifTrue { it > 3 }
 * gives 5 and 2.ifTrue { it > 3 } gives null.
 */
fun <T> T.ifTrue(block: (T) -> Boolean): T? {
        return takeIf { block(it) }
}

/**
 * Inverse of ifTrue: 2.ifFalse { it > 3 } gives 2.
 */
fun <T> T.ifFalse(block: (T) -> Boolean): T? {
        return takeIf { !block(it) }
}
