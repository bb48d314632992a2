/*
 * Pairs a required email and phone number; it has the same shape as RentalAndDRPContactV7 but is a
 * distinct type.
 */
package com.melmeto.response

data class RentalContactV2(
        val email: String,
        val phoneNumber: String
)
