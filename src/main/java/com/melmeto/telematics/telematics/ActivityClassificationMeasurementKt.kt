package com.melmeto.telematics.telematics

/**
 * Simple helper method to create a [ActivityClassificationMeasurement] from the corresponding Builder class
 */
inline fun buildActivityClassificationMeasurement(fn: ActivityClassificationMeasurement.Builder.() -> Unit): ActivityClassificationMeasurement {
    // The builder begins with no values; fn fills in the fields, then build() creates the
    // measurement.
    return ActivityClassificationMeasurement.Builder()
        .apply(fn)
        .build()
}

/**
 * Simple extension function to rebuild a [ActivityClassificationMeasurement] using the corresponding Builder class
 */
inline fun ActivityClassificationMeasurement.rebuild(fn: ActivityClassificationMeasurement.Builder.() -> Unit): ActivityClassificationMeasurement {
    // The builder is seeded from this measurement, so fn sets only the changed fields.
    return ActivityClassificationMeasurement.Builder(this)
        .apply(fn)
        .build()
}
