/*
 * Shows one vehicle exposure of a claim through a view model. The claim and its matching exposure
 * are read from the bundle at construction. The client is injected before the view model, which
 * needs it, is built. The view model emits Intents through a subject and calls a lambda. That
 * lambda pushes a dialog, chosen by repair status, onto the parent's router.
 */
package com.melmeto.ui.controller

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.melmeto.databinding.ClaimDetailsVehicleControllerBinding
import com.melmeto.lib.service.MelmeToRetrofitClient2
import com.melmeto.response.ClaimsManagementClaimV7
import com.melmeto.response.ExposureV7
import com.melmeto.ui.activity.ClaimDetailsActivity
import com.melmeto.ui.model.ClaimDetailsVehicleViewModel
import com.melmeto.util.MetroGson

import javax.inject.Inject

import rx.subjects.PublishSubject

class ClaimDetailsVehicleController(val bundle: Bundle) : Controller() {

    @Inject lateinit var client : MelmeToRetrofitClient2

    val claim: ClaimsManagementClaimV7? = bundle
        .getString("com.melmeto.ui.activity.ClaimDetailsActivity.EXTRA_CLAIM")
        ?.let { MetroGson.getGson().fromJson(it, ClaimsManagementClaimV7::class.java) }

    /**
     * Null when the claim is missing, has no exposures, or none has the id given in
     * EXTRA_EXPOSURE_ID.
     */
    val exposure: ExposureV7? = claim?.let{it.exposures?.find { it.id == bundle.getString(EXTRA_EXPOSURE_ID) }}

    private val navigationPublishSubject = PublishSubject.create<Intent>().apply {
        // Subscribed at construction, so each Intent starts an activity for result with
        // CLAIM_DETAILS_VEHICLE_ACTIVITY_FINISHED. An Intent emitted while no activity is attached
        // is dropped.
        subscribe { activity?.startActivityForResult(it, CLAIM_DETAILS_VEHICLE_ACTIVITY_FINISHED) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // Must run before the view model is built, since the view model is handed the lateinit
        // client.
        activity?.let {
            if (it is ClaimDetailsActivity) {
                val activityGraph = it.activityGraph
                if (activityGraph != null) {
                    activityGraph.inject(this)
                }
            }
        }

        // Gson yields null when the extra is absent.
        val repairStatus = MetroGson.getGson().fromJson(bundle.getString("com.melmeto.ui.activity.ClaimDetailsActivity.EXTRA_REPAIR_STATUS"), ExposureV7.RepairStatus::class.java)

        val binding = ClaimDetailsVehicleControllerBinding.inflate(inflater, container, false)
        binding.viewModel = ClaimDetailsVehicleViewModel(
                container.context,
                claim,
                exposure,
                client,
                repairStatus,
                navigationPublishSubject,
                {parentController?.router?.pushController(RouterTransaction.with(getController(repairStatus))
                        .pushChangeHandler(FadeChangeHandler())
                        .popChangeHandler(FadeChangeHandler()))})

        return binding.root
    }

    private fun getController(repairStatus: ExposureV7.RepairStatus): Controller {
        // For example, Available opens the switch-to-payout dialog, which shares this bundle. Any
        // other status, null included, opens the learn-more dialog.
        return if (repairStatus == ExposureV7.RepairStatus.Available) {
            ClaimDetailsSwitchToPayoutDialogController(bundle)
        } else {
            ClaimDetailsPayoutLearnMoreDialogController()
        }
    }

    companion object {
        const val EXTRA_EXPOSURE_ID = "com.melmeto.ui.controller.ClaimDetailsVehicleController.EXTRA_EXPOSURE_ID"
        const val CLAIM_DETAILS_VEHICLE_ACTIVITY_FINISHED = 5010
    }
}
