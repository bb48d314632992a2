/*
 * Holds an email and phone number as required, non-null strings.
 */
package com.melmeto.response

data class RepairContactV3 (
    val email: String,
    val phoneNumber: String
)
