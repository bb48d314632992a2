/*
 * Describes BetaControlActivityModule to Dagger at runtime with the members-injection key for
 * BetaControlController and no static injections or includes; the flags match complete = false and
 * library = true.
 */
package com.melmeto.ui.activity

import dagger.internal.ModuleAdapter

class `BetaControlActivityModule$$ModuleAdapter` : ModuleAdapter<BetaControlActivityModule>(BetaControlActivityModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {
    companion object {
        private val INJECTS = arrayOf("members/com.melmeto.ui.controller.BetaControlController")
        private val STATIC_INJECTIONS: Array<Class<*>> = emptyArray()
        private val INCLUDES: Array<Class<*>> = emptyArray()
    }

    override fun newModule(): BetaControlActivityModule {
        return BetaControlActivityModule()
    }
}
