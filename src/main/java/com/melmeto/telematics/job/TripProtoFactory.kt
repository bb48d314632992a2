/*
 * Builds a complete IOSData message for a trip from fixed client info, the device's Build fields,
 * a two-point battery series, time-series metadata and the trip's start and end times. The
 * caller's builder block is applied last, so it can add measurement fields or override any of
 * these. ProtoFileWriter receives this as the function that wraps each batch.
 */
package com.melmeto.telematics.job

import android.os.Build
import com.melmeto.telematics.model.Trip
import com.melmeto.telematics.model.TripStatus
import com.melmeto.telematics.telematics.BatteryMeasurement
import com.melmeto.telematics.telematics.IOSClientInfo
import com.melmeto.telematics.telematics.IOSData
import com.melmeto.telematics.telematics.OsPlatform
import com.melmeto.telematics.telematics.ProtocolVersion
import com.melmeto.telematics.telematics.RecordingType
import com.melmeto.telematics.telematics.TimeSeriesMeta

class TripProtoFactory(val trip: Trip) : (IOSData.Builder.() -> Unit) -> IOSData {
    override fun invoke(initBuilder: IOSData.Builder.() -> Unit): IOSData {
        return IOSData.Builder().apply {
            iosClientInfo = IOSClientInfo.Builder().apply {
                iBeaconMajorIdentifier = 100
                iBeaconMinorIdentifier = 100
                appUuid = 0L
                udid = ""
                vehicleId = -1
                osPlatform = OsPlatform.ANDROID
                osVersion = Build.VERSION.RELEASE
                deviceModel = Build.MANUFACTURER + " - " + Build.MODEL
                appVersion = 1.toString()
            }.build()

            batteryMeasurement = BatteryMeasurement.Builder()
                .apply {
                    // Index 0 holds the start values and index 1 the end values, so the two lists
                    // pair each time with its battery level.
                    measurementMsec = listOf(trip.startTime, trip.endTime)
                    batteryLevel = listOf(trip.batteryStartLevel, trip.batteryEndLevel)
                }
                .build()

            timeSeriesMeta = TimeSeriesMeta.Builder().apply {
                protcolVersion = ProtocolVersion.V1

                // datapoints are not diff encoded
                isDiffEncoded = false

                drivingConfidence = trip.drivingDetectionScore
                // Only a completed trip is tagged as driving; every other status is sent as
                // non-driving sensor collection.
                recordingType = if (trip.tripStatus == TripStatus.TRIP_COMPLETED) {
                    RecordingType.TAG_DRIVING
                } else {
                    RecordingType.NON_DRIVING_SENSOR_COLLECTION
                }
            }.build()

            startTimeMsec = trip.startTime
            endTimeMsec = trip.endTime
        }.apply(initBuilder)
                .build()
    }
}
