/*
 * Dagger binding that builds TripService from two dependencies. attach asks the linker for
 * MelmeToRetrofitClient2 and DataStore by their key strings, and getDependencies reports both so
 * the graph can check them. get needs attach to have run; it passes the current values to the
 * constructor, client first and data store second.
 */
package com.melmeto.lib.service;

import com.melmeto.util.DataStore;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class TripService$$InjectAdapter extends Binding<TripService> implements Provider<TripService> {
  private Binding<MelmeToRetrofitClient2> client;

  private Binding<DataStore> dataStore;

  public TripService$$InjectAdapter() {
    super("com.melmeto.lib.service.TripService", "members/com.melmeto.lib.service.TripService", false, TripService.class);
  }

  @Override
  public void attach(Linker linker) {
    client = (Binding<MelmeToRetrofitClient2>) linker.requestBinding("com.melmeto.lib.service.MelmeToRetrofitClient2", TripService.class, getClass().getClassLoader());
    dataStore = (Binding<DataStore>) linker.requestBinding("com.melmeto.util.DataStore", TripService.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(client);
    getBindings.add(dataStore);
  }

  @Override
  public TripService get() {
    // Each call builds a new TripService, and the argument order must match the constructor's
    // parameters.
    TripService result = new TripService(client.get(), dataStore.get());
    return result;
  }
}
