/*
 * Lets Dagger's object graph create and fill a CoverageActivity. attach requests bindings for
 * BillingService, CoverageService, DataStore and the inherited members of
 * ButteredFragmentActivity. getDependencies reports them as members-injection dependencies.
 * injectMembers assigns the three services to the activity's fields and then delegates the
 * superclass fields to the supertype binding, so attach has to run first.
 */
package com.melmeto.ui.activity;

import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.lib.service.BillingService;
import com.melmeto.lib.service.CoverageService;
import com.melmeto.util.DataStore;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} implementation that injects the members of
 * a fully built {@link CoverageActivity} class.
 */
public final class CoverageActivity$$InjectAdapter extends Binding<CoverageActivity>
    implements Provider<CoverageActivity>, MembersInjector<CoverageActivity> {
    private Binding<BillingService> billingService;
    private Binding<CoverageService> coverageService;
    private Binding<DataStore> dataStore;
    private Binding<ButteredFragmentActivity> supertype;

    public CoverageActivity$$InjectAdapter() {
        // The provide key is the plain class name and the members key carries the members/ prefix;
        // false means each get call builds a new activity rather than reusing one.
        super("com.melmeto.ui.activity.CoverageActivity",
                "members/com.melmeto.ui.activity.CoverageActivity", false,
                CoverageActivity.class);
    }

    @Override
    public void attach(Linker linker) {
        billingService = (Binding<BillingService>) linker.requestBinding("com.melmeto.lib.service.BillingService",
                CoverageActivity.class, getClass().getClassLoader());

        coverageService = (Binding<CoverageService>) linker.requestBinding("com.melmeto.lib.service.CoverageService",
                CoverageActivity.class, getClass().getClassLoader());

        dataStore = (Binding<DataStore>) linker.requestBinding("com.melmeto.util.DataStore",
                CoverageActivity.class, getClass().getClassLoader());

        // mustHaveInjections false and library true let the superclass's members binding resolve
        // even when it declares no injected fields itself.
        supertype = (Binding<ButteredFragmentActivity>) linker
                .requestBinding("members/com.melmeto.base.ButteredFragmentActivity",
                        CoverageActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(billingService);
        injectMembersBindings.add(coverageService);
        injectMembersBindings.add(dataStore);
        injectMembersBindings.add(supertype);
    }

    @Override
    public CoverageActivity get() {
        CoverageActivity result = new CoverageActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(CoverageActivity object) {
        // The activity's own fields are assigned first, and inherited fields are filled last by
        // the supertype binding.
        object.billingService = billingService.get();
        object.coverageService = coverageService.get();
        object.dataStore = dataStore.get();
        supertype.injectMembers(object);
    }
}
