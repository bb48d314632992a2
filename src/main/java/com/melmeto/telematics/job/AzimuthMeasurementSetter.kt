/*
 * Builds an azimuth measurement from single-value samples and assigns it to the given IOSData
 * builder, replacing whatever azimuth measurement it held.
 */
package com.melmeto.telematics.job

import com.melmeto.telematics.datacollection.OneFloat
import com.melmeto.telematics.telematics.AzimuthMeasurement
import com.melmeto.telematics.telematics.IOSData

internal class AzimuthMeasurementSetter(private val items: List<OneFloat>) : (IOSData.Builder) -> Unit {
    override fun invoke(iosDataBuilder: IOSData.Builder) {
        val builder = AzimuthMeasurement.Builder()
        // Values become thousandths truncated toward zero, so -1.5678 gives -1567.
        builder.azimuth = items.map { (it.a * 1000).toInt() }
        builder.measurementMsec = items.map { it.timestamp }
        val measurement = builder.build()
        iosDataBuilder.azimuthMeasurement = measurement
    }
}
