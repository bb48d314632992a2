/*
 * Device identifiers; the numeric id is nullable and defaults to null.
 */
package com.melmeto.telematics.networking.model

data class Device(
    val id: Long? = null,
    val clientId: String,
    val businessId: String,
    val deviceId: String
)
