/*
 * Declares the Dagger module that ClaimDetailsActivity adds onto the app graph, so that the
 * activity and its five detail and dialog controllers can be member-injected.
 */
package com.melmeto.ui.activity

import com.melmeto.dagger.AppModule
import com.melmeto.ui.controller.ClaimDetailsAllActivityController
import com.melmeto.ui.controller.ClaimDetailsOverviewController
import com.melmeto.ui.controller.ClaimDetailsPayoutLearnMoreDialogController
import com.melmeto.ui.controller.ClaimDetailsSwitchToPayoutDialogController
import com.melmeto.ui.controller.ClaimDetailsVehicleController

/**
 * Because complete is false, bindings such as MelmeToRetrofitClient2 can come from the AppModule
 * graph this module is added to.
 */
@dagger.Module(
        library = true,
        complete = false,
        injects = [
            (ClaimDetailsActivity::class),
            (ClaimDetailsOverviewController::class),
            (ClaimDetailsVehicleController::class),
            (ClaimDetailsAllActivityController::class),
            (ClaimDetailsSwitchToPayoutDialogController::class),
            (ClaimDetailsPayoutLearnMoreDialogController::class)
        ],
        addsTo = (AppModule::class)
)
class ClaimDetailsActivityModule
