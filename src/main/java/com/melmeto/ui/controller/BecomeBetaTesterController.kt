/*
 * Shows the beta-tester intro screen and routes the user onward when they continue. onCreateView
 * logs a view event and binds this controller itself as the layout's view model, so the layout can
 * call onContinueClick. That handler logs a tap and checks fine-location permission. If granted,
 * it pushes the terms screen; if not, it pushes the enable-location screen, both with horizontal
 * slide transitions.
 */
package com.melmeto.ui.controller

import android.Manifest
import android.content.pm.PackageManager
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.melmeto.databinding.BecomeBetaTesterControllerBinding
import com.melmeto.lib.service.AnalyticsTracker

public class BecomeBetaTesterController : Controller() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        AnalyticsTracker.logEvent("beta_setup_flow", "view_beta_setup_intro")

        val binding = BecomeBetaTesterControllerBinding.inflate(inflater, container, false)
        binding.setViewModel(this)
        return binding.getRoot()
    }

    public fun onContinueClick() {
        AnalyticsTracker.logEvent("beta_setup_flow", "tap_beta_setup_continue")

        // getActivity is null while the controller is detached; then nothing is pushed, though the
        // tap was already logged.
        val context = getActivity()

        if (context != null) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED) {
                // Using the same change handler for pop makes going back slide in the reverse
                // direction.
                router.pushController(RouterTransaction.with(BetaTosController())
                        .pushChangeHandler(HorizontalChangeHandler())
                        .popChangeHandler(HorizontalChangeHandler()))
            } else {
                router.pushController(RouterTransaction.with(BetaEnableLocationController())
                        .pushChangeHandler(HorizontalChangeHandler())
                        .popChangeHandler(HorizontalChangeHandler()))
            }
        }
    }
}
