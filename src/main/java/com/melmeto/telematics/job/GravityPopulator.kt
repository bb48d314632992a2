/*
 * Builds a GravityMeasurement from sensor events and sets it on an IOSData builder when invoked as
 * a function. Lists stay index-aligned, one entry per event, and are empty when items is empty.
 */
package com.melmeto.telematics.job

import com.melmeto.telematics.events.MetroSensorEvent
import com.melmeto.telematics.telematics.GravityMeasurement
import com.melmeto.telematics.telematics.IOSData

/**
 * Create Gravity Measurement data
 */
internal class GravityPopulator(val items: List<MetroSensorEvent>): (IOSData.Builder)->Unit {
  override fun invoke(iosBuilder: IOSData.Builder) {
    val measurementBuilder = GravityMeasurement.Builder()
    // Only X, Y and Z are read here; W is not copied.
    measurementBuilder.x = items.map { it.X }
    measurementBuilder.y = items.map { it.Y }
    measurementBuilder.z = items.map { it.Z }
    measurementBuilder.measurementMsec = items.map { it.measurementMsec }
    measurementBuilder.recordedMsec = items.map { it.recordedMsec }
    val measurement = measurementBuilder.build()
    iosBuilder.gravityMeasurement = measurement
  }
}
