/*
 * Holds an optional address, name and allowed flag, each defaulting to null.
 */
package com.melmeto.response

data class CheckDetailsForGetPaymentDetailsResponseV2(
        val address: Address2? = null,
        val allowed: Boolean? = null,
        val name: String? = null
)
