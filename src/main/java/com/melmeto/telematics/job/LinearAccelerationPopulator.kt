/*
 * Builds a LinearAccelerationMeasurement from sensor events and sets it on an IOSData builder when
 * invoked as a function. Lists stay index-aligned, one entry per event, and are empty when items
 * is empty.
 */
package com.melmeto.telematics.job

import com.melmeto.telematics.events.MetroSensorEvent
import com.melmeto.telematics.telematics.IOSData
import com.melmeto.telematics.telematics.LinearAccelerationMeasurement

internal class LinearAccelerationPopulator(val items: List<MetroSensorEvent>): (IOSData.Builder)->Unit {
  override fun invoke(iosBuilder: IOSData.Builder) {
    val measurementBuilder = LinearAccelerationMeasurement.Builder()
    measurementBuilder.x = items.map { it.X }
    measurementBuilder.y = items.map { it.Y }
    measurementBuilder.z = items.map { it.Z }
    // Both timestamps are kept per event, so each entry has a measurement time and a recorded
    // time.
    measurementBuilder.measurementMsec = items.map { it.measurementMsec }
    measurementBuilder.recordedMsec = items.map { it.recordedMsec }
    val measurement = measurementBuilder.build()
    iosBuilder.linearAccelerationMeasurement = measurement
  }
}
