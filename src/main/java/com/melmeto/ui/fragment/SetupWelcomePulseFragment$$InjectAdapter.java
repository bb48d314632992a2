/*
 * Lets the Dagger object graph create and fill a SetupWelcomePulseFragment. attach first resolves
 * bindings for the presenter, the data store and the ButteredFragment members, and getDependencies
 * reports them to the linker. get and injectMembers then read values from those bindings. attach
 * must run before get or injectMembers, since the three binding fields stay null until it does.
 */
package com.melmeto.ui.fragment;

import com.melmeto.base.ButteredFragment;
import com.melmeto.ui.presenter.SetupWelcomePulsePresenter;
import com.melmeto.util.DataStore;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} implementation which injects dependencies into {@link SetupWelcomePulseFragment}.
 */
public final class SetupWelcomePulseFragment$$InjectAdapter extends Binding<SetupWelcomePulseFragment>
    implements Provider<SetupWelcomePulseFragment>, MembersInjector<SetupWelcomePulseFragment> {
  /**
   * Resolved in attach; each injection reads the fragment's presenter from it.
   */
  private Binding<SetupWelcomePulsePresenter> setupWelcomePulsePresenter;
  private Binding<DataStore> dataStore;
  private Binding<ButteredFragment> supertype;

  public SetupWelcomePulseFragment$$InjectAdapter() {
    // Registers both the provider key and the "members/" key for the fragment; false marks the
    // binding as not a singleton.
    super("com.melmeto.ui.fragment.SetupWelcomePulseFragment", "members/com.melmeto.ui.fragment.SetupWelcomePulseFragment", false, SetupWelcomePulseFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    setupWelcomePulsePresenter = (Binding<SetupWelcomePulsePresenter>) linker.requestBinding("com.melmeto.ui.presenter.SetupWelcomePulsePresenter", SetupWelcomePulseFragment.class, getClass().getClassLoader());
    dataStore = (Binding<DataStore>) linker.requestBinding("com.melmeto.util.DataStore", SetupWelcomePulseFragment.class, getClass().getClassLoader());
    // The "members/" key requests injection into an existing ButteredFragment rather than a new
    // instance, so the superclass's injected fields get filled too.
    supertype = (Binding<ButteredFragment>) linker.requestBinding("members/com.melmeto.base.ButteredFragment", SetupWelcomePulseFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Nothing is added to getBindings because the fragment is built with its no-argument
    // constructor; every dependency is used only for member injection.
    injectMembersBindings.add(setupWelcomePulsePresenter);
    injectMembersBindings.add(dataStore);
    injectMembersBindings.add(supertype);
  }

  @Override public SetupWelcomePulseFragment get() {
    // A new instance goes through exactly the same injection as a fragment the framework created
    // itself.
    SetupWelcomePulseFragment result = new SetupWelcomePulseFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(SetupWelcomePulseFragment object) {
    object.setupWelcomePulsePresenter = setupWelcomePulsePresenter.get();
    object.dataStore = dataStore.get();
    // Superclass members are injected last, after this class's two fields.
    supertype.injectMembers(object);
  }

}
