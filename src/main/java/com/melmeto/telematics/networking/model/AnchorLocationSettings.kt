/*
 * Gson-mapped anchor location settings: a float accuracy and a refresh threshold in whole seconds.
 */
package com.melmeto.telematics.networking.model

import com.google.gson.annotations.SerializedName

data class AnchorLocationSettings(
    @SerializedName("anchorAccuracy")
    val anchorAccuracy: Float,
    @SerializedName("anchorRefreshThresholdSeconds")
    val anchorRefreshThresholdSeconds: Int
)
