/*
 * Converts three-value samples into an attitude measurement on the IOSData builder it is invoked
 * with, one entry per sample in parallel lists.
 */
package com.melmeto.telematics.job

import com.melmeto.telematics.datacollection.ThreeFloat
import com.melmeto.telematics.telematics.AttitudeMeasurement
import com.melmeto.telematics.telematics.IOSData

internal class AttitudeMeasurementSetter(private val items: List<ThreeFloat>) : (IOSData.Builder) -> Unit {
    override fun invoke(iosDataBuilder: IOSData.Builder) {
        val builder = AttitudeMeasurement.Builder()
        // Scaling by 1000 and toInt keeps three decimals, truncating toward zero: 0.12345 becomes
        // 123.
        builder.yaw = items.map { (it.a * 1000).toInt() }
        builder.pitch = items.map { (it.b * 1000).toInt() }
        builder.roll = items.map { (it.c * 1000).toInt() }
        builder.measurementMsec = items.map { it.timestamp }
        builder.recordedMsec = items.map { it.timestamp }
        val measurement = builder.build()
        iosDataBuilder.attitudeMeasurement = measurement
    }
}
