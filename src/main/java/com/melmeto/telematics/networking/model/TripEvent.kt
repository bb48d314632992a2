/*
 * Describes one trip as a flat record of IDs, start and end times, and geofence coordinates.
 */
package com.melmeto.telematics.networking.model

/**
 * Battery, trigger, anchor and speed fields default to null, so callers can omit them. configJSON
 * is passed in as a plain string.
 */
data class TripEvent(
    val clientId: String,
    val businessId: String,
    val deviceId: String,
    val tripId: String,
    val startTime: Long,
    val endTime: Long,
    val batteryStartLevel: Float? = null,
    val batteryEndLevel: Float? = null,
    val geofenceLocationLatitude: Float,
    val geofenceLocationLongitude: Float,
    val geofenceTriggerLocationLatitude: Float? = null,
    val geofenceTriggerLocationLongitude: Float? = null,
    val anchorLocationLatitude: Float? = null,
    val anchorLocationLongitude: Float? = null,
    val speedTriggerValue: String? = null,
    val configJSON: String,
)
