/*
 * Carries the same five optional vehicle fields as VehicleIncident, as a separate type.
 */
package com.melmeto.response

data class VehicleIncidentV7(
    val id: String? = null,
    val make: String? = null,
    val model: String? = null,
    val vin: String? = null,
    val year: String? = null
)
