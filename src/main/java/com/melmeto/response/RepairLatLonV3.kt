/*
 * Pairs latitude and longitude, both kept as strings rather than numbers.
 */
package com.melmeto.response

data class RepairLatLonV3 (
    val latitude: String,
    val longitude: String
)
