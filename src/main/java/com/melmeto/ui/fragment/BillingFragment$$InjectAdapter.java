/*
 * Dagger 1 binding that creates BillingFragment and fills its injected fields. attach asks the
 * Linker for the DataStore, presenter and ButteredFragment members bindings. injectMembers then
 * reads one value from each field binding and passes the object on to the supertype binding.
 * attach must run before get or injectMembers, because the binding fields stay null until it does.
 */
package com.melmeto.ui.fragment;

import com.melmeto.base.ButteredFragment;
import com.melmeto.ui.presenter.BillingCoordinatorLayoutPresenter;
import com.melmeto.util.DataStore;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class BillingFragment$$InjectAdapter extends Binding<BillingFragment> implements MembersInjector<BillingFragment>, Provider<BillingFragment> {
    private Binding<DataStore> dataStore;
    private Binding<BillingCoordinatorLayoutPresenter> presenter;
    private Binding<ButteredFragment> supertype;

    public BillingFragment$$InjectAdapter() {
        // The false argument makes this binding non-singleton, so each call to get constructs a
        // new BillingFragment.
        super("com.melmeto.ui.fragment.BillingFragment", "members/com.melmeto.ui.fragment.BillingFragment", false, com.melmeto.ui.fragment.BillingFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        dataStore = (Binding<DataStore>) linker.requestBinding("com.melmeto.util.DataStore", com.melmeto.ui.fragment.BillingFragment.class, getClass().getClassLoader());
        presenter = (Binding<BillingCoordinatorLayoutPresenter>) linker.requestBinding("com.melmeto.ui.presenter.BillingCoordinatorLayoutPresenter", com.melmeto.ui.fragment.BillingFragment.class, getClass().getClassLoader());
        // The two trailing flags request the superclass members binding without requiring it to
        // have injections, and mark it as a library binding.
        supertype = (Binding<ButteredFragment>) linker.requestBinding("members/com.melmeto.base.ButteredFragment", com.melmeto.ui.fragment.BillingFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Only the members set is filled, because every dependency arrives through a field. The
        // constructor takes no injected arguments, so getBindings is left untouched.
        injectMembersBindings.add(dataStore);
        injectMembersBindings.add(presenter);
        injectMembersBindings.add(supertype);
    }

    @Override
    public BillingFragment get() {
        BillingFragment result = new BillingFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(BillingFragment object) {
        object.dataStore = dataStore.get();
        object.presenter = presenter.get();
        supertype.injectMembers(object);
    }
}
