/*
 * Shows the beta terms-of-service screen, opens the terms link in an external viewer, and on
 * acceptance pushes BetaEnrollController onto the router with horizontal transitions for both push
 * and pop. The controller binds itself as the view model, so the layout calls clickTosLink and
 * accept directly.
 */
package com.melmeto.ui.controller

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.melmeto.R
import com.melmeto.databinding.BetaTosControllerBinding
import com.melmeto.lib.service.AnalyticsTracker

/**
 * Terms of service screen of the beta setup flow
 */
class BetaTosController : Controller() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {

        AnalyticsTracker.logEvent("beta_setup_flow", "tap_beta_tos_view")
        val binding = BetaTosControllerBinding.inflate(inflater, container, false)
        binding.viewModel = this

        return binding.root
    }

    fun clickTosLink() {
        AnalyticsTracker.logEvent("beta_setup_flow", "tap_beta_tos_view")
        // An ACTION_VIEW intent with the parsed link lets the system choose the app that handles
        // that URI.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(resources?.getString(R.string.beta_tos_link))))
    }

    fun accept() {
        // Without an attached activity the tap is ignored, and nothing is logged or pushed.
        if (activity != null) {
            AnalyticsTracker.logEvent("beta_setup_flow", "tap_beta_terms_accept")
            router.pushController(RouterTransaction.with(BetaEnrollController())
                    .pushChangeHandler(HorizontalChangeHandler())
                    .popChangeHandler(HorizontalChangeHandler()))
        }
    }

    /**
     * Returning true marks the back press as handled, so the router does not pop. The host
     * activity finishes instead.
     */
    override fun handleBack(): Boolean {
        activity?.finish()
        return true
    }
}
