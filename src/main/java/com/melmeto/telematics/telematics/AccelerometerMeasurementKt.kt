package com.melmeto.telematics.telematics

/**
 * Simple helper method to create a [AccelerometerMeasurement] from the corresponding Builder class
 */
inline fun buildAccelerometerMeasurement(fn: AccelerometerMeasurement.Builder.() -> Unit): AccelerometerMeasurement {
    // A fresh builder starts empty; fn sets the needed fields before build() runs.
    return AccelerometerMeasurement.Builder()
        .apply(fn)
        .build()
}

/**
 * Simple extension function to rebuild a [AccelerometerMeasurement] using the corresponding Builder class
 */
inline fun AccelerometerMeasurement.rebuild(fn: AccelerometerMeasurement.Builder.() -> Unit): AccelerometerMeasurement {
    // The builder is seeded from this measurement, so fn need set only the fields that differ.
    return AccelerometerMeasurement.Builder(this)
        .apply(fn)
        .build()
}
