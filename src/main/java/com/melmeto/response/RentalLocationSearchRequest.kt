/*
 * Search input: a required whole-mile radius, with optional address and coordinates.
 */
package com.melmeto.response

data class RentalLocationSearchRequest(
  val radiusInMiles: Int,
  val address: RentalAddress? = null,
  val latLon: RentalLatLon? = null
)
