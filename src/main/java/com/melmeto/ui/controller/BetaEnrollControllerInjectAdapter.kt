/*
 * Builds BetaEnrollController instances and fills their three injected fields for the dependency
 * graph. attach must run first. It looks up a binding for each dependency by its class-name key,
 * plus the members binding of the Controller supertype, and stores them in the nullable fields.
 * getDependencies reports those bindings to the graph. get and injectMembers then pull a value
 * from each binding and pass the object on to the supertype binding.
 */
package com.melmeto.ui.controller

import com.bluelinelabs.conductor.Controller
import com.melmeto.lib.service.MelmeToRetrofitClient2
import com.melmeto.telematics.TelematicsManager
import com.melmeto.util.DataStore

import dagger.MembersInjector
import dagger.internal.Binding
import dagger.internal.Linker

import javax.inject.Provider

/**
 * A binding which manages an instance of [BetaEnrollController], as well as the
 * injections into its super type which is also managed via this binding.
 */
class `BetaEnrollController$$InjectAdapter` : Binding<BetaEnrollController>(
        "com.melmeto.ui.controller.BetaEnrollController",
        "members/com.melmeto.ui.controller.BetaEnrollController", false, BetaEnrollController::class.java),
        Provider<BetaEnrollController>, MembersInjector<BetaEnrollController> {

    /**
     * These stay null until attach runs. injectMembers dereferences them with !!, so calling it
     * earlier throws a NullPointerException.
     */
    private var client: Binding<MelmeToRetrofitClient2>? = null
    private var dataStore: Binding<DataStore>? = null
    private var supertype: Binding<Controller>? = null
    private var telematicsManager: Binding<TelematicsManager>? = null

    override fun attach(linker: Linker) {
        client = linker.requestBinding("com.melmeto.lib.service.MelmeToRetrofitClient2",
                BetaEnrollController::class.java,
                javaClass.classLoader) as Binding<MelmeToRetrofitClient2>?

        dataStore = linker.requestBinding(
                "com.melmeto.util.DataStore",
                BetaEnrollController::class.java, javaClass.classLoader) as Binding<DataStore>?

        telematicsManager = linker.requestBinding(
                "com.melmeto.telematics.TelematicsManager",
                BetaEnrollController::class.java, javaClass.classLoader) as Binding<TelematicsManager>?

        supertype = linker.requestBinding("members/com.bluelinelabs.conductor.Controller",
                BetaEnrollController::class.java, javaClass.classLoader, false, true) as Binding<Controller>?
    }

    /**
     * All four bindings go into the members set and none into get, because the no-argument
     * constructor needs nothing injected.
     */
    override fun getDependencies(get: MutableSet<Binding<*>?>, injectMembersBindings: MutableSet<Binding<*>?>) {
        injectMembersBindings.add(client)
        injectMembersBindings.add(dataStore)
        injectMembersBindings.add(telematicsManager)
        injectMembersBindings.add(supertype)
    }

    /**
     * Provision builds the object with its plain constructor and then runs the same members
     * injection used for instances created elsewhere.
     */
    override fun get(): BetaEnrollController {
        val result = BetaEnrollController()
        injectMembers(result)
        return result
    }

    override fun injectMembers(t: BetaEnrollController) {
        t.client = client!!.get()
        t.dataStore = dataStore!!.get()
        t.telematicsManager = telematicsManager!!.get()
        // The supertype members are injected only after this class's own three fields are set.
        supertype!!.injectMembers(t)
    }
}
