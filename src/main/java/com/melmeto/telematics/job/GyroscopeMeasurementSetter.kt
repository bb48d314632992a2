/*
 * Copies gyroscope sensor events into a gyroscope measurement on the given IOSData builder, one
 * entry per event in each axis and time list.
 */
package com.melmeto.telematics.job

import com.melmeto.telematics.events.MetroSensorEvent
import com.melmeto.telematics.telematics.GyroscopeMeasurement
import com.melmeto.telematics.telematics.IOSData

internal class GyroscopeMeasurementSetter(private val items: List<MetroSensorEvent>) : (IOSData.Builder) -> Unit {
    override fun invoke(iosDataBuilder: IOSData.Builder) {
        val builder = GyroscopeMeasurement.Builder()
        // Axis values pass through as they are, without the thousandths scaling used by the
        // float-sample setters.
        builder.x = items.map { it.X }
        builder.y = items.map { it.Y }
        builder.z = items.map { it.Z }
        builder.measurementMsec = items.map { it.measurementMsec }
        builder.recordedMsec = items.map { it.recordedMsec }
        val measurement = builder.build()
        iosDataBuilder.gyroscopeMeasurement = measurement
    }
}
