/*
 * Flattens nine-value samples into a three-by-three inclination measurement on the given IOSData
 * builder, with fields a to i mapping row by row onto m11 to m33.
 */
package com.melmeto.telematics.job

import com.melmeto.telematics.datacollection.NineFloat
import com.melmeto.telematics.telematics.IOSData
import com.melmeto.telematics.telematics.InclinationMeasurement

internal class InclinationMeasurementSetter(private val items: List<NineFloat>) : (IOSData.Builder) -> Unit {
    override fun invoke(iosDataBuilder: IOSData.Builder) {
        val builder = InclinationMeasurement.Builder()
        // Each entry is the value times 1000 truncated toward zero, so 0.9999 becomes 999; values
        // beyond the Int range clamp to its bounds.
        builder.m11 = items.map { (it.a * 1000).toInt() }
        builder.m12 = items.map { (it.b * 1000).toInt() }
        builder.m13 = items.map { (it.c * 1000).toInt() }
        builder.m21 = items.map { (it.d * 1000).toInt() }
        builder.m22 = items.map { (it.e * 1000).toInt() }
        builder.m23 = items.map { (it.f * 1000).toInt() }
        builder.m31 = items.map { (it.g * 1000).toInt() }
        builder.m32 = items.map { (it.h * 1000).toInt() }
        builder.m33 = items.map { (it.i * 1000).toInt() }
        builder.measurementMsec = items.map { it.timestamp }
        val measurement = builder.build()
        iosDataBuilder.inclinationMeasurement = measurement
    }
}
