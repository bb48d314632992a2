/*
 * Groups one LocationRequestType for each of low, balanced and high power, all read from JSON by
 * Gson.
 */
package com.melmeto.telematics.networking.model

import com.google.gson.annotations.SerializedName

data class LocationRequestSettings(
    @SerializedName("lowPower") val lowPower: LocationRequestType,
    @SerializedName("balancedPower") val balancedPower: LocationRequestType,
    @SerializedName("highPower") val highPower: LocationRequestType
)
