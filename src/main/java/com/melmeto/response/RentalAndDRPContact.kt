/*
 * Optional email and phone number, both plain strings with no format checks.
 */
package com.melmeto.response

data class RentalAndDRPContact(
    val email: String? = null,
    val phoneNumber: String? = null
)
