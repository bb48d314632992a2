/*
 * Has the same fields as RentalAddress, but as a distinct type its instances never equal one.
 */
package com.melmeto.response

data class RentalAddressV2(
    val postalCode: String,
    val addressLine1: String? = null,
    val city: String? = null,
    val state: String? = null
)
