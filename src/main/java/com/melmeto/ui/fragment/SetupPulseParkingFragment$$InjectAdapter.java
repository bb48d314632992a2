/*
 * Lets the Dagger object graph create and populate a SetupPulseParkingFragment. attach resolves
 * the presenter, DataStore and ButteredFragment members bindings by key, and getDependencies lists
 * them for linking. injectMembers assigns the two fields and then delegates to the superclass
 * binding. get creates a new fragment and injects it the same way, so it needs attach to have run
 * first.
 */
package com.melmeto.ui.fragment;

import com.melmeto.base.ButteredFragment;
import com.melmeto.ui.presenter.SetupPulseParkingPresenter;
import com.melmeto.util.DataStore;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SetupPulseParkingFragment$$InjectAdapter extends Binding<SetupPulseParkingFragment> implements Provider<SetupPulseParkingFragment>, MembersInjector<SetupPulseParkingFragment> {
  private Binding<SetupPulseParkingPresenter> setupPulseParkingPresenter;
  private Binding<DataStore> dataStore;
  private Binding<ButteredFragment> supertype;

  public SetupPulseParkingFragment$$InjectAdapter() {
    // The provide key is the class name and the members key has the "members/" prefix. Because
    // singleton is false, every get call returns a new fragment.
    super("com.melmeto.ui.fragment.SetupPulseParkingFragment", "members/com.melmeto.ui.fragment.SetupPulseParkingFragment", false, com.melmeto.ui.fragment.SetupPulseParkingFragment.class);
  }

  @Override public void attach(Linker linker) {
    setupPulseParkingPresenter = (Binding<SetupPulseParkingPresenter>) linker.requestBinding("com.melmeto.ui.presenter.SetupPulseParkingPresenter", com.melmeto.ui.fragment.SetupPulseParkingFragment.class, getClass().getClassLoader());
    dataStore = (Binding<DataStore>) linker.requestBinding("com.melmeto.util.DataStore", com.melmeto.ui.fragment.SetupPulseParkingFragment.class, getClass().getClassLoader());
    // The supertype is requested as a members-only library binding that need not have injections,
    // so linking does not fail when ButteredFragment has no injected fields.
    supertype = (Binding<ButteredFragment>) linker.requestBinding("members/com.melmeto.base.ButteredFragment", com.melmeto.ui.fragment.SetupPulseParkingFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Only field bindings are reported, since construction uses the no-argument constructor.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(setupPulseParkingPresenter);
    injectMembersBindings.add(dataStore);
    injectMembersBindings.add(supertype);
  }

  @Override public SetupPulseParkingFragment get() {
    SetupPulseParkingFragment result = new SetupPulseParkingFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(SetupPulseParkingFragment object) {
    object.setupPulseParkingPresenter = setupPulseParkingPresenter.get();
    object.dataStore = dataStore.get();
    // The superclass fields are injected after this class's own fields.
    supertype.injectMembers(object);
  }

}
