/*
 * Shows a claim's details as pager tabs. It decodes the claim from JSON in the bundle, always
 * builds an overview tab, and adds a vehicle tab when the claim has a vehicle exposure. The
 * adapter makes each tab controller the root of its own pager router. One bundle instance is
 * handed to every tab and is written to while the vehicle tab is built, so the order of the
 * initializers matters. The layout binds to this controller for the tab visibility flag, the
 * adapter and the title.
 */
package com.melmeto.ui.controller

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.support.RouterPagerAdapter
import com.melmeto.R
import com.melmeto.databinding.ClaimDetailsControllerBinding
import com.melmeto.lib.service.AnalyticsTracker
import com.melmeto.response.ClaimsManagementClaimV7
import com.melmeto.response.ExposureV7
import com.melmeto.util.MetroGson

open class ClaimDetailsController(bundle: Bundle) : Controller() {

  val claim: ClaimsManagementClaimV7? = MetroGson.getGson().fromJson(
      bundle.getString("com.melmeto.ui.activity.ClaimDetailsActivity.EXTRA_CLAIM"), ClaimsManagementClaimV7::class.java
  )

  /**
   * This runs before tabControllers, so it keeps the repair status the bundle had on entry, not
   * the one written below.
   */
  val repairStatus: ExposureV7.RepairStatus? = MetroGson.getGson().fromJson(
      bundle.getString("com.melmeto.ui.activity.ClaimDetailsActivity.EXTRA_REPAIR_STATUS"), ExposureV7.RepairStatus::class.java
  )

  // The vehicle tab is only shown when the claim has a vehicle exposure
  val tabControllers: List<TabController> = listOfNotNull(
      TabController(
          title = "OVERVIEW",
          controller = ClaimDetailsOverviewController(bundle)
      ),
      claim?.exposures?.firstOrNull { it.type == ExposureV7.Type.vehicle }?.let { vehicleExposure ->
        bundle.putString(
            "com.melmeto.ui.controller.ClaimDetailsVehicleController.EXTRA_EXPOSURE_ID",
            vehicleExposure.id
        )
        // Overwrites the repair status in the shared bundle with the vehicle exposure's own
        // status; the overview controller already holds this same bundle.
        bundle.putString(
            "com.melmeto.ui.activity.ClaimDetailsActivity.EXTRA_REPAIR_STATUS",
            MetroGson.getGson()
                .toJson(vehicleExposure.repairStatus)
        )
        TabController(
            title = "VEHICLE",
            controller = ClaimDetailsVehicleController(bundle)
        )

      })

  /**
   * True only when the vehicle tab exists, since the overview tab is always present.
   */
  open val tabLayoutVisible: Boolean = tabControllers.size > 1

  val pagerAdapter: RouterPagerAdapter = object : RouterPagerAdapter(this) {
    override fun getCount() = tabControllers.size

    override fun getPageTitle(position: Int) = tabControllers[position].title

    override fun configureRouter(router: Router, position: Int) {
      // A router that already has a stack keeps it rather than getting a fresh root.
      if (!router.hasRootController())
        router.setRoot(RouterTransaction.with(tabControllers[position].controller))
    }
  }

  open fun toolbarTitle(): String? {
    return activity?.getString(R.string.claim_number_format, "#${claim?.claimId}")
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
    with(ClaimDetailsControllerBinding.inflate(inflater, container, false)) {
      controller = this@ClaimDetailsController
      return root
    }
  }

  fun onPageSelected(index: Int) {
    // Index 1 can only be the vehicle tab, because the overview tab is always first.
    if (index == 1) AnalyticsTracker.logEvent("claims_details_screen", "tap_vehicle_tab")
  }
}
