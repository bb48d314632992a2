/*
 * Lets the dependency graph create a BillingDetailsActivity and fill its fields. attach resolves
 * one binding per injected field plus the superclass's members binding, and getDependencies
 * reports them for graph validation. injectMembers copies each resolved value into the activity,
 * then passes the activity to the superclass binding for its inherited fields. attach must run
 * first, because the binding fields stay null until then.
 */
package com.melmeto.ui.activity;

import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.lib.service.BillingService;
import com.melmeto.util.DataStore;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class BillingDetailsActivity$$InjectAdapter extends Binding<BillingDetailsActivity> implements Provider<BillingDetailsActivity>, MembersInjector<BillingDetailsActivity> {
    private Binding<BillingService> billingService;
    private Binding<DataStore> dataStore;
    private Binding<ButteredFragmentActivity> supertype;

    public BillingDetailsActivity$$InjectAdapter() {
        // The arguments are the provide key, the members key, false for not a singleton, and the
        // class that asks; so every get() returns a new activity.
        super("com.melmeto.ui.activity.BillingDetailsActivity", "members/com.melmeto.ui.activity.BillingDetailsActivity", false, BillingDetailsActivity.class);
    }

    @Override
    public void attach(Linker linker) {
        billingService = (Binding<BillingService>) linker.requestBinding("com.melmeto.lib.service.BillingService", BillingDetailsActivity.class, getClass().getClassLoader());
        dataStore = (Binding<DataStore>) linker.requestBinding("com.melmeto.util.DataStore", BillingDetailsActivity.class, getClass().getClassLoader());
        // The members/ key asks only for field injection of the superclass; the false flag lets
        // that superclass have no injected fields of its own.
        supertype = (Binding<ButteredFragmentActivity>) linker.requestBinding("members/com.melmeto.base.ButteredFragmentActivity", BillingDetailsActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Only member dependencies are reported, because get() uses the no-argument constructor
        // and needs nothing else.
        injectMembersBindings.add(billingService);
        injectMembersBindings.add(dataStore);
        injectMembersBindings.add(supertype);
    }

    @Override
    public void injectMembers(BillingDetailsActivity object) {
        object.billingService = billingService.get();
        object.dataStore = dataStore.get();
        supertype.injectMembers(object);
    }

    @Override
    public BillingDetailsActivity get() {
        BillingDetailsActivity result = new BillingDetailsActivity();
        injectMembers(result);
        return result;
    }
}
