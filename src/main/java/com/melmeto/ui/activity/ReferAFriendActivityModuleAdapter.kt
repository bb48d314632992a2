/*
 * Runtime metadata for ReferAFriendActivityModule. Its single injectable key is
 * ReferAFriendActivity's members key, and it has no static injections or includes. The last two
 * flags match the annotation's complete=false and library=true.
 */
package com.melmeto.ui.activity

import dagger.internal.ModuleAdapter

// Dagger finds this adapter by its class name
class `ReferAFriendActivityModule$$ModuleAdapter`() : ModuleAdapter<ReferAFriendActivityModule>(ReferAFriendActivityModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {
    /**
     * Each call returns a fresh module instance.
     */
    override fun newModule(): ReferAFriendActivityModule? {
        return ReferAFriendActivityModule()
    }

    companion object {
        private val INJECTS: Array<String> = arrayOf("members/com.melmeto.ui.activity.ReferAFriendActivity")
        private val STATIC_INJECTIONS: Array<Class<*>> = arrayOf<Class<*>>()
        private val INCLUDES: Array<Class<*>> = arrayOf<Class<*>>()
    }
}
