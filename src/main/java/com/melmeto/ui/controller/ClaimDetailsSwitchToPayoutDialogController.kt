/*
 * Shows a dialog that moves a vehicle claim from repair to payout. The claim is parsed from the
 * bundle and the client is injected on attach. The layout binds to this controller and to
 * loadingState. switchToPayout posts a decline request, writes the reason into the shared bundle,
 * and on success replaces itself with a confirmation dialog. On failure it logs the error and sets
 * ERROR.
 */
package com.melmeto.ui.controller

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.databinding.ObservableField

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.melmeto.databinding.ClaimDetailsRepairSwitchToPayoutDialogBinding
import com.melmeto.lib.service.AnalyticsTracker
import com.melmeto.lib.service.MelmeToRetrofitClient2
import com.melmeto.response.ClaimsManagementClaimV7
import com.melmeto.response.DeclineDrpRequestV2
import com.melmeto.ui.activity.ClaimDetailsActivity
import com.melmeto.ui.model.common.LoadingStates
import com.melmeto.util.MetroGson

import javax.inject.Inject

import timber.log.Timber

class ClaimDetailsSwitchToPayoutDialogController(val bundle: Bundle) : Controller() {

    val claim: ClaimsManagementClaimV7? = bundle
        .getString("com.melmeto.ui.activity.ClaimDetailsActivity.EXTRA_CLAIM")
        ?.let { MetroGson.getGson().fromJson(it, ClaimsManagementClaimV7::class.java) }

    /**
     * Set only in onAttach, and only when hosted by a ClaimDetailsActivity whose graph is
     * non-null; reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var client : MelmeToRetrofitClient2

    /**
     * Observed by the layout: goes to LOADING when the request starts, then to NORMAL on success
     * or to ERROR on failure.
     */
    val loadingState = ObservableField(LoadingStates.NORMAL)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        AnalyticsTracker.logEvent("claims_vehicle", "claims_vehicle_switchpayout_payout_view")

        val binding = ClaimDetailsRepairSwitchToPayoutDialogBinding.inflate(inflater, container, false)
        binding.controller = this

        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        activity?.let {
            if (it is ClaimDetailsActivity) {
                val activityGraph = it.activityGraph
                if (activityGraph != null) {
                    activityGraph.inject(this)
                }
            }
        }
    }

    // Event Handlers

    fun switchToPayout() {
        AnalyticsTracker.logEvent("claims_vehicle", "claims_vehicle_switchpayout_payout_tap")

        loadingState.set(LoadingStates.LOADING)

        val claimId = claim?.claimId
        val requestId = claim?.incident?.id
        val body = DeclineDrpRequestV2(DeclineDrpRequestV2.OptOutReason.NoPlansToRepair)
        client.postDeclineDrpRequestV2(claimId, requestId, body)?.subscribe({
            // This bundle is the same object the vehicle controller passed in, so it sees this
            // value the next time it builds its view.
            bundle.putString(
                    "com.melmeto.ui.activity.ClaimDetailsActivity.EXTRA_REPAIR_STATUS",
                    MetroGson.getGson().toJson(DeclineDrpRequestV2.OptOutReason.NoPlansToRepair))

            loadingState.set(LoadingStates.NORMAL)

            // replace this dialog with the confirmation dialog
            if (!isDestroyed && !isBeingDestroyed) {
                // The response can arrive after the user has left. Replacing, rather than pushing,
                // keeps this dialog off the back stack.
                router.replaceTopController(
                        RouterTransaction.with(SwitchToPayoutConfirmationDialogController())
                                .pushChangeHandler(FadeChangeHandler(true))
                                .popChangeHandler(FadeChangeHandler()))
            }
        }, {
            Timber.e(it, "Error switching to payout")
            // The dialog stays up in the ERROR state, and no retry is started.
            loadingState.set(LoadingStates.ERROR)
        })
    }

    fun dismiss() {
        AnalyticsTracker.logEvent("claims_vehicle", "claims_vehicle_switchpayout_cancel_tap")

        router.popController(this)
    }
}
