/*
 * Search criteria where every field is nullable and defaults to null.
 */
package com.melmeto.response

data class SearchRepairLocationRequestV2 (
    val address: RepairAddressV2? = null,
    val latLon: RepairLatLonV2? = null,
    val pointOfInterestLatLon: RepairLatLonV2? = null,
    val radiusInMiles: Int? = null
)
