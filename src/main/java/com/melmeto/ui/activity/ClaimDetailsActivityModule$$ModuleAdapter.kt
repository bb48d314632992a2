/*
 * Describes ClaimDetailsActivityModule to Dagger at runtime: six members-injection keys, no static
 * injections or includes, and flags matching complete = false and library = true. newModule
 * returns a new, stateless module instance.
 */
package com.melmeto.ui.activity

import dagger.internal.ModuleAdapter

class `ClaimDetailsActivityModule$$ModuleAdapter` : ModuleAdapter<ClaimDetailsActivityModule>(ClaimDetailsActivityModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {
    companion object {
        /**
         * Matches the annotation's injects list entry for entry; the first key is the members key
         * that ClaimDetailsActivity's inject adapter registers.
         */
        private val INJECTS = arrayOf(
                "members/com.melmeto.ui.activity.ClaimDetailsActivity",
                "members/com.melmeto.ui.controller.ClaimDetailsOverviewController",
                "members/com.melmeto.ui.controller.ClaimDetailsVehicleController",
                "members/com.melmeto.ui.controller.ClaimDetailsAllActivityController",
                "members/com.melmeto.ui.controller.ClaimDetailsSwitchToPayoutDialogController",
                "members/com.melmeto.ui.controller.ClaimDetailsPayoutLearnMoreDialogController")
        private val STATIC_INJECTIONS: Array<Class<*>> = emptyArray()
        private val INCLUDES: Array<Class<*>> = emptyArray()
    }

    override fun newModule(): ClaimDetailsActivityModule {
        return ClaimDetailsActivityModule()
    }
}
