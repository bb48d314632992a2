/*
 * Has the same optional string limits as RentalLimits, but the generated equals never treats the
 * two types as equal.
 */
package com.melmeto.response

data class RentalLimitsV7(
        val dailyLimit: String? = null,
        val exposureLimit: String? = null
)
