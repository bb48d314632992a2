/*
 * Builds the row models for a vehicle claim's repair section, plus the rental and contact
 * sub-view-models, but only when both claim and exposure are non-null. Repair rows come from two
 * sources: rows about the individual repair (exposure.repair and its assignmentStatus) and rows
 * about the claim-wide repairStatus. The two lists are joined into one list. All values are
 * computed once at construction and are read-only, so a changed claim or status needs a new
 * instance.
 */
package com.melmeto.ui.model

import android.content.Context
import android.content.Intent

import com.melmeto.R
import com.melmeto.lib.service.MelmeToRetrofitClient2
import com.melmeto.response.ClaimsManagementClaimV7
import com.melmeto.response.ExposureV7
import com.melmeto.response.RepairV7.AssignmentStatus
import com.melmeto.ui.model.item.RepairShopClaimRowItemModel
import com.melmeto.util.toDeviceTimeZone

import me.tatarka.bindingcollectionadapter2.itembindings.ItemBindingModel
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindModel

import org.joda.time.LocalTime

import rx.subjects.PublishSubject

class ClaimDetailsVehicleViewModel(val context: Context, val claim: ClaimsManagementClaimV7?,
                                   val exposure: ExposureV7?, val client: MelmeToRetrofitClient2,
                                   val repairStatus: ExposureV7.RepairStatus?,
                                   val navigationPublishSubject: PublishSubject<Intent>,
                                   val repairStatusCtaListener: (model: ClaimDetailsRepairMessageRowModel) -> Unit) {

    /**
     * The inferred type is List<ItemBindingModel>? and the value is null when claim or exposure is
     * missing. Rows for the individual repair always come before the repairStatus rows.
     */
    val repairRows
            = if (claim != null && exposure != null) {
        val repair = exposure.repair
        // When the exposure has no repair, this part is an empty list and only the repairStatus
        // rows can appear.
        val repairSpecificRows: List<ItemBindingModel> = repair?.let {
            // listOfNotNull drops every branch that gave null. The cancelled message appears only
            // for Cancelled, and a calendar row appears only when its date is set and the status
            // matches.
            listOfNotNull(
                    ClaimDetailsRepairAssignmentStatusRowModel(repair, context),
                    if (repair.assignmentStatus == AssignmentStatus.Cancelled) {
                        ClaimDetailsRepairMessageRowModel(context.getString(R.string.repair_cancelled_message))
                    } else {
                        null
                    },
                    // Add the associated calendar events
                    repair.dropOffTime?.let {
                        // A drop-off event is offered only while the repair is Requested,
                        // Scheduled or RepairStarted. Its time is moved into the device time zone
                        // and then pinned to noon.
                        when (repair.assignmentStatus) {
                            AssignmentStatus.Requested, AssignmentStatus.Scheduled, AssignmentStatus.RepairStarted -> {
                                ClaimDetailsRepairCalendarEventRowModel(context.getString(R.string.repair_drop_off),
                                        context.getString(R.string.repair_drop_off_event_title),
                                        repair.companyName,
                                        it.toDeviceTimeZone().withTime(LocalTime(12, 0)))
                            }
                            else -> null
                        }
                    },
                    repair.estimatedCompletionDate?.let {
                        // This when has no else, so adding an AssignmentStatus value stops
                        // compilation until it gets a branch. The label is "estimated pickup"
                        // while work is pending and becomes "pick up" once the car is
                        // ReadyForPickup or Closed.
                        when (repair.assignmentStatus) {
                            AssignmentStatus.Requested, AssignmentStatus.Scheduled, AssignmentStatus.RepairStarted -> {
                                ClaimDetailsRepairCalendarEventRowModel(context.getString(R.string.repair_estimated_pickup),
                                        context.getString(R.string.repair_pick_up_event_title),
                                        repair.companyName,
                                        it.toDateTime(LocalTime(12, 0)))
                            }

                            AssignmentStatus.ReadyForPickup, AssignmentStatus.Closed -> {
                                ClaimDetailsRepairCalendarEventRowModel(context.getString(R.string.repair_pick_up),
                                        context.getString(R.string.repair_pick_up_event_title),
                                        repair.companyName,
                                        it.toDateTime(LocalTime(12, 0)))
                            }

                            AssignmentStatus.Cancelled -> {
                                null
                            }
                        }
                    }
            )
        } ?: listOf()
        // A null repairStatus, or a status not listed here, yields no rows. Only Available and
        // NoPlansToRepair pass repairStatusCtaListener, so only their message rows carry a
        // call-to-action.
        val claimWideRows: List<ItemBindingModel> = when (repairStatus) {
            ExposureV7.RepairStatus.Available -> listOfNotNull(
                    RepairShopClaimRowItemModel(context, claim, exposure, navigationPublishSubject),
                    ClaimDetailsRepairMessageRowModel(context.getString(R.string.repair_status_message_switch_to_payout),
                            context.getString(R.string.repair_status_switch_to_payout_cta),
                            repairStatus,
                            repairStatusCtaListener))
            ExposureV7.RepairStatus.NoPlansToRepair -> listOfNotNull(
                    ClaimDetailsRepairStatusRowModel(context.getString(R.string.repair_status_no_repair)),
                    ClaimDetailsRepairMessageRowModel(context.getString(R.string.repair_status_message_no_repair),
                            context.getString(R.string.learn_more),
                            repairStatus,
                            repairStatusCtaListener))
            ExposureV7.RepairStatus.TotalLoss -> listOfNotNull(
                    ClaimDetailsRepairStatusRowModel(context.getString(R.string.repair_status_total_loss)),
                    ClaimDetailsRepairMessageRowModel(context.getString(R.string.repair_status_message_total_loss)))
            ExposureV7.RepairStatus.OptedOut -> listOfNotNull(
                    ClaimDetailsRepairStatusRowModel(context.getString(R.string.repair_status_opted_out)),
                    ClaimDetailsRepairMessageRowModel(context.getString(R.string.repair_status_message_opted_out)))
            else -> listOf()
        }
        // For example, a Cancelled repair with OptedOut status gives: an assignment row, a
        // cancelled message, no calendar rows (both date branches yield null for Cancelled), an
        // opted-out status row and an opted-out message, for five rows in total.
        repairSpecificRows + claimWideRows
    } else {
        null
    }

    val rentalViewModel: ClaimDetailsVehicleRentalViewModel?
            = if (claim != null && exposure != null) {
        // Receives the same navigationPublishSubject, so its navigation intents reach the same
        // subscriber as the repair shop row's.
        ClaimDetailsVehicleRentalViewModel(context, claim, exposure, navigationPublishSubject)
    } else {
        null
    }

    val contactViewModel: ClaimDetailsVehicleContactViewModel?
            = if (claim != null && exposure != null) {
        // The contact section is built from the exposure's adjuster, not from the claim.
        ClaimDetailsVehicleContactViewModel(context, exposure.adjuster, navigationPublishSubject)
    } else {
        null
    }

    /**
     * OnItemBindModel lets each ItemBindingModel row choose its own layout and variable in
     * onItemBind, so this mixed list needs no central type switch.
     */
    val repairRowItemBinding = OnItemBindModel<ItemBindingModel>()
}
