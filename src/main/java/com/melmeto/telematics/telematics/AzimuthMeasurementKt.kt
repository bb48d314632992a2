package com.melmeto.telematics.telematics

/**
 * Simple helper method to create a [AzimuthMeasurement] from the corresponding Builder class
 */
inline fun buildAzimuthMeasurement(fn: AzimuthMeasurement.Builder.() -> Unit): AzimuthMeasurement {
    // A new builder is used; whatever fn sets is passed to build().
    return AzimuthMeasurement.Builder()
        .apply(fn)
        .build()
}

/**
 * Simple extension function to rebuild a [AzimuthMeasurement] using the corresponding Builder class
 */
inline fun AzimuthMeasurement.rebuild(fn: AzimuthMeasurement.Builder.() -> Unit): AzimuthMeasurement {
    // Seeded from this measurement; fn overrides only the fields it touches.
    return AzimuthMeasurement.Builder(this)
        .apply(fn)
        .build()
}
