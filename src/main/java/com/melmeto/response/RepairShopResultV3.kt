/*
 * Immutable data class for one repair shop in a search result, with nested contact, coordinates
 * and address plus a DRP or NDRP type.
 */
package com.melmeto.response

import java.math.BigDecimal

data class RepairShopResultV3 (
    val companyName: String,
    val contact: RepairContactV3,
    val distanceFromPointOfInterestInMiles: BigDecimal,
    val latLon: RepairLatLonV3,
    val location: RepairAddressV3,
    val services: String,
    val shopId: String,
    val shopType: ShopType,
    val yelpUrl: String
) {
    /**
     * Each constant's value is the same text as its name.
     */
    enum class ShopType(val value: String) {
        DRP("DRP"),
        NDRP("NDRP")
    }
}
