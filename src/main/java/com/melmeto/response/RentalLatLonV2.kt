/*
 * Has the same two string coordinates as RentalLatLon but is a separate type, so the two cannot be
 * used interchangeably.
 */
package com.melmeto.response

data class RentalLatLonV2(
        val latitude: String,
        val longitude: String
)
