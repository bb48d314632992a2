/*
 * Describes BetaAccessFlowActivityModule to Dagger at runtime. It passes the module class, the
 * members-injection key for BetaEnrollController, and empty static-injection and include lists,
 * plus flags matching complete = false and library = true; newModule returns a fresh instance.
 */
package com.melmeto.ui.activity

import dagger.internal.ModuleAdapter

class `BetaAccessFlowActivityModule$$ModuleAdapter` : ModuleAdapter<BetaAccessFlowActivityModule>(BetaAccessFlowActivityModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {
    companion object {
        private val INJECTS = arrayOf("members/com.melmeto.ui.controller.BetaEnrollController")
        private val STATIC_INJECTIONS: Array<Class<*>> = emptyArray()
        private val INCLUDES: Array<Class<*>> = emptyArray()
    }

    override fun newModule(): BetaAccessFlowActivityModule {
        return BetaAccessFlowActivityModule()
    }
}
