/*
 * Wraps one nullable claim in a JsonBodyWithStatus subclass, null by default.
 */
package com.melmeto.response

data class ClaimsManagementGetClaimResponseV7(
        val claim: ClaimsManagementClaimV7? = null
) : JsonBodyWithStatus()
