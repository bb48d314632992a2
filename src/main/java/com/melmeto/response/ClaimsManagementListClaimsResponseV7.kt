/*
 * Wraps a nullable list of claims; the default null differs from an empty list.
 */
package com.melmeto.response

data class ClaimsManagementListClaimsResponseV7(
        val claims: List<ClaimsManagementClaimV7>? = null
) : JsonBodyWithStatus()
