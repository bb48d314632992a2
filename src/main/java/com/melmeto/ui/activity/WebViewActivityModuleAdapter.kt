/*
 * Runtime metadata for WebViewActivityModule: one injectable key, WebViewActivity's members key,
 * and no static injections or includes. The final false, false flags match the annotation's
 * complete=false and library=false.
 */
package com.melmeto.ui.activity

import dagger.internal.ModuleAdapter

// Dagger finds this adapter by its class name
public class `WebViewActivityModule$$ModuleAdapter`() : ModuleAdapter<WebViewActivityModule>(WebViewActivityModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, false) {
    /**
     * Each call builds a new, stateless module.
     */
    override fun newModule(): WebViewActivityModule? {
        return WebViewActivityModule()
    }

    companion object {
        private val INJECTS: Array<String> = arrayOf("members/com.melmeto.ui.activity.WebViewActivity")
        private val STATIC_INJECTIONS: Array<Class<*>> = arrayOf<Class<*>>()
        private val INCLUDES: Array<Class<*>> = arrayOf<Class<*>>()
    }
}
