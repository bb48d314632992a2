package com.melmeto.telematics.telematics

/**
 * Simple helper method to create a [GeomagneticRotationMeasurement] from the corresponding Builder class
 */
inline fun buildGeomagneticRotationMeasurement(fn: GeomagneticRotationMeasurement.Builder.() -> Unit): GeomagneticRotationMeasurement {
    // The builder begins with no values; fn fills in the fields, then build() creates the
    // measurement.
    return GeomagneticRotationMeasurement.Builder()
        .apply(fn)
        .build()
}

/**
 * Simple extension function to rebuild a [GeomagneticRotationMeasurement] using the corresponding Builder class
 */
inline fun GeomagneticRotationMeasurement.rebuild(fn: GeomagneticRotationMeasurement.Builder.() -> Unit): GeomagneticRotationMeasurement {
    // The builder is seeded from this measurement, so fn need set only the fields that differ.
    return GeomagneticRotationMeasurement.Builder(this)
        .apply(fn)
        .build()
}
