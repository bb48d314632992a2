/*
 * Describes one rental car with a required code and name, and three optional attributes that
 * default to null when not passed.
 */
package com.melmeto.response

data class RentalCar(
        val code: String,
        val name: String,
        val doors: String? = null,
        val priceTier: Int? = null,
        val seats: String? = null
)
