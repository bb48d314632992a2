/*
 * Immutable data class for a repair assignment: its status, authorized amount, shop and contact
 * are required, while the confirmation, Joda drop-off time and completion date default to null.
 */
package com.melmeto.response

import java.math.BigDecimal
import org.joda.time.DateTime
import org.joda.time.LocalDate

data class RepairV7 (
    val assignmentStatus: AssignmentStatus,
    val authorizedAmount: BigDecimal,
    val companyName: String,
    val contact: RentalAndDRPContactV7,
    val location: RentalOrRepairAddressV7,
    val confirmationNumber: String? = null,
    val dropOffTime: DateTime? = null,
    val estimatedCompletionDate: LocalDate? = null
) {
    /**
     * Each value repeats the constant's name, but the property is typed Any, so reading it as a
     * String needs a cast.
     */
    enum class AssignmentStatus(val value: Any) {
        Requested("Requested"),
        Scheduled("Scheduled"),
        RepairStarted("RepairStarted"),
        ReadyForPickup("ReadyForPickup"),
        Cancelled("Cancelled"),
        Closed("Closed")
    }
}
