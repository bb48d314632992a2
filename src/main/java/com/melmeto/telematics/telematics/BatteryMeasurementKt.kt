package com.melmeto.telematics.telematics

/**
 * Simple helper method to create a [BatteryMeasurement] from the corresponding Builder class
 */
inline fun buildBatteryMeasurement(fn: BatteryMeasurement.Builder.() -> Unit): BatteryMeasurement {
    // A new builder is used; whatever fn sets is passed to build().
    return BatteryMeasurement.Builder()
        .apply(fn)
        .build()
}

/**
 * Simple extension function to rebuild a [BatteryMeasurement] using the corresponding Builder class
 */
inline fun BatteryMeasurement.rebuild(fn: BatteryMeasurement.Builder.() -> Unit): BatteryMeasurement {
    // Seeded from this measurement; fn overrides only the fields it touches.
    return BatteryMeasurement.Builder(this)
        .apply(fn)
        .build()
}
