/*
 * Lets Dagger's object graph create ClaimsPayoutMethodFragment instances and fill their injected
 * fields. attach must run first: it asks the Linker for the DataStore, ClaimsService and
 * ButteredFragment member bindings. getDependencies reports those three so the graph can resolve
 * them, and get and injectMembers then read from them.
 */
package com.melmeto.ui.fragment;

import com.melmeto.base.ButteredFragment;
import com.melmeto.lib.service.ClaimsService;
import com.melmeto.util.DataStore;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ClaimsPayoutMethodFragment$$InjectAdapter extends Binding<ClaimsPayoutMethodFragment> implements Provider<ClaimsPayoutMethodFragment>, MembersInjector<ClaimsPayoutMethodFragment> {
  private Binding<DataStore> dataStore;
  private Binding<ClaimsService> claimsService;
  private Binding<ButteredFragment> supertype;

  public ClaimsPayoutMethodFragment$$InjectAdapter() {
    super("com.melmeto.ui.fragment.ClaimsPayoutMethodFragment", "members/com.melmeto.ui.fragment.ClaimsPayoutMethodFragment", false, com.melmeto.ui.fragment.ClaimsPayoutMethodFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    dataStore = (Binding<DataStore>) linker.requestBinding("com.melmeto.util.DataStore", com.melmeto.ui.fragment.ClaimsPayoutMethodFragment.class, getClass().getClassLoader());
    claimsService = (Binding<ClaimsService>) linker.requestBinding("com.melmeto.lib.service.ClaimsService", com.melmeto.ui.fragment.ClaimsPayoutMethodFragment.class, getClass().getClassLoader());
    // A members-only key for the superclass, so fields declared in ButteredFragment are injected
    // as well; only this request passes the two extra flags.
    supertype = (Binding<ButteredFragment>) linker.requestBinding("members/com.melmeto.base.ButteredFragment", com.melmeto.ui.fragment.ClaimsPayoutMethodFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(dataStore);
    injectMembersBindings.add(claimsService);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ClaimsPayoutMethodFragment get() {
    ClaimsPayoutMethodFragment result = new ClaimsPayoutMethodFragment();
    // The no-argument constructor gives the fragment no arguments Bundle, so paymentId and claim
    // stay unset and only injected fields are filled.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ClaimsPayoutMethodFragment object) {
    object.dataStore = dataStore.get();
    object.claimsService = claimsService.get();
    // Before attach the binding fields are still null, so calling this first throws
    // NullPointerException; the superclass fields are filled after this class's two.
    supertype.injectMembers(object);
  }
}
