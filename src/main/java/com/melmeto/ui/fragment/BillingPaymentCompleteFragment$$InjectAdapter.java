/*
 * Dagger 1 binding that builds BillingPaymentCompleteFragment and fills its presenter and
 * DataStore fields. The linker calls attach to resolve the three bindings before get or
 * injectMembers can use them. get builds the fragment with its no-argument constructor and runs
 * the same member injection. Superclass members are injected last, through the supertype binding.
 */
package com.melmeto.ui.fragment;

import com.melmeto.base.ButteredFragment;
import com.melmeto.ui.presenter.BillingPaymentCompletePresenter;
import com.melmeto.util.DataStore;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class BillingPaymentCompleteFragment$$InjectAdapter extends Binding<BillingPaymentCompleteFragment> implements MembersInjector<BillingPaymentCompleteFragment>, Provider<BillingPaymentCompleteFragment> {
    private Binding<BillingPaymentCompletePresenter> presenter;
    private Binding<DataStore> dataStore;
    private Binding<ButteredFragment> supertype;

    public BillingPaymentCompleteFragment$$InjectAdapter() {
        // The keys are the class name and its members/ form; false means no singleton, so each get
        // yields a fresh instance.
        super("com.melmeto.ui.fragment.BillingPaymentCompleteFragment", "members/com.melmeto.ui.fragment.BillingPaymentCompleteFragment", false, com.melmeto.ui.fragment.BillingPaymentCompleteFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        presenter = (Binding<BillingPaymentCompletePresenter>) linker.requestBinding("com.melmeto.ui.presenter.BillingPaymentCompletePresenter", com.melmeto.ui.fragment.BillingPaymentCompleteFragment.class, getClass().getClassLoader());
        dataStore = (Binding<DataStore>) linker.requestBinding("com.melmeto.util.DataStore", com.melmeto.ui.fragment.BillingPaymentCompleteFragment.class, getClass().getClassLoader());
        // Requested as the superclass members binding, with injections not required and marked as
        // a library binding.
        supertype = (Binding<ButteredFragment>) linker.requestBinding("members/com.melmeto.base.ButteredFragment", com.melmeto.ui.fragment.BillingPaymentCompleteFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(presenter);
        injectMembersBindings.add(dataStore);
        injectMembersBindings.add(supertype);
    }

    @Override
    public BillingPaymentCompleteFragment get() {
        BillingPaymentCompleteFragment result = new BillingPaymentCompleteFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(BillingPaymentCompleteFragment object) {
        // The fragment's own fields are assigned before supertype.injectMembers, so the superclass
        // injection runs on an object whose own fields are already set.
        object.presenter = presenter.get();
        object.dataStore = dataStore.get();
        supertype.injectMembers(object);
    }
}
