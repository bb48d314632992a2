/*
 * Carries an optional address and name, both null unless passed in.
 */
package com.melmeto.response

data class CheckDetailsForUpdatePaymentDetailsRequest (
        val address: Address2? = null,
        val name: String? = null
)
