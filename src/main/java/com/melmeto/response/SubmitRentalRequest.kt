/*
 * Rental submission payload using Joda DateTime values, where only the end time may be null.
 */
package com.melmeto.response

import org.joda.time.DateTime

data class SubmitRentalRequest(
        val rentalFacilityId: String,
        val rentalStartTime: DateTime,
        val insuredContact: RentalInsuredContact,
        val pickupLocation: RentalPickupAddress,
        val preferredVehicleClass: String,
        val rentalEndTime: DateTime? = null
)
