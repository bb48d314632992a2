package com.melmeto.telematics.telematics

/**
 * Simple helper method to create a [AttitudeMeasurement] from the corresponding Builder class
 */
inline fun buildAttitudeMeasurement(fn: AttitudeMeasurement.Builder.() -> Unit): AttitudeMeasurement {
    // A new builder is used; whatever fn sets is passed to build().
    return AttitudeMeasurement.Builder()
        .apply(fn)
        .build()
}

/**
 * Simple extension function to rebuild a [AttitudeMeasurement] using the corresponding Builder class
 */
inline fun AttitudeMeasurement.rebuild(fn: AttitudeMeasurement.Builder.() -> Unit): AttitudeMeasurement {
    // Seeded from this measurement; fn overrides only the fields it touches.
    return AttitudeMeasurement.Builder(this)
        .apply(fn)
        .build()
}
