/*
 * Keeps latitude and longitude as strings, so no numeric range is checked here.
 */
package com.melmeto.response

data class RentalLatLon(
        val latitude: String,
        val longitude: String
)
