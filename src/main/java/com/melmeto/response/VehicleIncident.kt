/*
 * Holds a vehicle's id, make, model, VIN and year, each optional and nullable.
 */
package com.melmeto.response

data class VehicleIncident(
    val id: String? = null,
    val make: String? = null,
    val model: String? = null,
    val vin: String? = null,
    val year: String? = null
)
