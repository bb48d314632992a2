/*
 * Repair search results with a count and radius, extending JsonBodyWithStatus.
 */
package com.melmeto.response

data class SearchRepairLocationResponseV2(
        val numResults: Int,
        val radiusInMiles: Int,
        val results: List<RepairShopResultV2>
) : JsonBodyWithStatus()
