/*
 * Registers RepairSearchModule's five provider methods with a Dagger 1 object graph. getBindings
 * maps each type key to a nested binding. During linking, attach looks up each binding's inputs
 * through the Linker, and getDependencies reports them so the graph can validate the set. Every
 * get then calls the one shared module instance. The navigator subject and the repair flow model
 * are cached as singletons. The repair service, vehicle service and location provider are created
 * on every request.
 */
package com.melmeto.dagger.module;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.melmeto.lib.service.MelmeToRetrofitClient2;
import com.melmeto.lib.service.RepairService;
import com.melmeto.lib.service.VehicleService;
import com.melmeto.rx.MapboxReactiveLocationProvider;
import com.melmeto.ui.model.RepairFlowObservableModel;
import com.melmeto.util.DataStore;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import rx.subjects.PublishSubject;

public final class RepairSearchModule$$ModuleAdapter extends ModuleAdapter<RepairSearchModule> {
  /**
   * The members/ keys name the activity plus eight fragments and dialogs that may be injected
   * through this module. Inject calls for any other class are rejected.
   */
  private static final String[] INJECTS = { "members/com.melmeto.ui.activity.RepairSearchActivity", "members/com.melmeto.ui.fragment.RepairShopSearchFragment", "members/com.melmeto.ui.fragment.RepairShopDetailsFragment", "members/com.melmeto.ui.fragment.RepairScheduleFragment", "members/com.melmeto.ui.fragment.RepairShopDisclaimerFragment", "members/com.melmeto.ui.fragment.RepairShopConfirmationFragment", "members/com.melmeto.ui.dialog.RepairShopSearchDialogFragment", "members/com.melmeto.ui.fragment.RepairOptOutFragment", "members/com.melmeto.ui.fragment.RepairOptOutConfirmedFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public RepairSearchModule$$ModuleAdapter() {
    // The flags mark the module as not overriding and as incomplete, because DataStore, the
    // ForActivity Context and the Retrofit client come from the parent graph. They also mark it as
    // a library, so bindings no screen uses are not flagged.
    super(RepairSearchModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * RepairSearchModule has a no-argument constructor, so the graph can build it when the caller
   * does not supply one.
   */
  @Override public RepairSearchModule newModule() {
    return new RepairSearchModule();
  }

  @Override public void getBindings(BindingsGroup map, RepairSearchModule module) {
    // All five adapters receive the same module argument, so every provider call runs on one
    // RepairSearchModule instance.
    map.contributeProvidesBinding("com.melmeto.lib.service.RepairService", new ProvidesRepairServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.melmeto.lib.service.VehicleService", new ProvidesVehicleServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.melmeto.rx.MapboxReactiveLocationProvider", new ProvidesMapboxReactiveLocationProviderProvidesAdapter(module));
    map.contributeProvidesBinding("rx.subjects.PublishSubject<android.support.v4.app.Fragment>", new ProvidesNavigatorProvidesAdapter(module));
    map.contributeProvidesBinding("com.melmeto.ui.model.RepairFlowObservableModel", new ProvidesRepairFlowModelProvidesAdapter(module));
  }

  public static final class ProvidesRepairFlowModelProvidesAdapter extends ProvidesBinding<RepairFlowObservableModel> implements Provider<RepairFlowObservableModel> {
    private final RepairSearchModule module;
    private Binding<DataStore> dataStore;

    public ProvidesRepairFlowModelProvidesAdapter(RepairSearchModule module) {
      // true makes this a singleton binding. The first RepairFlowObservableModel built is reused
      // for every later request in the graph.
      super("com.melmeto.ui.model.RepairFlowObservableModel", true, "com.melmeto.dagger.module.RepairSearchModule", "providesRepairFlowModel");
      this.module = module;
      setLibrary(true);
    }

    /**
     * This must be called before get, because dataStore stays null until then and get would throw
     * a NullPointerException.
     */
    @Override public void attach(Linker linker) {
      dataStore = (Binding<DataStore>) linker.requestBinding("com.melmeto.util.DataStore", RepairSearchModule.class, getClass().getClassLoader());
    }

    /**
     * Reporting dataStore lets the graph verify and link it before this binding's get is called.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dataStore);
    }

    @Override public RepairFlowObservableModel get() {
      return module.providesRepairFlowModel(dataStore.get());
    }
  }

  public static final class ProvidesNavigatorProvidesAdapter extends ProvidesBinding<PublishSubject<Fragment>> implements Provider<PublishSubject<Fragment>> {
    private final RepairSearchModule module;

    public ProvidesNavigatorProvidesAdapter(RepairSearchModule module) {
      // This binding is a singleton and needs no attach or getDependencies, because
      // providesNavigator takes no arguments.
      super("rx.subjects.PublishSubject<android.support.v4.app.Fragment>", true, "com.melmeto.dagger.module.RepairSearchModule", "providesNavigator");
      this.module = module;
      setLibrary(true);
    }

    @Override public PublishSubject<Fragment> get() {
      return module.providesNavigator();
    }
  }

  public static final class ProvidesMapboxReactiveLocationProviderProvidesAdapter extends ProvidesBinding<MapboxReactiveLocationProvider> implements Provider<MapboxReactiveLocationProvider> {
    private final RepairSearchModule module;
    private Binding<Context> context;

    public ProvidesMapboxReactiveLocationProviderProvidesAdapter(RepairSearchModule module) {
      // This binding is not a singleton, so each screen that injects it gets a separate location
      // provider.
      super("com.melmeto.rx.MapboxReactiveLocationProvider", false, "com.melmeto.dagger.module.RepairSearchModule", "providesMapboxReactiveLocationProvider");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Only a Context bound with the ForActivity qualifier matches this key; an unqualified
      // Context binding does not.
      context = (Binding<Context>) linker.requestBinding("@com.melmeto.dagger.annotation.ForActivity()/android.content.Context", RepairSearchModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override public MapboxReactiveLocationProvider get() {
      return module.providesMapboxReactiveLocationProvider(context.get());
    }
  }

  public static final class ProvidesVehicleServiceProvidesAdapter extends ProvidesBinding<VehicleService> implements Provider<VehicleService> {
    private final RepairSearchModule module;
    private Binding<MelmeToRetrofitClient2> client;

    public ProvidesVehicleServiceProvidesAdapter(RepairSearchModule module) {
      // This binding is not a singleton, so every injection gets a new VehicleService.
      super("com.melmeto.lib.service.VehicleService", false, "com.melmeto.dagger.module.RepairSearchModule", "providesVehicleService");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // RepairSearchModule is given as the requester so that an unresolved client is reported
      // against this module. This class's loader is used to look up the binding for the key.
      client = (Binding<MelmeToRetrofitClient2>) linker.requestBinding("com.melmeto.lib.service.MelmeToRetrofitClient2", RepairSearchModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(client);
    }

    /**
     * The VehicleService is built around whatever client binding the graph resolved during attach.
     */
    @Override public VehicleService get() {
      return module.providesVehicleService(client.get());
    }
  }

  public static final class ProvidesRepairServiceProvidesAdapter extends ProvidesBinding<RepairService> implements Provider<RepairService> {
    private final RepairSearchModule module;
    private Binding<MelmeToRetrofitClient2> client;

    public ProvidesRepairServiceProvidesAdapter(RepairSearchModule module) {
      super("com.melmeto.lib.service.RepairService", false, "com.melmeto.dagger.module.RepairSearchModule", "providesRepairService");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // This uses the same key as the vehicle service's client, so both services wrap what the
      // single MelmeToRetrofitClient2 binding returns.
      client = (Binding<MelmeToRetrofitClient2>) linker.requestBinding("com.melmeto.lib.service.MelmeToRetrofitClient2", RepairSearchModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(client);
    }

    @Override public RepairService get() {
      // Each call builds a new RepairService around the resolved client.
      return module.providesRepairService(client.get());
    }
  }
}
