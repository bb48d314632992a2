/*
 * @JvmOverloads lets Java callers pass any leading prefix of these four nullable contact fields.
 */
package com.melmeto.response

data class ClaimsManagementClaimAdjuster @JvmOverloads constructor(
        val email: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val phoneNumber: String? = null
)
