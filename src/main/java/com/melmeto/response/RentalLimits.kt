/*
 * Holds two optional limits stored as strings, each null unless set at construction.
 */
package com.melmeto.response

data class RentalLimits(
        val dailyLimit: String? = null,
        val exposureLimit: String? = null
)
