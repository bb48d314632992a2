/*
 * One facility result, with its distance from the point of interest held as BigDecimal.
 */
package com.melmeto.response

import java.math.BigDecimal

data class RentalLocationV2(
  val companyName: String,
  val contact: RentalContactV2,
  val distanceFromPointOfInterestInMiles: BigDecimal,
  val latLon: RentalLatLonV2,
  val location: RentalAddressV2,
  val rentalFacilityId: String
)
