/*
 * Dagger binding that builds StreetSweepingService through its constructor. attach has to run
 * first: it asks the linker for the MelmeToRetrofitClient2 binding by its key string.
 * getDependencies then reports that binding so the graph can check it. get reads the client from
 * it and builds a new service on each call.
 */
package com.melmeto.lib.service;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class StreetSweepingService$$InjectAdapter extends Binding<StreetSweepingService> implements Provider<StreetSweepingService> {
  private Binding<MelmeToRetrofitClient2> client;

  public StreetSweepingService$$InjectAdapter() {
    super("com.melmeto.lib.service.StreetSweepingService", "members/com.melmeto.lib.service.StreetSweepingService", false, StreetSweepingService.class);
  }

  @Override
  public void attach(Linker linker) {
    // The request is keyed by this exact class-name string, so the string has to follow the client
    // class if it is renamed or moved.
    client = (Binding<MelmeToRetrofitClient2>) linker.requestBinding("com.melmeto.lib.service.MelmeToRetrofitClient2", StreetSweepingService.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(client);
  }

  @Override
  public StreetSweepingService get() {
    StreetSweepingService result = new StreetSweepingService(client.get());
    return result;
  }
}
