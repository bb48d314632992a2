/*
 * Lets the dependency graph inject the client field of ClaimDetailsAllActivityController and then
 * the members of its Controller supertype. Only members injection is offered. The provide key
 * passed to Binding is null and there is no get(), so the controller, whose constructor needs a
 * Bundle, is created elsewhere and injected afterwards.
 */
package com.melmeto.ui.controller

import com.bluelinelabs.conductor.Controller
import com.melmeto.lib.service.MelmeToRetrofitClient2

import dagger.MembersInjector
import dagger.internal.Binding
import dagger.internal.Linker

/**
 * A binding which manages the injections into [ClaimDetailsAllActivityController]
 * and its super type.
 */
class `ClaimDetailsAllActivityController$$InjectAdapter` : Binding<ClaimDetailsAllActivityController>(
        null, "members/com.melmeto.ui.controller.ClaimDetailsAllActivityController", false,
        ClaimDetailsAllActivityController::class.java),
        MembersInjector<ClaimDetailsAllActivityController> {

    /**
     * Both are set by attach. injectMembers dereferences them with !!, so it throws if attach has
     * not run.
     */
    private var client: Binding<MelmeToRetrofitClient2>? = null
    private var supertype: Binding<Controller>? = null

    override fun attach(linker: Linker) {
        client = linker.requestBinding("com.melmeto.lib.service.MelmeToRetrofitClient2",
                ClaimDetailsAllActivityController::class.java,
                javaClass.classLoader) as Binding<MelmeToRetrofitClient2>?

        supertype = linker.requestBinding("members/com.bluelinelabs.conductor.Controller",
                ClaimDetailsAllActivityController::class.java, javaClass.classLoader, false, true) as Binding<Controller>?
    }

    /**
     * Both bindings are members-injection dependencies, and the provision set is left empty.
     */
    override fun getDependencies(get: MutableSet<Binding<*>?>, injectMembersBindings: MutableSet<Binding<*>?>) {
        injectMembersBindings.add(client)
        injectMembersBindings.add(supertype)
    }

    override fun injectMembers(t: ClaimDetailsAllActivityController) {
        t.client = client!!.get()
        supertype!!.injectMembers(t)
    }
}
