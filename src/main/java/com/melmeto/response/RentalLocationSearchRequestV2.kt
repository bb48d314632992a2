/*
 * All four search fields, radius included, are optional and default to null.
 */
package com.melmeto.response

data class RentalLocationSearchRequestV2(
  val address: RentalAddressV2? = null,
  val latLon: RentalLatLonV2? = null,
  val pointOfInterestLatLon: RentalLatLonV2? = null,
  val radiusInMiles: Int? = null
)
