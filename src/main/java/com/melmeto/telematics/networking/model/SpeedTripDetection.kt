/*
 * Speed-based trip detection settings read by Gson: an on/off flag, wait and buffer durations in
 * seconds, and a minimum speed in whole miles per hour.
 */
package com.melmeto.telematics.networking.model

import com.google.gson.annotations.SerializedName

data class SpeedTripDetection(
    @SerializedName("useSpeedTripDetection") val useSpeedTripDetection: Boolean,
    @SerializedName("speedDetectionWaitInSeconds") val speedDetectionWaitInSeconds: Int,
    @SerializedName("speedDetectionBufferInSeconds") val speedDetectionBufferInSeconds: Int,
    @SerializedName("speedDetectionMphMinimum") val speedDetectionMphMinimum: Int
)
