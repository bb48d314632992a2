/*
 * Pairs latitude and longitude, both kept as strings rather than numbers.
 */
package com.melmeto.response

data class RepairLatLonV2 (
    val latitude: String,
    val longitude: String
)
