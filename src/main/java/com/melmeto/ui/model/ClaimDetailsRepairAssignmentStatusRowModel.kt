/*
 * Supplies one repair assignment as a list row that binds itself to its layout through the
 * `viewModel` variable. The shop name, address and phone are formatted on each call. The status
 * text is computed once at construction and includes the confirmation number when one exists.
 */
package com.melmeto.ui.model

import android.content.Context

import com.melmeto.databinding.BR
import com.melmeto.R
import com.melmeto.response.RepairV7
import com.melmeto.response.RepairV7.AssignmentStatus
import com.melmeto.util.formatAsPhoneNumber

import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.itembindings.ItemBindingModel

class ClaimDetailsRepairAssignmentStatusRowModel(private val repair: RepairV7,
                                                 private val context: Context) : ItemBindingModel {
    override fun onItemBind(itemBinding: ItemBinding<*>?) {
        itemBinding?.set(BR.viewModel, R.layout.claim_details_repair_assignment_status)
    }

    fun repairShopName() = repair.companyName

    /**
     * Address parts are placed into one format string, then `trim` strips leading and trailing
     * whitespace from the result.
     */
    fun repairShopAddress() = context.getString(R.string.vehicle_details_address_format,
            repair.location.addressLine1,
            repair.location.city,
            repair.location.state,
            repair.location.postalCode)
            .trim()

    fun repairShopPhone() = repair.contact.phoneNumber.formatAsPhoneNumber()

    /**
     * The `when` lists every status without an `else`. ReadyForPickup and Closed share the same
     * "complete" text.
     */
    val repairStatus = repair.assignmentStatus.let {
        when (it) {
            AssignmentStatus.Requested -> context.getString(R.string.repair_status_string_requested)
            AssignmentStatus.Scheduled -> context.getString(R.string.repair_status_string_scheduled)
            AssignmentStatus.RepairStarted -> context.getString(R.string.repair_status_string_started)
            AssignmentStatus.Cancelled -> context.getString(R.string.repair_status_string_cancelled)
            AssignmentStatus.ReadyForPickup,
            AssignmentStatus.Closed -> context.getString(R.string.repair_status_string_complete)
        }
    }.let {
        // Inside `run`, `it` is the status text and `this` is the confirmation number; without a
        // confirmation number the plain status text is kept.
        repair.confirmationNumber?.run { context.getString(R.string.status_with_confirmation_format, it, this) } ?: it
    }
}
