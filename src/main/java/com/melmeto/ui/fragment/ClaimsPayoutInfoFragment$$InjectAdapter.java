/*
 * Provides and injects ClaimsPayoutInfoFragment instances for a Dagger object graph. attach must
 * run before get or injectMembers, because it looks up the DataStore binding and the members
 * binding of ButteredFragment. get builds the fragment with its no-argument constructor and
 * injects it. injectMembers sets dataStore, then lets the superclass binding inject inherited
 * fields.
 */
package com.melmeto.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code javax.inject.Provider} implementation that returns a fully injected {@link
 * com.melmeto.ui.fragment.ClaimsPayoutInfoFragment}.
 */
public final class ClaimsPayoutInfoFragment$$InjectAdapter extends Binding<ClaimsPayoutInfoFragment> implements Provider<ClaimsPayoutInfoFragment>, MembersInjector<ClaimsPayoutInfoFragment> {
  private Binding<com.melmeto.util.DataStore> dataStore;
  private Binding<com.melmeto.base.ButteredFragment> supertype;

  public ClaimsPayoutInfoFragment$$InjectAdapter() {
    // The false argument marks the binding as not singleton, so each get returns a new fragment.
    super("com.melmeto.ui.fragment.ClaimsPayoutInfoFragment", "members/com.melmeto.ui.fragment.ClaimsPayoutInfoFragment", false, com.melmeto.ui.fragment.ClaimsPayoutInfoFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    dataStore = (Binding<com.melmeto.util.DataStore>)linker.requestBinding("com.melmeto.util.DataStore", com.melmeto.ui.fragment.ClaimsPayoutInfoFragment.class, getClass().getClassLoader());
    supertype = (Binding<com.melmeto.base.ButteredFragment>)linker.requestBinding("members/com.melmeto.base.ButteredFragment", com.melmeto.ui.fragment.ClaimsPayoutInfoFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(dataStore);
    injectMembersBindings.add(supertype);
  }

  @Override
  public com.melmeto.ui.fragment.ClaimsPayoutInfoFragment get() {
    com.melmeto.ui.fragment.ClaimsPayoutInfoFragment result = new com.melmeto.ui.fragment.ClaimsPayoutInfoFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(com.melmeto.ui.fragment.ClaimsPayoutInfoFragment object) {
    object.dataStore = dataStore.get();
    supertype.injectMembers(object);
  }

}
