/*
 * Message row in the repair details list with an optional call-to-action. The action runs a
 * callback supplied by the caller and logs analytics for one repair status.
 */
package com.melmeto.ui.model

import com.melmeto.R
import com.melmeto.databinding.BR
import com.melmeto.lib.service.AnalyticsTracker
import com.melmeto.response.ExposureV7
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.itembindings.ItemBindingModel

class ClaimDetailsRepairMessageRowModel(
    val messageText: String,
    val showDialogCtaText: String? = null,
    val repairStatus: ExposureV7.RepairStatus? = null,
    val action: ((ClaimDetailsRepairMessageRowModel) -> Unit)? = null
) : ItemBindingModel {

    /**
     * Visibility depends only on whether a callback exists, not on showDialogCtaText.
     */
    val isShowDialogCtaVisible: Boolean = action != null

    override fun onItemBind(itemBinding: ItemBinding<*>?) {
        itemBinding?.set(BR.viewModel, R.layout.claim_details_repair_message)
    }

    fun showDialog() {
        // The tap is logged only when the repair is Available, but the callback below runs for
        // every status.
        if (repairStatus == ExposureV7.RepairStatus.Available) {
            AnalyticsTracker.logEvent(
                "claims_vehicle",
                "claims_vehicle_switchpayout_tap"
            )
        }
        action?.invoke(this)
    }
}
