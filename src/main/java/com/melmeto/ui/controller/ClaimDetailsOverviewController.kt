/*
 * The overview tab of the claim details. It decodes the claim and a refresh-failed flag from the
 * bundle, gets the API client injected, and hands all of them to a view model along with two
 * callbacks. Those callbacks push the all-activity screen or a coverage dialog onto the parent
 * controller's router, so the new screen covers the whole details screen rather than this tab's
 * page. Intents the view model emits on the subject are turned into activity starts for result
 * with a fixed request code.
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
import com.melmeto.databinding.ClaimDetailsOverviewControllerBinding
import com.melmeto.lib.service.AnalyticsTracker
import com.melmeto.lib.service.MelmeToRetrofitClient2
import com.melmeto.response.ClaimsManagementClaimV7
import com.melmeto.ui.activity.ClaimDetailsActivity
import com.melmeto.ui.model.ClaimDetailsOverviewViewModel
import com.melmeto.util.MetroGson
import javax.inject.Inject
import rx.subjects.PublishSubject

class ClaimDetailsOverviewController(val bundle: Bundle) : Controller() {

  @Inject
  lateinit var client: MelmeToRetrofitClient2

  /**
   * A missing claim string yields null without calling Gson.
   */
  val claim: ClaimsManagementClaimV7? = bundle.getString("com.melmeto.ui.activity.ClaimDetailsActivity.EXTRA_CLAIM")?.let {
    MetroGson.getGson().fromJson(it, ClaimsManagementClaimV7::class.java)
  }

  /**
   * Bundle.getBoolean returns false when the key is absent.
   */
  private val claimRefreshFailed: Boolean = bundle.getBoolean("com.melmeto.ui.activity.ClaimDetailsActivity.EXRA_CLAIM_REFRESH_FAILED")

  private val navigationPublishSubject: PublishSubject<Intent> = PublishSubject.create()

  /**
   * client must be injected before the view model reads it below, and that injection only happens
   * when the host activity is a ClaimDetailsActivity.
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
    (activity as? ClaimDetailsActivity)?.activityGraph?.inject(this)
    with(ClaimDetailsOverviewControllerBinding.inflate(
        inflater,
        container, false
    )) {
      val context = container.context
      viewModel =
          ClaimDetailsOverviewViewModel(
              context, claim, claimRefreshFailed, client,
              navigationPublishSubject,
              {
                AnalyticsTracker.logEvent("claims_details_screen", "tap_viewallactivity")
                parentController?.router?.pushController(
                    RouterTransaction.with(
                        ClaimDetailsAllActivityController(
                            bundle
                        )
                    )
                )
              },
              {
                AnalyticsTracker.logEvent("claims_details_screen", "tap_applicable_coverages")
                this@ClaimDetailsOverviewController.parentController?.router?.pushController(
                    RouterTransaction.with(ClaimDetailsExposureDialogController(it))
                        .pushChangeHandler(FadeChangeHandler(false))
                        .popChangeHandler(FadeChangeHandler())
                )
              }
          )
      return root
    }
  }

  init {
    // The subscription is made at construction, so intents are handled for the controller's whole
    // life; when no activity is attached, the start is skipped.
    navigationPublishSubject.subscribe {
      activity?.startActivityForResult(
          it,
          CLAIM_DETAILS_OVERVIEW_ACTIVITY_FINISHED
      )
    }
  }

  companion object {
    const val CLAIM_DETAILS_OVERVIEW_ACTIVITY_FINISHED = 5020
  }

}
