/*
 * An address whose four fields are all required and non-null, unlike RentalOrRepairAddress.
 */
package com.melmeto.response

data class RentalOrRepairAddressV7 (
  val addressLine1: String,
  val city: String,
  val postalCode: String,
  val state: String
)
