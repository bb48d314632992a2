/*
 * Registers CarHealthDetailModule's VehicleService provider with a Dagger 1 graph for
 * CarHealthDetailActivity. attach looks up MelmeToRetrofitClient2 from the parent graph,
 * getDependencies reports it, and get hands the fetched client to providesCarHealthService, which
 * wraps it in a new VehicleService.
 */
package com.melmeto.dagger.module;

import com.melmeto.lib.service.MelmeToRetrofitClient2;
import com.melmeto.lib.service.VehicleService;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class CarHealthDetailModule$$ModuleAdapter extends ModuleAdapter<CarHealthDetailModule> {
  private static final String[] INJECTS = { "members/com.melmeto.ui.activity.CarHealthDetailActivity" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public CarHealthDetailModule$$ModuleAdapter() {
    super(CarHealthDetailModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public void getBindings(BindingsGroup map, CarHealthDetailModule module) {
    // The binding key is VehicleService even though the adapter is named after
    // providesCarHealthService; consumers ask for the type, not the method.
    map.contributeProvidesBinding("com.melmeto.lib.service.VehicleService", new ProvidesCarHealthServiceProvidesAdapter(module));
  }

  /**
   * The module has a no-argument constructor, so the graph can build it without a caller-supplied
   * instance.
   */
  @Override public CarHealthDetailModule newModule() {
    return new CarHealthDetailModule();
  }

  public static final class ProvidesCarHealthServiceProvidesAdapter extends ProvidesBinding<VehicleService> implements Provider<VehicleService> {
    private final CarHealthDetailModule module;
    private Binding<MelmeToRetrofitClient2> client;

    public ProvidesCarHealthServiceProvidesAdapter(CarHealthDetailModule module) {
      // Non-singleton: every get creates a new VehicleService around the current client.
      super("com.melmeto.lib.service.VehicleService", false, "com.melmeto.dagger.module.CarHealthDetailModule", "providesCarHealthService");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      client = (Binding<MelmeToRetrofitClient2>) linker.requestBinding("com.melmeto.lib.service.MelmeToRetrofitClient2", CarHealthDetailModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(client);
    }

    @Override public VehicleService get() {
      return module.providesCarHealthService(client.get());
    }
  }
}
