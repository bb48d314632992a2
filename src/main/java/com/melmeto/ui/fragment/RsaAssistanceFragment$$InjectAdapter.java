/*
 * Lets the Dagger graph create an RsaAssistanceFragment and inject it. attach resolves the
 * DataStore binding and ButteredFragment's members binding, and getDependencies reports both for
 * linking. injectMembers sets dataStore before handing the object to the superclass injector.
 * attach must come first; before it, both bindings are null.
 */
package com.melmeto.ui.fragment;

import com.melmeto.base.ButteredFragment;
import com.melmeto.util.DataStore;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger adapter that provides {@link RsaAssistanceFragment} and injects its fields.
 */
public final class RsaAssistanceFragment$$InjectAdapter extends Binding<RsaAssistanceFragment>
    implements Provider<RsaAssistanceFragment>, MembersInjector<RsaAssistanceFragment> {
  private Binding<DataStore> dataStore;
  private Binding<ButteredFragment> supertype;

  public RsaAssistanceFragment$$InjectAdapter() {
    // Not a singleton binding: each get builds a new fragment through the no-argument constructor.
    super("com.melmeto.ui.fragment.RsaAssistanceFragment", "members/com.melmeto.ui.fragment.RsaAssistanceFragment", false, RsaAssistanceFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    dataStore = (Binding<DataStore>) linker.requestBinding("com.melmeto.util.DataStore", RsaAssistanceFragment.class, getClass().getClassLoader());
    // The flags allow ButteredFragment to have no injected fields of its own.
    supertype = (Binding<ButteredFragment>) linker.requestBinding("members/com.melmeto.base.ButteredFragment", RsaAssistanceFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(dataStore);
    injectMembersBindings.add(supertype);
  }

  @Override public RsaAssistanceFragment get() {
    RsaAssistanceFragment result = new RsaAssistanceFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(RsaAssistanceFragment object) {
    object.dataStore = dataStore.get();
    supertype.injectMembers(object);
  }

}
