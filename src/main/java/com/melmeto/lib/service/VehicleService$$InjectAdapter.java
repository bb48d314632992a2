/*
 * Dagger binding that creates VehicleService. The linker must call attach first to resolve the
 * client binding, and getDependencies then exposes that binding for graph validation. get reads
 * the client and constructs a new service on every call.
 */
package com.melmeto.lib.service;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binding that builds VehicleService, with MelmeToRetrofitClient2 as its only dependency, looked
 * up by class name.
 */
public final class VehicleService$$InjectAdapter extends Binding<VehicleService> implements Provider<VehicleService> {
  private Binding<MelmeToRetrofitClient2> client;

  public VehicleService$$InjectAdapter() {
    super("com.melmeto.lib.service.VehicleService", "members/com.melmeto.lib.service.VehicleService", false, VehicleService.class);
  }

  @Override
  public void attach(Linker linker) {
    // The lookup is keyed by this class-name string, so the string must stay in step with the
    // client's actual name.
    client = (Binding<MelmeToRetrofitClient2>) linker.requestBinding("com.melmeto.lib.service.MelmeToRetrofitClient2", VehicleService.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(client);
  }

  @Override
  public VehicleService get() {
    VehicleService result = new VehicleService(client.get());
    return result;
  }
}
