package com.melmeto.telematics.telematics

/**
 * Simple helper method to create a [GpsMeasurement] from the corresponding Builder class
 */
inline fun buildGpsMeasurement(fn: GpsMeasurement.Builder.() -> Unit): GpsMeasurement {
    // A new builder is used; whatever fn sets is passed to build().
    return GpsMeasurement.Builder()
        .apply(fn)
        .build()
}

/**
 * Simple extension function to rebuild a [GpsMeasurement] using the corresponding Builder class
 */
inline fun GpsMeasurement.rebuild(fn: GpsMeasurement.Builder.() -> Unit): GpsMeasurement {
    // Seeded from this measurement; fn overrides only the fields it touches.
    return GpsMeasurement.Builder(this)
        .apply(fn)
        .build()
}
