/*
 * Requests beta enrollment for the stored account number the first time the screen attaches, and
 * shows the result through three observable fields that the inflated layout reads, because the
 * controller binds itself as its own view model. The injected fields are filled in onCreateView
 * from the host BetaAccessFlowActivity graph, so onCreateView must run before onAttach uses
 * dataStore, client or telematicsManager. On success the telematics engine is started for the
 * account. On failure only the error state is shown. Back and close both finish the host activity.
 */
package com.melmeto.ui.controller

import android.databinding.ObservableField
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bluelinelabs.conductor.Controller
import com.melmeto.R
import com.melmeto.databinding.BetaEnrollControllerBinding
import com.melmeto.lib.service.AnalyticsTracker
import com.melmeto.lib.service.MelmeToRetrofitClient2
import com.melmeto.request.CopilotEnrollRequest
import com.melmeto.telematics.TelematicsManager
import com.melmeto.ui.activity.BetaAccessFlowActivity
import com.melmeto.ui.model.common.LoadingStates
import com.melmeto.util.DataStore

import javax.inject.Inject

import timber.log.Timber

class BetaEnrollController : Controller() {
    /**
     * Starts as LOADING and moves to NORMAL on success or to ERROR on failure. Nothing here sets
     * it back to LOADING.
     */
    val loadingState = ObservableField<LoadingStates>(LoadingStates.LOADING)
    val stateText = ObservableField<String>("")
    val stateTextDescription = ObservableField<String>("")

    @Inject
    lateinit var client: MelmeToRetrofitClient2

    @Inject
    lateinit var telematicsManager: TelematicsManager

    @Inject
    lateinit var dataStore: DataStore

    private var enrollRequested = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        (activity as? BetaAccessFlowActivity)?.activityGraph?.inject(this)

        val binding = BetaEnrollControllerBinding.inflate(inflater, container, false)
        binding.viewModel = this

        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        if (enrollRequested) return
        enrollRequested = true

        val accountNumber = dataStore.getAccountNumber()
        // Runs on the first attach only, so reattaching the view does not send the request again.
        client.postCopilotEnrollment(CopilotEnrollRequest(accountNumber))
                .subscribe({
                    AnalyticsTracker.logEvent("beta_setup_flow",
                            "view_beta_setup_enroll_success")
                    Timber.d("Successfully enrolled copilot user")
                    // The texts are set before loadingState, so the layout already holds the final
                    // message when the state changes. If the controller has lost its activity,
                    // null is stored instead of the text.
                    stateText.set(activity?.resources?.getString(R.string.beta_enroll_success_state_text))
                    stateTextDescription.set(activity?.resources?.getString(R.string.beta_enroll_success_state_description_text))
                    loadingState.set(LoadingStates.NORMAL)
                    telematicsManager.init("YOUR_TELEMATICS_APP_ID", "YOUR_TELEMATICS_PROVIDER_KEY")
                    telematicsManager.startTelematicsEngine(dataStore.getAccountNumber())
                }, {
                    AnalyticsTracker.logEvent("beta_setup_flow",
                            "view_beta_setup_enroll_error")
                    Timber.e(it, "Error enrolling copilot user")
                    stateText.set(activity?.resources?.getString(R.string.beta_enroll_failure_state_text))
                    stateTextDescription.set(activity?.resources?.getString(R.string.beta_enroll_failure_state_description_text))
                    loadingState.set(LoadingStates.ERROR)
                })
    }

    override fun handleBack(): Boolean {
        activity?.finish()
        return true
    }

    fun onClose() {
        activity?.finish()
    }
}
