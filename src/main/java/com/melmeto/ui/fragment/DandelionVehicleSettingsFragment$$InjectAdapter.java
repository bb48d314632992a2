/*
 * A Dagger binding for DandelionVehicleSettingsFragment. attach resolves the presenter, DataStore
 * and the ButteredFragment members binding. After that, get builds a fragment with its no-argument
 * constructor and injectMembers fills it. Injection sets the two subclass fields first, then
 * passes the object to the superclass binding.
 */
package com.melmeto.ui.fragment;

import com.melmeto.base.ButteredFragment;
import com.melmeto.ui.presenter.DandelionSettingsCoordinatorLayoutPresenter;
import com.melmeto.util.DataStore;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Acts as both provider and members injector, so one object answers both kinds of request for this
 * fragment.
 */
public final class DandelionVehicleSettingsFragment$$InjectAdapter extends Binding<DandelionVehicleSettingsFragment> implements Provider<DandelionVehicleSettingsFragment>, MembersInjector<DandelionVehicleSettingsFragment> {
  private Binding<DandelionSettingsCoordinatorLayoutPresenter> presenter;
  private Binding<DataStore> dataStore;
  private Binding<ButteredFragment> supertype;

  public DandelionVehicleSettingsFragment$$InjectAdapter() {
    // A plain class-name key to provide the type and a members/ key to inject into it; false means
    // each get returns a new fragment.
    super("com.melmeto.ui.fragment.DandelionVehicleSettingsFragment", "members/com.melmeto.ui.fragment.DandelionVehicleSettingsFragment", false, com.melmeto.ui.fragment.DandelionVehicleSettingsFragment.class);
  }

  /**
   * Every lookup names the fragment as the type that requires it and uses this class's class
   * loader to find the other adapters.
   */
  @Override public void attach(Linker linker) {
    presenter = (Binding<DandelionSettingsCoordinatorLayoutPresenter>) linker.requestBinding("com.melmeto.ui.presenter.DandelionSettingsCoordinatorLayoutPresenter", com.melmeto.ui.fragment.DandelionVehicleSettingsFragment.class, getClass().getClassLoader());
    dataStore = (Binding<DataStore>) linker.requestBinding("com.melmeto.util.DataStore", com.melmeto.ui.fragment.DandelionVehicleSettingsFragment.class, getClass().getClassLoader());
    // false lets ButteredFragment have no injected fields of its own without failing the lookup.
    supertype = (Binding<ButteredFragment>) linker.requestBinding("members/com.melmeto.base.ButteredFragment", com.melmeto.ui.fragment.DandelionVehicleSettingsFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listed only as members-injection dependencies, because the constructor needs nothing.
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(dataStore);
    injectMembersBindings.add(supertype);
  }

  @Override public DandelionVehicleSettingsFragment get() {
    DandelionVehicleSettingsFragment result = new DandelionVehicleSettingsFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Subclass fields are set first; the superclass binding then fills the fields declared in
   * ButteredFragment.
   */
  @Override public void injectMembers(DandelionVehicleSettingsFragment object) {
    object.presenter = presenter.get();
    object.dataStore = dataStore.get();
    supertype.injectMembers(object);
  }

}
