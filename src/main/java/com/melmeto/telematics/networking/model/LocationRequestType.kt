/*
 * Location request parameters read by Gson: a smallest displacement, plus normal and fastest
 * update intervals, both in milliseconds.
 */
package com.melmeto.telematics.networking.model

import com.google.gson.annotations.SerializedName

data class LocationRequestType(
    @SerializedName("smallestDisplacement") val smallestDisplacement: Float,
    @SerializedName("intervalInMillis") val intervalInMillis: Long,
    @SerializedName("fastestIntervalInMillis") val fastestIntervalInMillis: Long
)
