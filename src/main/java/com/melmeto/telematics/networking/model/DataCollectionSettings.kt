package com.melmeto.telematics.networking.model

import com.google.gson.annotations.SerializedName

/**
 * Settings for location and activity data collection.
 */
data class DataCollectionSettings(
    /**
     * Indicates whether dynamic GPS is enabled.
     */
    @SerializedName("dynamicGps") val isDynamicGps: Boolean,
    /**
     * The default GPS power mode.
     */
    @SerializedName("defaultGpsPowerMode") val gpsPowerMode: GpsPowerMode,
    /**
     * The GPS power mode used when the user is in a still state.
     */
    @SerializedName("stillGpsPowerMode") val stillGpsPowerMode: GpsPowerMode,
    /**
     * Specifies the activity detection interval.
     */
    @SerializedName("activityDetectionInterval") val activityDetectionInterval: Int,
    /**
     * Specifies location request parameters.
     */
    @SerializedName("locationRequestSettings") val locationRequestSettings: LocationRequestSettings
)
