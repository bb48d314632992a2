/*
 * Same shape as the V2 response but holding RepairShopResultV3 entries.
 */
package com.melmeto.response

data class SearchRepairLocationResponseV3(
        val numResults: Int,
        val radiusInMiles: Int,
        val results: List<RepairShopResultV3>
) : JsonBodyWithStatus()
