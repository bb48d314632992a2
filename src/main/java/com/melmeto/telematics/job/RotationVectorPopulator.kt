/*
 * Builds a RotationVectorMeasurement from sensor events and sets it on an IOSData builder when
 * invoked as a function. Each component and timestamp list is mapped from the same items in order,
 * so index i always refers to one event.
 */
package com.melmeto.telematics.job

import com.melmeto.telematics.events.MetroSensorEvent
import com.melmeto.telematics.telematics.IOSData
import com.melmeto.telematics.telematics.RotationVectorMeasurement

/**
 * Create Rotation Vector Measurement data
 */
internal class RotationVectorPopulator(val items: List<MetroSensorEvent>): (IOSData.Builder)->Unit {
  override fun invoke(iosBuilder: IOSData.Builder) {
    val measurementBuilder = RotationVectorMeasurement.Builder()
    measurementBuilder.x = items.map { it.X }
    measurementBuilder.y = items.map { it.Y }
    measurementBuilder.z = items.map { it.Z }
    // W is carried alongside X, Y and Z, giving four components per event.
    measurementBuilder.w = items.map { it.W }
    measurementBuilder.measurementMsec = items.map { it.measurementMsec }
    measurementBuilder.recordedMsec = items.map { it.recordedMsec }
    val measurement = measurementBuilder.build()
    iosBuilder.rotationVectorMeasurement = measurement
  }
}
