/*
 * Same fields and defaults as RepairAddress and RepairAddressV2; data-class equality compares all
 * four values.
 */
package com.melmeto.response

data class RepairAddressV3(val addressLine1: String? = null,
                           val city: String? = null,
                           val state: String? = null,
                           val postalCode: String) {


}
