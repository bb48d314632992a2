package com.melmeto.ui.controller

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.melmeto.databinding.SwitchToPayoutConfirmationDialogBinding

/**
 * Confirms that the claim was switched to a payout; it replaces the switch dialog on success.
 */
class SwitchToPayoutConfirmationDialogController : Controller() {
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
    with(SwitchToPayoutConfirmationDialogBinding.inflate(inflater, container, false)) {
      controller = this@SwitchToPayoutConfirmationDialogController
      return root
    }
  }

  /**
   * Pops only this controller, uncovering the screen below.
   */
  fun dismiss() {
    router.popController(this)
  }
}
