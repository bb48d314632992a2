/*
 * Runtime Dagger binding for ReferAFriendActivity, used both to inject an existing instance and to
 * create one. The linker calls attach to resolve the DataStore binding and the
 * ButteredFragmentActivity members binding. getDependencies reports both as members-injection
 * dependencies. attach must run before injectMembers or get, since both bindings start null and
 * are dereferenced with !!.
 */
package com.melmeto.ui.activity

import com.melmeto.base.ButteredFragmentActivity
import com.melmeto.util.DataStore
import dagger.MembersInjector
import dagger.internal.Binding
import dagger.internal.Linker
import javax.inject.Provider

// Dagger finds this adapter by its class name
class `ReferAFriendActivity$$InjectAdapter`() : Binding<ReferAFriendActivity>("com.melmeto.ui.activity.ReferAFriendActivity", "members/com.melmeto.ui.activity.ReferAFriendActivity", false, ReferAFriendActivity::class.java), MembersInjector<ReferAFriendActivity>, Provider<ReferAFriendActivity> {
    private var dataStore: Binding<DataStore>? = null
    private var supertype: Binding<ButteredFragmentActivity>? = null
    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker?) {
        // The key is the fully qualified DataStore class name, and ReferAFriendActivity is
        // recorded as the type requiring it.
        dataStore = linker!!.requestBinding("com.melmeto.util.DataStore", ReferAFriendActivity::class.java, javaClass.getClassLoader()) as Binding<DataStore>
        // The members/ key targets the parent class's field injection, not a provider, so the
        // superclass's injected fields are filled as well.
        supertype = linker.requestBinding("members/com.melmeto.base.ButteredFragmentActivity", ReferAFriendActivity::class.java, javaClass.getClassLoader(), false, true) as Binding<ButteredFragmentActivity>
    }

    override fun getDependencies(getBindings: MutableSet<Binding<out Any?>?>?, injectMembersBindings: MutableSet<Binding<out Any?>?>?) {
        injectMembersBindings!!.add(dataStore)
        injectMembersBindings.add(supertype)
    }

    override fun injectMembers(`object`: ReferAFriendActivity) {
        // The subclass field is set first, then the supertype binding injects the inherited fields
        // into the same object.
        `object`.dataStore = dataStore!!.get()
        supertype!!.injectMembers(`object`)
    }

    override fun get(): ReferAFriendActivity {
        // The activity is built with its no-argument constructor and then member-injected like an
        // existing instance.
        val result: ReferAFriendActivity = ReferAFriendActivity()
        injectMembers(result)
        return result
    }

}
