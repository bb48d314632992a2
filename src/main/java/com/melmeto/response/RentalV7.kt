/*
 * Immutable rental record that pairs a branch, company, contact and location with Joda-Time start
 * and end times and a status, plus an optional confirmation number and pickup address that default
 * to null.
 */
package com.melmeto.response

import org.joda.time.DateTime

data class RentalV7(
        val branchName: String,
        val companyName: String,
        val contact: RentalAndDRPContactV7,
        val location: RentalOrRepairAddressV7,
        val rentalStartTime: DateTime,
        val rentalEndTime: DateTime,
        val status: Status,
        val confirmationNumber: String? = null,
        val pickupLocation: RentalPickupAddress? = null) {

    /**
     * Each constant's value is typed Any and holds a string equal to the constant's own name.
     */
    enum class Status(val value: Any) {
        Requested("Requested"),
        Scheduled("Scheduled"),
        RentalStarted("RentalStarted"),
        RentalPickedUp("RentalPickedUp"),
        Closed("Closed"),
        Cancelled("Cancelled")
    }
}
