/*
 * Fills SetupDeviceStatusFragment's presenter and DataStore fields from the Dagger graph, and can
 * also create the fragment. attach looks up both bindings and the ButteredFragment members
 * binding, getDependencies lists all three, and injectMembers sets the two fields before handing
 * the object to the superclass binding. attach must have run before get or injectMembers, since
 * the binding fields are null until then.
 */
package com.melmeto.ui.fragment;

import com.melmeto.base.ButteredFragment;
import com.melmeto.ui.presenter.SetupDeviceStatusPresenter;
import com.melmeto.util.DataStore;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Serves both as provider and as members injector. The fragment's objectGraph.inject(this) reaches
 * injectMembers for an instance that the system created.
 */
public final class SetupDeviceStatusFragment$$InjectAdapter extends Binding<SetupDeviceStatusFragment> implements Provider<SetupDeviceStatusFragment>, MembersInjector<SetupDeviceStatusFragment> {
  private Binding<SetupDeviceStatusPresenter> setupDeviceStatusPresenter;
  private Binding<DataStore> dataStore;
  private Binding<ButteredFragment> supertype;

  public SetupDeviceStatusFragment$$InjectAdapter() {
    // The false singleton flag means each get() constructs a new fragment.
    super("com.melmeto.ui.fragment.SetupDeviceStatusFragment", "members/com.melmeto.ui.fragment.SetupDeviceStatusFragment", false, SetupDeviceStatusFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    setupDeviceStatusPresenter = (Binding<SetupDeviceStatusPresenter>) linker.requestBinding("com.melmeto.ui.presenter.SetupDeviceStatusPresenter", SetupDeviceStatusFragment.class, getClass().getClassLoader());
    dataStore = (Binding<DataStore>) linker.requestBinding("com.melmeto.util.DataStore", SetupDeviceStatusFragment.class, getClass().getClassLoader());
    supertype = (Binding<ButteredFragment>) linker.requestBinding("members/com.melmeto.base.ButteredFragment", SetupDeviceStatusFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(setupDeviceStatusPresenter);
    injectMembersBindings.add(dataStore);
    injectMembersBindings.add(supertype);
  }

  @Override public SetupDeviceStatusFragment get() {
    SetupDeviceStatusFragment result = new SetupDeviceStatusFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(SetupDeviceStatusFragment object) {
    object.setupDeviceStatusPresenter = setupDeviceStatusPresenter.get();
    object.dataStore = dataStore.get();
    supertype.injectMembers(object);
  }

}
