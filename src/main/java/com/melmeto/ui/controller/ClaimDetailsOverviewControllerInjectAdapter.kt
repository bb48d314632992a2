/*
 * A members injector for the overview controller. attach looks up the client binding and the
 * Controller supertype binding, getDependencies reports both, and injectMembers sets client and
 * then runs the supertype's injection. It is keyed only by the members key, with no provide key,
 * and is not a singleton.
 */
package com.melmeto.ui.controller

import dagger.MembersInjector
import dagger.internal.Binding
import dagger.internal.Linker

@Suppress("UNCHECKED_CAST")
class `ClaimDetailsOverviewController$$InjectAdapter` : Binding<ClaimDetailsOverviewController>(null, "members/com.melmeto.ui.controller.ClaimDetailsOverviewController", false, com.melmeto.ui.controller.ClaimDetailsOverviewController::class.java), MembersInjector<ClaimDetailsOverviewController> {
    private lateinit var client: Binding<com.melmeto.lib.service.MelmeToRetrofitClient2>
    private lateinit var supertype: Binding<com.bluelinelabs.conductor.Controller>

    override fun attach(linker: Linker) {
        client = linker.requestBinding("com.melmeto.lib.service.MelmeToRetrofitClient2", com.melmeto.ui.controller.ClaimDetailsOverviewController::class.java, javaClass.classLoader) as Binding<com.melmeto.lib.service.MelmeToRetrofitClient2>
        // Controller is requested as a library binding that need not have injectable members. Until
        // the linker has it, the request gives null and the linker attaches this adapter again.
        supertype = (linker.requestBinding("members/com.bluelinelabs.conductor.Controller", com.melmeto.ui.controller.ClaimDetailsOverviewController::class.java, javaClass.classLoader, false, true) ?: return) as Binding<com.bluelinelabs.conductor.Controller>
    }

    override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
        // Both are reported as member-injection dependencies, because this binding only injects
        // fields and never provides an instance.
        injectMembersBindings.add(client)
        injectMembersBindings.add(supertype)
    }

    /**
     * attach must have completed first, since both lateinit fields are read here; this class's own
     * field is set before the supertype's injection runs.
     */
    override fun injectMembers(`object`: ClaimDetailsOverviewController) {
        `object`.client = client.get()
        supertype.injectMembers(`object`)
    }
}
