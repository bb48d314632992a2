/*
 * Immutable repair address where postalCode is the only required field; street line, city and
 * state default to null.
 */
package com.melmeto.response

data class RepairAddress(val addressLine1: String? = null,
                         val city: String? = null,
                         val state: String? = null,
                         val postalCode: String) {


}
