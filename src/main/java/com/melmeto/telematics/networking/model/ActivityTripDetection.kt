/*
 * Gson-mapped settings for activity-based trip detection: an on/off flag, a wait measured in
 * minutes and a success value given as a whole-number percentage.
 */
package com.melmeto.telematics.networking.model

import com.google.gson.annotations.SerializedName

data class ActivityTripDetection(
    @SerializedName("useActivityBasedTripDetection")
    val useActivityBasedTripDetection: Boolean,
    @SerializedName("activityBasedTripDetectionWaitInMinutes")
    val activityBasedTripDetectionWaitInMinutes: Long,
    @SerializedName("activityBasedTripDetectionSuccessPercentage")
    val activityBasedTripDetectionSuccessPercentage: Int
)
