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

/**
 * A manager of modules and it is good at building dagger's object graph.
 */
public final class CarHealthModule$$ModuleAdapter extends ModuleAdapter<CarHealthModule> {
  /**
   * Keys with the members/ prefix name classes whose fields this graph may inject, matching the
   * injects list.
   */
  private static final String[] INJECTS = { "members/com.melmeto.ui.fragment.CarHealthFragment", };

  private static final Class<?>[] STATIC_INJECTIONS = {

  };

  private static final Class<?>[] INCLUDES = {

  };

  public CarHealthModule$$ModuleAdapter() {
    // Flags mirror the annotation: no overrides, not complete, library. Changing them here alone
    // makes the two disagree.
    super(com.melmeto.dagger.module.CarHealthModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override
  public CarHealthModule newModule() {
    return new CarHealthModule();
  }

  @Override
  public void getBindings(BindingsGroup map, CarHealthModule module) {
    // Registers the provider under the VehicleService key, so a request for that type reaches
    // providesCarHealthService.
    map.contributeProvidesBinding("com.melmeto.lib.service.VehicleService", new ProvidesCarHealthServiceProvidesAdapter(module));
  }

  /**
   * A Provider that will delegate to the the given module class whenever it's own {@link Provider#get()} method
   * is called.
   */
  public static final class ProvidesCarHealthServiceProvidesAdapter extends ProvidesBinding<VehicleService> implements Provider<VehicleService> {
    /**
     * The actualy module class that need to be invoked.
     */
    private final CarHealthModule module;
    
    private Binding<MelmeToRetrofitClient2> client;

    /**
     * Constructs a {@link ProvidesBinding} which will delegate to the {@code module} method
     * {@code providesCarHealthService} whenever this {@link Provider#get()} is called.
     */
    public ProvidesCarHealthServiceProvidesAdapter(CarHealthModule module) {
      // The false marks the binding unscoped, so every get() builds a new VehicleService.
      super("com.melmeto.lib.service.VehicleService", false, "com.melmeto.dagger.module.CarHealthModule", "providesCarHealthService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The client field stays null until the linker calls attach, so get() must not run before
      // linking.
      client = (Binding<MelmeToRetrofitClient2>) linker.requestBinding("com.melmeto.lib.service.MelmeToRetrofitClient2", CarHealthModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(client);
    }

    @Override
    public VehicleService get() {
      return module.providesCarHealthService(client.get());
    }
  }
}
