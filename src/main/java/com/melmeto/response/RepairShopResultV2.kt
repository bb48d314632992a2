/*
 * Describes one repair shop result, nesting its contact, coordinates and address.
 */
package com.melmeto.response

import java.math.BigDecimal

/**
 * Equality compares the BigDecimal distance's scale too, so 1.0 differs from 1.00.
 */
data class RepairShopResultV2 (
    val companyName: String,
    val contact: RepairContactV2,
    val distanceFromPointOfInterestInMiles: BigDecimal,
    val latLon: RepairLatLonV2,
    val location: RepairAddressV2,
    val services: String,
    val shopId: String,
    val yelpUrl: String,
    val shopType: String
)
