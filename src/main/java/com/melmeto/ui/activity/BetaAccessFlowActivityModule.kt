/*
 * Declares a stateless Dagger module that extends the AppModule graph so BetaEnrollController can
 * receive member injection.
 */
package com.melmeto.ui.activity

import com.melmeto.dagger.AppModule
import com.melmeto.ui.controller.BetaEnrollController

@dagger.Module(
        library = true,
        complete = false,
        injects = [(BetaEnrollController::class)],
        addsTo = (AppModule::class)
)
class BetaAccessFlowActivityModule
