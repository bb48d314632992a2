package com.melmeto.telematics.telematics

/**
 * Simple helper method to create a [GravityMeasurement] from the corresponding Builder class
 */
inline fun buildGravityMeasurement(fn: GravityMeasurement.Builder.() -> Unit): GravityMeasurement {
    // A new builder is used; whatever fn sets is passed to build().
    return GravityMeasurement.Builder()
        .apply(fn)
        .build()
}

/**
 * Simple extension function to rebuild a [GravityMeasurement] using the corresponding Builder class
 */
inline fun GravityMeasurement.rebuild(fn: GravityMeasurement.Builder.() -> Unit): GravityMeasurement {
    // Seeded from this measurement; fn overrides only the fields it touches.
    return GravityMeasurement.Builder(this)
        .apply(fn)
        .build()
}
