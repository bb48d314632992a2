package com.melmeto.dagger.module;

import com.melmeto.lib.service.MelmeToRetrofitClient2;
import com.melmeto.lib.service.StreetSweepingService;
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
public final class DandelionOverviewModule$$ModuleAdapter extends ModuleAdapter<DandelionOverviewModule> {
  /**
   * Member-injection keys for both injected fragments, in the same order as the annotation.
   */
  private static final String[] INJECTS = { "members/com.melmeto.ui.fragment.DandelionOverviewFragment", "members/com.melmeto.ui.dialog.MileageBudgetDialogFragment", };

  private static final Class<?>[] STATIC_INJECTIONS = {

  };

  private static final Class<?>[] INCLUDES = {

  };

  public DandelionOverviewModule$$ModuleAdapter() {
    // The last flag is false here, matching the annotation, so unused bindings in this module are
    // reported.
    super(com.melmeto.dagger.module.DandelionOverviewModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false /*complete*/, false /*library*/);
  }

  @Override
  public DandelionOverviewModule newModule() {
    return new DandelionOverviewModule();
  }

  @Override
  public void getBindings(BindingsGroup map, DandelionOverviewModule module) {
    // Both services are registered under their own class keys. Each request for either type builds
    // a new instance through the module.
    map.contributeProvidesBinding("com.melmeto.lib.service.StreetSweepingService", new ProvidesStreetSweepingServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.melmeto.lib.service.VehicleService", new ProvidesVehicleServiceProvidesAdapter(module));
  }

  /**
   * A Provider that will delegate to the the given module class whenever it's own {@link Provider#get()} method
   * is called.
   */
  public static final class ProvidesStreetSweepingServiceProvidesAdapter extends ProvidesBinding<StreetSweepingService> implements Provider<StreetSweepingService> {
    /**
     * The actualy module class that need to be invoked.
     */
    private final DandelionOverviewModule module;
    
    private Binding<MelmeToRetrofitClient2> client;

    /**
     * Constructs a {@link ProvidesBinding} which will delegate to the {@code module} method
     * {@code providesStreetSweepingService} whenever this {@link Provider#get()} is called.
     */
    public ProvidesStreetSweepingServiceProvidesAdapter(DandelionOverviewModule module) {
      // Unscoped: false means no instance is cached between get() calls.
      super("com.melmeto.lib.service.StreetSweepingService", false, "com.melmeto.dagger.module.DandelionOverviewModule", "providesStreetSweepingService");
      this.module = module;
      // Matches the module's library setting. A false value keeps this binding in the
      // unused-binding check.
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // The client comes from the parent graph. The field is null until attach runs, so get()
      // depends on linking first.
      client = (Binding<MelmeToRetrofitClient2>) linker.requestBinding("com.melmeto.lib.service.MelmeToRetrofitClient2", DandelionOverviewModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Listing the client lets the graph confirm it is bound before any service is created.
      getBindings.add(client);
    }

    @Override
    public StreetSweepingService get() {
      return module.providesStreetSweepingService(client.get());
    }
  }

  /**
   * A Provider that will delegate to the the given module class whenever it's own {@link Provider#get()} method
   * is called.
   */
  public static final class ProvidesVehicleServiceProvidesAdapter extends ProvidesBinding<VehicleService> implements Provider<VehicleService> {
    /**
     * The actualy module class that need to be invoked.
     */
    private final DandelionOverviewModule module;
    
    private Binding<MelmeToRetrofitClient2> client;

    /**
     * Constructs a {@link ProvidesBinding} which will delegate to the {@code module} method
     * {@code providesVehicleService} whenever this {@link Provider#get()} is called.
     */
    public ProvidesVehicleServiceProvidesAdapter(DandelionOverviewModule module) {
      // Also unscoped, so a VehicleService is built anew for every request.
      super("com.melmeto.lib.service.VehicleService", false, "com.melmeto.dagger.module.DandelionOverviewModule", "providesVehicleService");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      client = (Binding<MelmeToRetrofitClient2>) linker.requestBinding("com.melmeto.lib.service.MelmeToRetrofitClient2", DandelionOverviewModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(client);
    }

    @Override
    public VehicleService get() {
      return module.providesVehicleService(client.get());
    }
  }
}
