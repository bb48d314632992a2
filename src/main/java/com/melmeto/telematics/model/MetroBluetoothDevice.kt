/*
 * Gson-serializable pair of a Bluetooth device's name and address, under matching JSON keys.
 */
package com.melmeto.telematics.model

import com.google.gson.annotations.SerializedName

data class MetroBluetoothDevice(
        @SerializedName("name") val name: String,
        @SerializedName("address") val address: String
)
