/*
 * Provides and injects CarHealthFragment instances for a Dagger object graph. The linker calls
 * attach first, which looks up bindings for DataStore, VehicleService and the members of
 * ButteredFragment. get and injectMembers depend on those fields being set. get builds the
 * fragment with its no-argument constructor and then injects it. getDependencies reports all three
 * lookups as member-injection dependencies so the graph can check them.
 */
package com.melmeto.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code javax.inject.Provider} implementation that returns a fully injected {@link
 * com.melmeto.ui.fragment.CarHealthFragment}.
 */
public final class CarHealthFragment$$InjectAdapter extends Binding<CarHealthFragment> implements Provider<CarHealthFragment>, MembersInjector<CarHealthFragment> {
  private Binding<com.melmeto.util.DataStore> dataStore;
  private Binding<com.melmeto.lib.service.VehicleService> vehicleService;
  private Binding<com.melmeto.base.ButteredFragment> supertype;

  public CarHealthFragment$$InjectAdapter() {
    // The two keys are the type's provide key and its members key. The false marks the binding as
    // not singleton, so each get call makes a new fragment.
    super("com.melmeto.ui.fragment.CarHealthFragment", "members/com.melmeto.ui.fragment.CarHealthFragment", false, com.melmeto.ui.fragment.CarHealthFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    dataStore = (Binding<com.melmeto.util.DataStore>)linker.requestBinding("com.melmeto.util.DataStore", com.melmeto.ui.fragment.CarHealthFragment.class, getClass().getClassLoader());
    vehicleService = (Binding<com.melmeto.lib.service.VehicleService>)linker.requestBinding("com.melmeto.lib.service.VehicleService", com.melmeto.ui.fragment.CarHealthFragment.class, getClass().getClassLoader());
    supertype = (Binding<com.melmeto.base.ButteredFragment>)linker.requestBinding("members/com.melmeto.base.ButteredFragment", com.melmeto.ui.fragment.CarHealthFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(dataStore);
    injectMembersBindings.add(vehicleService);
    injectMembersBindings.add(supertype);
  }

  @Override
  public com.melmeto.ui.fragment.CarHealthFragment get() {
    com.melmeto.ui.fragment.CarHealthFragment result = new com.melmeto.ui.fragment.CarHealthFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(com.melmeto.ui.fragment.CarHealthFragment object) {
    object.dataStore = dataStore.get();
    object.vehicleService = vehicleService.get();
    // Superclass members are injected after this class's own two fields.
    supertype.injectMembers(object);
  }

}
