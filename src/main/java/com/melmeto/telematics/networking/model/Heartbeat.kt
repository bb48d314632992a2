/*
 * Heartbeat record without Gson annotations; id defaults to null when omitted.
 */
package com.melmeto.telematics.networking.model

data class Heartbeat(
    val id: Long? = null,
    val timestamp: Long,
    val clientId: String,
    val businessId: String,
    val deviceId: String

)
