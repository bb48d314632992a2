/*
 * Repair-location search criteria whose fields all default to null, so callers may omit any.
 */
package com.melmeto.response

data class SearchRepairLocationRequestV3(
        val address: RepairAddressV3? = null,
        val latLon: RepairLatLonV3? = null,
        val pointOfInterestLatLon: RepairLatLonV3? = null,
        val radiusInMiles: Int? = null
)
