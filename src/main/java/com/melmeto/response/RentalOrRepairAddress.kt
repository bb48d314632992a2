/*
 * Only postalCode is required; addressLine1, city and state default to null.
 */
package com.melmeto.response

data class RentalOrRepairAddress (
  val postalCode: String,
  val addressLine1: String? = null,
  val city: String? = null,
  val state: String? = null
)
