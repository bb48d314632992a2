/*
 * Holds geofence-based trip detection settings read from JSON by Gson, with each JSON key spelled
 * the same as its property.
 */
package com.melmeto.telematics.networking.model

import com.google.gson.annotations.SerializedName

/**
 * The timeout is in whole seconds, while the radius and anchor accuracy can hold fractional
 * values.
 */
data class GeofenceTripDetection(
    @SerializedName("useGeofenceBasedTripDetection") val useGeofenceBasedTripDetection: Boolean,
    @SerializedName("geofenceBasedTripDetectionRadius") val geofenceBasedTripDetectionRadius: Double,
    @SerializedName("geofenceBasedTripDetectionTimeoutSeconds") val geofenceBasedTripDetectionTimeoutSeconds: Int,
    @SerializedName("geofenceBasedTripDetectionAnchorPointAccuracy") val geofenceBasedTripDetectionAnchorPointAccuracy: Float
)
