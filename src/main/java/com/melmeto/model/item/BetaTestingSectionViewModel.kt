/*
 * Backs the beta-testing row in settings. The row binds to its own layout and shows only while the
 * Copilot beta flag in dataStore is set. loadData fetches the Copilot enrollment status and fills
 * the observables the layout reads: the text, the loading state and the two enrollment flags.
 * onBetaTestingClick reads these back to choose the next screen, so a tap before a successful load
 * does nothing.
 */
package com.melmeto.model.item

import android.content.Context
import android.content.Intent
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import com.melmeto.R
import com.melmeto.databinding.BR
import com.melmeto.lib.service.AnalyticsTracker
import com.melmeto.lib.service.MelmeToRetrofitClient2
import com.melmeto.ui.activity.BetaAccessFlowActivity
import com.melmeto.ui.activity.BetaControlActivity
import com.melmeto.ui.model.common.LoadingStates
import com.melmeto.ui.model.common.SettingsSectionViewModel
import com.melmeto.util.Constants
import com.melmeto.util.DataStore
import me.tatarka.bindingcollectionadapter2.ItemBinding
import timber.log.Timber

class BetaTestingSectionViewModel(
        val context: Context,
        val dataStore: DataStore,
        val client: MelmeToRetrofitClient2
) : SettingsSectionViewModel {

    val isCopilotEnrollmentStatusFound = ObservableBoolean(false)
    val isCopilotEnrolled = ObservableBoolean(false)
    /**
     * Starts as LOADING, so clicks are ignored until loadData succeeds.
     */
    val loadingState = ObservableField(LoadingStates.LOADING)
    val betaText = ObservableField("")

    override fun onItemBind(itemBinding: ItemBinding<*>?) {
        // BR.viewModel is the data binding variable id for the item layout
        itemBinding?.set(BR.viewModel, R.layout.beta_testing_settings_item_view)
    }

    override fun position(): Int {
        return 60
    }

    override fun isVisible(): Boolean {
        return dataStore.isCopilotBetaEnabled
    }

    override fun loadData() {
        betaText.set(context.getString(R.string.beta_test_loading_text))
        client.getCopilotEnrollmentStatus(dataStore.accountNumber)
                .subscribe({
                    // Any code except COPILOT_ENROLLMENT_NOT_FOUND counts as found, so code 0 and code 500
                    // both set this true.
                    isCopilotEnrollmentStatusFound.set(it.status.code != Constants.COPILOT_ENROLLMENT_NOT_FOUND)
                    // enrolled is stored even when the status is not found, but a click passes it
                    // on only in the found case.
                    isCopilotEnrolled.set(it.enrolled)
                    betaText.set(context.getString(R.string.beta_testing_subtitle))
                    loadingState.set(LoadingStates.NORMAL)
                }, {
                    // Failure leaves both flags at their previous values and sets ERROR, which
                    // also blocks clicks.
                    Timber.d(it, "Error getting Copilot enrollment status")
                    betaText.set(context.getString(R.string.beta_test_error_text))
                    loadingState.set(LoadingStates.ERROR)
                })
    }

    fun onBetaTestingClick(context: Context) {
        // Taps while LOADING or ERROR are dropped before any analytics event is logged.
        if (loadingState.get() == LoadingStates.NORMAL) {
            AnalyticsTracker.logEvent("beta_settings", "tap_melmeto_beta_testing")
            // When the status is found, the tap opens BetaControlActivity with the enrolled flag
            // as an extra. Otherwise the user goes to BetaAccessFlowActivity.
            if (isCopilotEnrollmentStatusFound.get()) {
                val intent = Intent(context, BetaControlActivity::class.java)
                intent.putExtra("com.melmeto.ui.activity.BetaControlActivity.EXTRA_COPILOT_ENROLLED_STATUS", isCopilotEnrolled.get())

                context.startActivity(intent)
            } else {
                context.startActivity(Intent(context, BetaAccessFlowActivity::class.java))
            }
        }
    }

}
