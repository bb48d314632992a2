/*
 * Search response with result count, radius and locations, extending JsonBodyWithStatus.
 */
package com.melmeto.response

data class RentalLocationSearchResponseV2(
  val numResults: Int,
  val radiusInMiles: Int,
  val results: List<RentalLocationV2>
) : JsonBodyWithStatus()
