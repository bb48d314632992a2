/*
 * Holds four required strings: email, first name, last name and phone number, none of which may be
 * null.
 */
package com.melmeto.response

data class RentalInsuredContact(
    val email: String,
    val firstName: String,
    val lastName: String,
    val phoneNumber: String
)
