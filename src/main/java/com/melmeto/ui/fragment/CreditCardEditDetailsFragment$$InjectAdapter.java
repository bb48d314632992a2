/*
 * Lets Dagger's object graph create CreditCardEditDetailsFragment instances and inject their
 * presenter and DataStore. attach resolves the two field bindings plus ButteredFragment's members
 * binding through the Linker, and getDependencies reports all three. get and injectMembers read
 * values from those bindings, so attach has to run before either.
 */
package com.melmeto.ui.fragment;

import com.melmeto.base.ButteredFragment;
import com.melmeto.ui.presenter.CreditCardDetailsPresenter;
import com.melmeto.util.DataStore;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class CreditCardEditDetailsFragment$$InjectAdapter extends Binding<CreditCardEditDetailsFragment> implements Provider<CreditCardEditDetailsFragment>, MembersInjector<CreditCardEditDetailsFragment> {
  private Binding<CreditCardDetailsPresenter> presenter;
  private Binding<DataStore> dataStore;
  private Binding<ButteredFragment> supertype;

  public CreditCardEditDetailsFragment$$InjectAdapter() {
    // The second key carries the "members/" prefix, the form used when only field injection is
    // wanted, as with the supertype request below.
    super("com.melmeto.ui.fragment.CreditCardEditDetailsFragment", "members/com.melmeto.ui.fragment.CreditCardEditDetailsFragment", false, com.melmeto.ui.fragment.CreditCardEditDetailsFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    presenter = (Binding<CreditCardDetailsPresenter>) linker.requestBinding("com.melmeto.ui.presenter.CreditCardDetailsPresenter", com.melmeto.ui.fragment.CreditCardEditDetailsFragment.class, getClass().getClassLoader());
    dataStore = (Binding<DataStore>) linker.requestBinding("com.melmeto.util.DataStore", com.melmeto.ui.fragment.CreditCardEditDetailsFragment.class, getClass().getClassLoader());
    supertype = (Binding<ButteredFragment>) linker.requestBinding("members/com.melmeto.base.ButteredFragment", com.melmeto.ui.fragment.CreditCardEditDetailsFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(dataStore);
    injectMembersBindings.add(supertype);
  }

  @Override
  public CreditCardEditDetailsFragment get() {
    // The fragment comes from its no-argument constructor; onAttach and the view are not involved,
    // only field injection.
    CreditCardEditDetailsFragment result = new CreditCardEditDetailsFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(CreditCardEditDetailsFragment object) {
    // Each get is called at injection time, so the presenter bound in the graph is resolved when
    // the fragment is injected, not when the view is created.
    object.presenter = presenter.get();
    object.dataStore = dataStore.get();
    // Runs last, so ButteredFragment's own injected fields are filled after presenter and
    // dataStore; both null if attach was skipped, causing NullPointerException.
    supertype.injectMembers(object);
  }
}
