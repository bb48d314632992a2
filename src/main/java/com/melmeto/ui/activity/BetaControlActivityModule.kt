/*
 * Declares a stateless Dagger module that extends the AppModule graph so BetaControlController can
 * receive member injection.
 */
package com.melmeto.ui.activity

import com.melmeto.dagger.AppModule
import com.melmeto.ui.controller.BetaControlController

@dagger.Module(
        library = true,
        complete = false,
        injects = [(BetaControlController::class)],
        addsTo = (AppModule::class)
)
class BetaControlActivityModule
