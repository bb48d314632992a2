/*
 * Turns a list of activity classification samples into one ActivityClassificationMeasurement and
 * sets it on an IOSData builder when the instance is invoked as a function. Every list is mapped
 * from the same items in order, so index i in each confidence list and in measurementMsec
 * describes items[i].
 */
package com.melmeto.telematics.job

import com.melmeto.telematics.datacollection.ActivityClassificationModel
import com.melmeto.telematics.telematics.ActivityClassificationMeasurement
import com.melmeto.telematics.telematics.IOSData

/**
 * Populate the iOS Data with ActivityClassificationData
 */
internal class ActivityClassificationPopulator(val items: List<ActivityClassificationModel>): (IOSData.Builder)->Unit {
  override fun invoke(iosBuilder: IOSData.Builder) {
    // Example: types [0, 7] with confidences [80, 60] give automotive [80, 0], walking [0, 60] and
    // zeros in the other four lists.
    val measurementBuilder = ActivityClassificationMeasurement.Builder()
    // Each list keeps an item's confidence only where its activity type code matches, else 0
    measurementBuilder.automotiveConfidenceProb = items.map { if (it.type == 0) it.confidence else 0 }
    measurementBuilder.bicycleConfidenceProb = items.map { if (it.type == 1) it.confidence else 0 }
    measurementBuilder.onFootConfidenceProb = items.map { if (it.type == 2) it.confidence else 0 }
    measurementBuilder.runningConfidenceProb = items.map { if (it.type == 8) it.confidence else 0 }
    measurementBuilder.walkingConfidenceProb = items.map { if (it.type == 7) it.confidence else 0 }
    measurementBuilder.stillConfidenceProb = items.map { if (it.type == 3) it.confidence else 0 }
    // Items with a type code outside 0, 1, 2, 3, 7 and 8 put a zero in every confidence list but
    // still add a timestamp here, which keeps all lists the same length.
    measurementBuilder.measurementMsec = items.map { it.measurementMsec }
    val measurement = measurementBuilder.build()
    iosBuilder.activityMeasurement = measurement
  }
}
