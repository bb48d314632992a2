/*
 * Dagger 1 binding that supplies and injects BillingPaymentFragment. attach resolves bindings for
 * BillingPaymentPresenter, DataStore and the ButteredFragment members, and getDependencies reports
 * them. injectMembers copies the resolved presenter and DataStore into the fragment, then
 * delegates to the superclass binding. get and injectMembers both rely on attach having run first.
 */
package com.melmeto.ui.fragment;

import com.melmeto.base.ButteredFragment;
import com.melmeto.ui.presenter.BillingPaymentPresenter;
import com.melmeto.util.DataStore;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class BillingPaymentFragment$$InjectAdapter extends Binding<BillingPaymentFragment> implements MembersInjector<BillingPaymentFragment>, Provider<BillingPaymentFragment> {
    private Binding<BillingPaymentPresenter> presenter;
    private Binding<DataStore> dataStore;
    private Binding<ButteredFragment> supertype;

    public BillingPaymentFragment$$InjectAdapter() {
        // Not a singleton binding, as the false argument shows; each get returns a new fragment
        // built with the no-argument constructor.
        super("com.melmeto.ui.fragment.BillingPaymentFragment", "members/com.melmeto.ui.fragment.BillingPaymentFragment", false, com.melmeto.ui.fragment.BillingPaymentFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        presenter = (Binding<BillingPaymentPresenter>) linker.requestBinding("com.melmeto.ui.presenter.BillingPaymentPresenter", com.melmeto.ui.fragment.BillingPaymentFragment.class, getClass().getClassLoader());
        dataStore = (Binding<DataStore>) linker.requestBinding("com.melmeto.util.DataStore", com.melmeto.ui.fragment.BillingPaymentFragment.class, getClass().getClassLoader());
        supertype = (Binding<ButteredFragment>) linker.requestBinding("members/com.melmeto.base.ButteredFragment", com.melmeto.ui.fragment.BillingPaymentFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All three are field or supertype dependencies, so they go into injectMembersBindings and
        // getBindings stays empty.
        injectMembersBindings.add(presenter);
        injectMembersBindings.add(dataStore);
        injectMembersBindings.add(supertype);
    }

    @Override
    public BillingPaymentFragment get() {
        BillingPaymentFragment result = new BillingPaymentFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(BillingPaymentFragment object) {
        // presenter.get() and dataStore.get() are called on every injection; whether they return a
        // shared or a new object depends on how those bindings are scoped.
        object.presenter = presenter.get();
        object.dataStore = dataStore.get();
        supertype.injectMembers(object);
    }
}
