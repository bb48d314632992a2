/*
 * A learn-more dialog screen that inflates its layout and closes itself when the toolbar's
 * navigation button is tapped, by popping itself off its router.
 */
package com.melmeto.ui.controller

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.melmeto.databinding.ClaimDetailsRepairLearnMoreDialogBinding

class ClaimDetailsPayoutLearnMoreDialogController() : Controller() {
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
    with(
        ClaimDetailsRepairLearnMoreDialogBinding.inflate(
            inflater,
            container, false
        )
    ) {
      toolbar.setNavigationOnClickListener { dismiss() }
      return root
    }
  }

  fun dismiss() {
    router.popController(this)
  }
}
