/*
 * A dialog screen that binds an optional coverage item model and this controller into its layout.
 * Its dismiss pops it from whichever router holds it, so the layout can close it.
 */
package com.melmeto.ui.controller

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.melmeto.databinding.ClaimDetailsExposureDialogBinding
import com.melmeto.ui.model.item.ClaimCoverageItemModel

class ClaimDetailsExposureDialogController(
    private val claimCoverageItemModel: ClaimCoverageItemModel? = null
) : Controller() {
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
    with(ClaimDetailsExposureDialogBinding.inflate(inflater, container, false)) {
      viewModel = claimCoverageItemModel
      controller = this@ClaimDetailsExposureDialogController
      return root
    }
  }

  fun dismiss() {
    router.popController(this)
  }
}
