/*
 * A placeholder details screen whose layout only receives a toolbar title built from the claim
 * decoded out of the bundle.
 */
package com.melmeto.ui.controller

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.melmeto.R
import com.melmeto.databinding.ClaimDetailsLoadingControllerBinding
import com.melmeto.response.ClaimsManagementClaimV7
import com.melmeto.util.MetroGson

class ClaimDetailsLoadingController(bundle: Bundle) : Controller() {

  val claim: ClaimsManagementClaimV7? = MetroGson.getGson().fromJson(
      bundle.getString("com.melmeto.ui.activity.ClaimDetailsActivity.EXTRA_CLAIM"), ClaimsManagementClaimV7::class.java
  )

  /**
   * This is a function rather than a stored value because activity is only available once the
   * controller is attached. It is called in onCreateView and gives null when there is no activity.
   */
  val toolbarTitle: () -> String? = {
    activity?.getString(R.string.claim_number_format, "#${claim?.claimId}")
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
    with(ClaimDetailsLoadingControllerBinding.inflate(inflater, container, false)) {
      toolbarTitle = this@ClaimDetailsLoadingController.toolbarTitle()
      return root
    }
  }
}
