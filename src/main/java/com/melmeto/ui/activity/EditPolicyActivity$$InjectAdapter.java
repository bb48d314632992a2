/*
 * Dagger 1 binding that injects EditPolicyActivity's ClaimsService. attach resolves it by key
 * together with the superclass members binding; getDependencies reports both; injectMembers sets
 * the field and then injects the ButteredFragmentActivity fields; get builds a new instance and
 * injects it. attach must run first, or the bindings are null.
 */
package com.melmeto.ui.activity;

import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.lib.service.ClaimsService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class EditPolicyActivity$$InjectAdapter extends Binding<EditPolicyActivity> implements Provider<EditPolicyActivity>, MembersInjector<EditPolicyActivity> {
    private Binding<ClaimsService> claimsService;
    private Binding<ButteredFragmentActivity> supertype;

    public EditPolicyActivity$$InjectAdapter() {
        super("com.melmeto.ui.activity.EditPolicyActivity", "members/com.melmeto.ui.activity.EditPolicyActivity", false, EditPolicyActivity.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    public void attach(Linker linker) {
        claimsService = (Binding<ClaimsService>) linker.requestBinding("com.melmeto.lib.service.ClaimsService", EditPolicyActivity.class, getClass().getClassLoader());
        // Members-only binding for the superclass: it injects an existing object and does not
        // construct one; false allows the superclass to have no injections, and true marks it as a
        // library binding.
        supertype = (Binding<ButteredFragmentActivity>) linker.requestBinding("members/com.melmeto.base.ButteredFragmentActivity", EditPolicyActivity.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally to collect dependencies of an object graph.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(claimsService);
        injectMembersBindings.add(supertype);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void injectMembers(EditPolicyActivity object) {
        object.claimsService = claimsService.get();
        // The superclass fields are injected after claimsService has been set.
        supertype.injectMembers(object);
    }

    /**
     * Provides your EditPolicyActivity to all who ask for it.
     */
    @Override
    public EditPolicyActivity get() {
        EditPolicyActivity result = new EditPolicyActivity();
        injectMembers(result);
        return result;
    }
}
