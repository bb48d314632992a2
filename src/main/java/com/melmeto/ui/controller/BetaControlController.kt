/*
 * Shows a beta enrollment switch through data binding. onCreateView injects dependencies from the
 * hosting BetaControlActivity's graph and sets this controller as the binding's viewModel. Each
 * attach re-reads the fine-location permission into locationEnabled, then syncs the switch to
 * startEnrolledStatus before wiring its listener. Toggling posts an enroll or un-enroll request
 * for the stored account number, and only a successful response updates the description,
 * startEnrolledStatus and the telematics engine. Injection must run before the first toggle, since
 * the listener reads client, dataStore and telematicsManager.
 */
package com.melmeto.ui.controller

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import com.bluelinelabs.conductor.Controller
import com.melmeto.R
import com.melmeto.databinding.BetaControlControllerBinding
import com.melmeto.lib.service.AnalyticsTracker
import com.melmeto.lib.service.MelmeToRetrofitClient2
import com.melmeto.request.CopilotEnrollRequest
import com.melmeto.telematics.TelematicsManager
import com.melmeto.ui.activity.BetaControlActivity
import com.melmeto.ui.model.common.LoadingStates
import com.melmeto.util.DataStore
import com.melmeto.util.EmailUtil
import com.melmeto.util.goToAppSettings
import com.melmeto.util.isPermissionGranted
import timber.log.Timber
import android.databinding.ObservableField
import javax.inject.Inject

class BetaControlController(val bundle: Bundle) : Controller() {

    /**
     * Filled by the inject call in onCreateView and read only inside the switch listener.
     */
    @Inject lateinit var telematicsManager: TelematicsManager
    @Inject lateinit var client: MelmeToRetrofitClient2
    @Inject lateinit var dataStore: DataStore

    /**
     * Stays UNKNOWN until the first onAttach replaces it with YES or NO.
     */
    val locationEnabled = ObservableField<LocationEnabled>(LocationEnabled.UNKNOWN)
    val loadingState = ObservableField(LoadingStates.NORMAL)
    /**
     * Empty until onAttach calls setDescriptionText for the first time.
     */
    val betaDescription = ObservableField<String>("")

    /**
     * Each toggle the server confirms updates this value, so the switch shows it again whenever the
     * view is attached.
     */
    var startEnrolledStatus: Boolean = bundle.getBoolean("com.melmeto.ui.activity.BetaControlActivity.EXTRA_COPILOT_ENROLLED_STATUS")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {

        (activity as? BetaControlActivity)?.activityGraph?.inject(this)

        return BetaControlControllerBinding.inflate(inflater, container, false).apply {
            // Layout expressions read this controller's public observable fields and methods
            // through the viewModel variable.
            viewModel = this@BetaControlController
        }.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        // Rechecked on every attach, so a permission change made elsewhere shows up the next time
        // the view attaches.
        activity?.let { locationEnabled.set(checkLocationPermission(it)) }

        (this.view?.findViewById<View>(R.id.beta_control_switch) as? Switch)?.apply {
            // The listener is cleared before isChecked is restored; otherwise restoring the state
            // would fire it and post a duplicate enroll or un-enroll request.
            setOnCheckedChangeListener(null)
            setDescriptionText(startEnrolledStatus)
            isChecked = startEnrolledStatus

            // Only the success callbacks change startEnrolledStatus and the description. The error
            // callbacks just log, so the stored status keeps its previous value.
            setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    AnalyticsTracker.logEvent("beta_settings", "tap_beta_toggle_enroll")
                    client.postCopilotEnrollment(CopilotEnrollRequest(dataStore.accountNumber))
                        .subscribe({
                            setDescriptionText(isChecked)
                            startEnrolledStatus = isChecked
                            Timber.d("Successfully enrolled copilot user")
                            // Init and start run only after the server confirms enrollment, and
                            // the engine starts for the same account number that was just
                            // enrolled.
                            telematicsManager
                                .init("YOUR_TELEMATICS_ACCOUNT_ID", "YOUR_TELEMATICS_PASSCODE")
                            telematicsManager.startTelematicsEngine(dataStore.accountNumber)
                        }, { error -> Timber.e(error, "Error enrolling copilot user") })
                } else {
                    AnalyticsTracker.logEvent("beta_settings", "tap_beta_toggle_unenroll")
                    client.postCopilotUnEnrollment(CopilotEnrollRequest(dataStore.accountNumber))
                        .subscribe({
                            setDescriptionText(isChecked)
                            startEnrolledStatus = isChecked
                            Timber.d("Successfully un-enrolled copilot user")
                            // Mirrors the enroll path: the engine is stopped only once the server
                            // confirms the un-enrollment.
                            telematicsManager.stopTelematicsEngine()
                        }, { error -> Timber.e(error, "Error un-enrolling copilot user") })
                }
            }
        }
    }

    fun onGoToAppSettings() {
        AnalyticsTracker.logEvent("beta_settings", "tap_beta_app_settings")
        activity?.goToAppSettings()
    }

    fun sendFeedback() {
        AnalyticsTracker.logEvent("beta_settings", "tap_beta_send_feedback")
        activity?.let {
            // Recipient and subject come from string resources, and the body argument is an empty
            // string.
            EmailUtil.sendEmail(it,
                    it.getString(R.string.beta_feedback_email),
                    it.getString(R.string.beta_feedback_email_subject),
                    "")
        }
    }

    /**
     * Each outcome logs its own analytics event, so every attach records exactly one
     * location-status event.
     */
    private fun checkLocationPermission(activity: Activity): LocationEnabled {
        return if (activity.isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            AnalyticsTracker.logEvent("beta_settings", "view_beta_enrolled_location_ok")
            LocationEnabled.YES
        } else {
            AnalyticsTracker.logEvent("beta_settings", "view_beta_enrolled_location_error")
            LocationEnabled.NO
        }
    }

    /**
     * resources is null while no activity is attached, and in that case the description is set to
     * null.
     */
    private fun setDescriptionText(isEnrolled: Boolean) {
        if (isEnrolled)
            betaDescription.set(resources?.getString(R.string.beta_control_enabled_description_text))
        else
            betaDescription.set(resources?.getString(R.string.beta_control_disabled_description_text))
    }
}
