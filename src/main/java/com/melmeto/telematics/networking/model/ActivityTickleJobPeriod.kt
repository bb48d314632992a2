/*
 * Gson-mapped pair holding a job period in seconds and an integer confidence.
 */
package com.melmeto.telematics.networking.model

import com.google.gson.annotations.SerializedName

data class ActivityTickleJobPeriod(
    @SerializedName("periodInSeconds")
    val periodInSeconds: Long,
    @SerializedName("confidence")
    val confidence: Int
)
