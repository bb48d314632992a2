package com.melmeto.telematics.telematics

/**
 * Simple helper method to create a [DeclinationMeasurement] from the corresponding Builder class
 */
inline fun buildDeclinationMeasurement(fn: DeclinationMeasurement.Builder.() -> Unit): DeclinationMeasurement {
    // A fresh builder starts empty; fn sets the needed fields before build() runs.
    return DeclinationMeasurement.Builder()
        .apply(fn)
        .build()
}

/**
 * Simple extension function to rebuild a [DeclinationMeasurement] using the corresponding Builder class
 */
inline fun DeclinationMeasurement.rebuild(fn: DeclinationMeasurement.Builder.() -> Unit): DeclinationMeasurement {
    // Seeded from this measurement; fn overrides only the fields it touches.
    return DeclinationMeasurement.Builder(this)
        .apply(fn)
        .build()
}
