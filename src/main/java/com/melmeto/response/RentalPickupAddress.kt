/*
 * Immutable pickup address in which only postalCode is required; name, street line, city and state
 * default to null.
 */
package com.melmeto.response

data class RentalPickupAddress(val name: String? = null,
                               val postalCode: String,
                               val addressLine1: String? = null,
                               val city: String? = null,
                               val state: String? = null)
