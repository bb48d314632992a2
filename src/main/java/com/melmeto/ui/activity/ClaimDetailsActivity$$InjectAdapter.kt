/*
 * Lets Dagger create and inject ClaimDetailsActivity. attach looks up the MelmeToRetrofitClient2
 * binding through the linker, and getDependencies reports it to the graph. get and injectMembers
 * then copy the client into the activity, using the provider and members keys passed to the
 * Binding constructor.
 */
package com.melmeto.ui.activity

import com.melmeto.lib.service.MelmeToRetrofitClient2

import dagger.MembersInjector
import dagger.internal.Binding
import dagger.internal.Linker

import javax.inject.Provider

class `ClaimDetailsActivity$$InjectAdapter` : Binding<ClaimDetailsActivity>(
        "com.melmeto.ui.activity.ClaimDetailsActivity",
        "members/com.melmeto.ui.activity.ClaimDetailsActivity",
        false,
        ClaimDetailsActivity::class.java),
        Provider<ClaimDetailsActivity>,
        MembersInjector<ClaimDetailsActivity> {
    private lateinit var client: Binding<MelmeToRetrofitClient2>

    /**
     * Must run before get or injectMembers, because client stays uninitialized until the linker
     * has resolved it.
     */
    override fun attach(linker: Linker) {
        client = linker.requestBinding(
                "com.melmeto.lib.service.MelmeToRetrofitClient2",
                ClaimDetailsActivity::class.java, javaClass.classLoader) as Binding<MelmeToRetrofitClient2>
    }

    /**
     * Reported only as a members-injection dependency, because the activity is built with its
     * no-argument constructor.
     */
    override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
        injectMembersBindings.add(client)
    }

    override fun get(): ClaimDetailsActivity {
        val result = ClaimDetailsActivity()
        injectMembers(result)
        return result
    }

    override fun injectMembers(target: ClaimDetailsActivity) {
        target.client = client.get()
    }
}
