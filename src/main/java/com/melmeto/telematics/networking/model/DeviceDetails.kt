/*
 * Device identifiers plus platform, OS and SDK versions; storage, manufacturer and model may be
 * null.
 */
package com.melmeto.telematics.networking.model

data class DeviceDetails(
    val businessId: String,
    val clientId: String,
    val deviceId: String,
    val platform: String,
    val osVersion: String,
    val sdkVersion: String,
    val storage: String?,
    val manufacturer: String?,
    val model: String?
)
