/*
 * Rental address where only postalCode is required and the other parts may be null.
 */
package com.melmeto.response

data class RentalAddress(
    val postalCode: String,
    val addressLine1: String? = null,
    val city: String? = null,
    val state: String? = null
)
