/*
 * Asks for fine-location permission during beta setup and moves on to BetaTosController once the
 * permission is held. The first tap on allowLocation triggers the runtime request. A denial sets
 * permissionDenied and swaps the CTA text, so later taps open the app settings instead. onAttach
 * checks the permission on every attach, so a permission granted in settings advances the flow
 * when the view attaches again. Back finishes the hosting activity.
 */
package com.melmeto.ui.controller

import android.Manifest
import android.content.pm.PackageManager
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.melmeto.R
import com.melmeto.databinding.BetaEnableLocationControllerBinding
import com.melmeto.lib.service.AnalyticsTracker
import com.melmeto.util.goToAppSettings
import com.melmeto.util.isPermissionGranted

class BetaEnableLocationController : Controller() {

    /**
     * Matched in onRequestPermissionsResult to recognise the result of this controller's own
     * request.
     */
    private val LOCATION_PERMISSION_REQUEST = 1010
    /**
     * Nothing here resets it to false once set.
     */
    val permissionDenied = ObservableBoolean(false)
    val ctaText = ObservableField<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {

        // Set before inflation so the bound layout starts with the initial CTA text.
        ctaText.set(activity?.resources?.getString(R.string.beta_enable_location_cta_text))

        return BetaEnableLocationControllerBinding.inflate(inflater, container, false).apply {
            viewModel = this@BetaEnableLocationController
        }.root
    }

    fun allowLocation() {
        // permissionDenied is set only by a denied result below, so the first tap always sends the
        // runtime request.
        if (permissionDenied.get()) {
            AnalyticsTracker.logEvent("beta_setup_flow", "tap_beta_setup_app_settings")
            activity?.goToAppSettings()
        } else {
            AnalyticsTracker.logEvent("beta_setup_flow", "tap_beta_setup_allow_location")
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_PERMISSION_REQUEST)
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        activity?.let { safeActivity ->
            if (safeActivity.isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Already granted means this screen is skipped forward on attach. The push uses a
                // horizontal transition and the later pop a vertical one.
                router.pushController(RouterTransaction.with(BetaTosController())
                        .pushChangeHandler(HorizontalChangeHandler())
                        .popChangeHandler(VerticalChangeHandler()))
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            LOCATION_PERMISSION_REQUEST -> {
                // An empty grantResults, as happens when the request is cancelled, is treated as a
                // denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    AnalyticsTracker.logEvent("beta_setup_flow", "tap_beta_location_allow")
                    router.pushController(RouterTransaction.with(BetaTosController())
                            .pushChangeHandler(HorizontalChangeHandler())
                            .popChangeHandler(VerticalChangeHandler()))
                } else {
                    AnalyticsTracker.logEvent("beta_setup_flow", "tap_beta_location_deny")
                    // location permission denied
                    AnalyticsTracker.logEvent("beta_setup_flow", "view_beta_setup_location_error")
                    // permissionDenied and ctaText change together, so the button text matches the
                    // settings route that the next tap takes.
                    permissionDenied.set(true)
                    ctaText.set(activity?.resources?.getString(R.string.beta_enable_location_cta_settings_text))
                }
                return
            }
        }
    }

    /**
     * Returning true consumes the back press, so the router does not pop; the host activity is
     * closed instead.
     */
    override fun handleBack(): Boolean {
        activity?.finish()
        return true
    }
}
