/*
 * Holds an insured person's email, first and last name, and phone.
 */
package com.melmeto.response

data class RepairInsuredContact (
    val email: String,
    val firstName: String,
    val lastName: String,
    val phoneNumber: String
)
