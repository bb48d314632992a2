/*
 * Holds an email and a phone number as two required, non-null strings.
 */
package com.melmeto.response

data class RentalAndDRPContactV7(
        val email: String,
        val phoneNumber: String
)
