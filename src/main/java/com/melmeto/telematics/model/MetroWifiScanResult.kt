/*
 * Gson-serializable Wi-Fi scan entry keyed BSSID, SSID and level, where level defaults to -1 when
 * the constructor omits it.
 */
package com.melmeto.telematics.model

import com.google.gson.annotations.SerializedName

data class MetroWifiScanResult(
        @SerializedName("BSSID") val BSSID: String,
        @SerializedName("SSID") val SSID: String,
        @SerializedName("level") val level: Int = -1
)
