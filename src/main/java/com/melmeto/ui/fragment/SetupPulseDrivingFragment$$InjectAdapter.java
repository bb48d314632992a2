/*
 * Lets the Dagger object graph build and fill a SetupPulseDrivingFragment without reflection.
 * attach looks up three bindings by key through the Linker, and getDependencies reports them so
 * the graph links them first. injectMembers then sets the presenter and DataStore fields and
 * passes the same object on to the ButteredFragment members binding. get makes a new fragment and
 * runs that same injection, so attach must have run before get or injectMembers is called.
 */
package com.melmeto.ui.fragment;

import com.melmeto.base.ButteredFragment;
import com.melmeto.ui.presenter.SetupPulseDrivingPresenter;
import com.melmeto.util.DataStore;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SetupPulseDrivingFragment$$InjectAdapter extends Binding<SetupPulseDrivingFragment> implements Provider<SetupPulseDrivingFragment>, MembersInjector<SetupPulseDrivingFragment> {
  private Binding<SetupPulseDrivingPresenter> setupPulseDrivingPresenter;
  private Binding<DataStore> dataStore;
  private Binding<ButteredFragment> supertype;

  public SetupPulseDrivingFragment$$InjectAdapter() {
    // The first key is the plain class name and the second has the "members/" prefix. The false
    // flag marks the binding as not a singleton, so each get call builds a new fragment.
    super("com.melmeto.ui.fragment.SetupPulseDrivingFragment", "members/com.melmeto.ui.fragment.SetupPulseDrivingFragment", false, com.melmeto.ui.fragment.SetupPulseDrivingFragment.class);
  }

  @Override public void attach(Linker linker) {
    setupPulseDrivingPresenter = (Binding<SetupPulseDrivingPresenter>) linker.requestBinding("com.melmeto.ui.presenter.SetupPulseDrivingPresenter", com.melmeto.ui.fragment.SetupPulseDrivingFragment.class, getClass().getClassLoader());
    dataStore = (Binding<DataStore>) linker.requestBinding("com.melmeto.util.DataStore", com.melmeto.ui.fragment.SetupPulseDrivingFragment.class, getClass().getClassLoader());
    // The extra arguments ask for the supertype as a members-only binding that may have no
    // injections, so the link step accepts a ButteredFragment with nothing to inject.
    supertype = (Binding<ButteredFragment>) linker.requestBinding("members/com.melmeto.base.ButteredFragment", com.melmeto.ui.fragment.SetupPulseDrivingFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * getBindings stays empty because the constructor takes no injected arguments and only fields
   * need bindings.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(setupPulseDrivingPresenter);
    injectMembersBindings.add(dataStore);
    injectMembersBindings.add(supertype);
  }

  @Override public SetupPulseDrivingFragment get() {
    SetupPulseDrivingFragment result = new SetupPulseDrivingFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(SetupPulseDrivingFragment object) {
    object.setupPulseDrivingPresenter = setupPulseDrivingPresenter.get();
    object.dataStore = dataStore.get();
    // The superclass fields are filled last, after this class's own two.
    supertype.injectMembers(object);
  }

}
