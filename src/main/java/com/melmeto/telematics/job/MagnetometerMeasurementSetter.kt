/*
 * Copies magnetometer sensor events into a magnetometer measurement on the given IOSData builder,
 * keeping X, Y, Z and both timestamps per event in parallel lists.
 */
package com.melmeto.telematics.job

import com.melmeto.telematics.events.MetroSensorEvent
import com.melmeto.telematics.telematics.IOSData
import com.melmeto.telematics.telematics.MagnetometerMeasurement

internal class MagnetometerMeasurementSetter(private val items: List<MetroSensorEvent>) : (IOSData.Builder) -> Unit {
    override fun invoke(iosDataBuilder: IOSData.Builder) {
        val builder = MagnetometerMeasurement.Builder()
        builder.x = items.map { it.X }
        builder.y = items.map { it.Y }
        builder.z = items.map { it.Z }
        builder.measurementMsec = items.map { it.measurementMsec }
        // Unlike the attitude setter, recorded and measurement times come from separate event
        // fields here.
        builder.recordedMsec = items.map { it.recordedMsec }
        val measurement = builder.build()
        iosDataBuilder.magnetometerMeasurement = measurement
    }
}
