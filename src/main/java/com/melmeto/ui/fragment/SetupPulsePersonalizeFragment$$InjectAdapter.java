/*
 * Lets the Dagger object graph create and inject a SetupPulsePersonalizeFragment. attach fetches
 * bindings for the presenter, the DataStore and the ButteredFragment members, and getDependencies
 * hands them to the graph for linking. injectMembers fills the fragment's two fields from those
 * bindings and then runs the superclass injection. get builds a fresh fragment and injects it, so
 * it relies on attach having linked the bindings.
 */
package com.melmeto.ui.fragment;

import com.melmeto.base.ButteredFragment;
import com.melmeto.ui.presenter.SetupPulsePersonalizePresenter;
import com.melmeto.util.DataStore;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SetupPulsePersonalizeFragment$$InjectAdapter extends Binding<SetupPulsePersonalizeFragment> implements Provider<SetupPulsePersonalizeFragment>, MembersInjector<SetupPulsePersonalizeFragment> {
  private Binding<SetupPulsePersonalizePresenter> setupPulsePersonalizePresenter;
  private Binding<DataStore> dataStore;
  private Binding<ButteredFragment> supertype;

  public SetupPulsePersonalizeFragment$$InjectAdapter() {
    // The provide key and the "members/" key both name this fragment class. The singleton flag is
    // false, so each get creates a separate instance.
    super("com.melmeto.ui.fragment.SetupPulsePersonalizeFragment", "members/com.melmeto.ui.fragment.SetupPulsePersonalizeFragment", false, com.melmeto.ui.fragment.SetupPulsePersonalizeFragment.class);
  }

  @Override public void attach(Linker linker) {
    setupPulsePersonalizePresenter = (Binding<SetupPulsePersonalizePresenter>) linker.requestBinding("com.melmeto.ui.presenter.SetupPulsePersonalizePresenter", com.melmeto.ui.fragment.SetupPulsePersonalizeFragment.class, getClass().getClassLoader());
    dataStore = (Binding<DataStore>) linker.requestBinding("com.melmeto.util.DataStore", com.melmeto.ui.fragment.SetupPulsePersonalizeFragment.class, getClass().getClassLoader());
    // This requests the superclass members binding with mustHaveInjections false and library true,
    // so a ButteredFragment without injected fields still links.
    supertype = (Binding<ButteredFragment>) linker.requestBinding("members/com.melmeto.base.ButteredFragment", com.melmeto.ui.fragment.SetupPulsePersonalizeFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * No constructor bindings are listed because the fragment is built with its no-argument
   * constructor.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(setupPulsePersonalizePresenter);
    injectMembersBindings.add(dataStore);
    injectMembersBindings.add(supertype);
  }

  @Override public SetupPulsePersonalizeFragment get() {
    SetupPulsePersonalizeFragment result = new SetupPulsePersonalizeFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(SetupPulsePersonalizeFragment object) {
    object.setupPulsePersonalizePresenter = setupPulsePersonalizePresenter.get();
    object.dataStore = dataStore.get();
    // The parent class is injected after this class's fields are set.
    supertype.injectMembers(object);
  }

}
