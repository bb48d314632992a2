/*
 * Holds an address in which every part, including a separate completeAddress text, is optional and
 * defaults to null.
 */
package com.melmeto.response

data class Address2(
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val addressLine3: String? = null,
    val city: String?= null,
    val completeAddress: String? = null,
    val state: String? = null,
    val zipCode: String? = null
)
