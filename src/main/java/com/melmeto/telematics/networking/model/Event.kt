/*
 * One typed event with its timestamp, identifying ids and API key.
 */
package com.melmeto.telematics.networking.model

data class Event(
    val clientId: String,
    val apiKey: String,
    val businessId: String,
    val deviceId: String,
    val eventType: EventType,
    val timestamp: Long
)
