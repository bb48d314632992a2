/*
 * Has the same four fields and defaults as RepairAddress, with postalCode the only value callers
 * must supply.
 */
package com.melmeto.response

data class RepairAddressV2(val addressLine1: String? = null,
                           val city: String? = null,
                           val state: String? = null,
                           val postalCode: String) {


}
