/*
 * Turns declination samples into a declination measurement on the given IOSData builder; an empty
 * list yields a measurement with empty lists.
 */
package com.melmeto.telematics.job

import com.melmeto.telematics.datacollection.Declination
import com.melmeto.telematics.telematics.DeclinationMeasurement
import com.melmeto.telematics.telematics.IOSData

internal class DeclinationMeasurementSetter(private val items: List<Declination>) : (IOSData.Builder) -> Unit {
    override fun invoke(iosDataBuilder: IOSData.Builder) {
        val builder = DeclinationMeasurement.Builder()
        // Index i of this list and of measurementMsec both come from the i-th sample.
        builder.declination = items.map { (it.declination * 1000).toInt() }
        builder.measurementMsec = items.map { it.timestamp }
        val measurement = builder.build()
        iosDataBuilder.declinationMeasurement = measurement
    }
}
