/*
 * Gson-read heartbeat setting holding one interval in whole minutes.
 */
package com.melmeto.telematics.networking.model

import com.google.gson.annotations.SerializedName

data class HeartbeatConfig(
    @SerializedName("intervalInMinutes") val intervalInMinutes: Int
)
