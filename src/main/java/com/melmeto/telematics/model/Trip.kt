package com.melmeto.telematics.model

import java.io.File
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils

/**
 * tripDir defaults to dataDirectory/id only when constructed; copy() with a new id keeps the old
 * tripDir. An endTime of -1 means the trip hasn't ended.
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
        fun createNewTrip(dataDirectory: File, businessId: String, batteryStartLevel: Double): Trip {
            // The id is the creation time in milliseconds, so two trips created in the same
            // millisecond share an id and tripDir.
            return Trip(
                id = DateTime.now().millis.toString(),
                dataDirectory = dataDirectory,
                businessId = businessId,
                batteryStartLevel = batteryStartLevel
            )
        }
    }
}
