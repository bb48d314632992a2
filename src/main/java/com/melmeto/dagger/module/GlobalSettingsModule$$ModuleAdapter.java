/*
 * Registers a single provider binding that produces a DandelionSettingsCoordinatorLayoutPresenter
 * for the global settings activity, the vehicle settings fragment and the vehicle settings
 * activity. attach resolves seven dependencies: the activity-qualified Context plus DataStore,
 * DocumentContractWrapper, SettingsService, RxPermissions, VehicleService and FragmentManager.
 * This module provides none of them, so all come from the BaseActivityModule graph it is added to.
 * getDependencies reports the same seven for validation, and get passes their current values to
 * providesPresenter in its parameter order.
 */
package com.melmeto.dagger.module;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.melmeto.lib.service.SettingsService;
import com.melmeto.lib.service.VehicleService;
import com.melmeto.ui.presenter.DandelionSettingsCoordinatorLayoutPresenter;
import com.melmeto.util.DataStore;
import com.melmeto.util.DocumentContractWrapper;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class GlobalSettingsModule$$ModuleAdapter extends ModuleAdapter<GlobalSettingsModule> {
  private static final String[] INJECTS = { "members/com.melmeto.ui.activity.GlobalSettingsActivity", "members/com.melmeto.ui.fragment.DandelionVehicleSettingsFragment", "members/com.melmeto.ui.activity.VehicleSettingsActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};

  public GlobalSettingsModule$$ModuleAdapter() {
    // Arguments: three members-injection keys, no static injections, overrides false, no includes,
    // complete false, library true.
    super(GlobalSettingsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public GlobalSettingsModule newModule() {
    // newModule uses the no-argument constructor, so a module the graph creates by itself passes a
    // null PresenterCallback to every presenter it builds. To supply a callback, a module instance
    // built with one has to be passed in instead.
    return new GlobalSettingsModule();
  }

  @Override
  public void getBindings(BindingsGroup map, GlobalSettingsModule module) {
    map.contributeProvidesBinding("com.melmeto.ui.presenter.DandelionSettingsCoordinatorLayoutPresenter", new ProvidesPresenterProvidesAdapter(module));
  }

  /**
   * A {@code Binding<DandelionSettingsCoordinatorLayoutPresenter>} which was generated
   * from {@link com.melmeto.dagger.module.GlobalSettingsModule#providesPresenter(android.content.Context, com.melmeto.util.DataStore, com.melmeto.util.DocumentContractWrapper, com.melmeto.lib.service.SettingsService, com.tbruyelle.rxpermissions.RxPermissions, com.melmeto.lib.service.VehicleService, android.support.v4.app.FragmentManager)}.
   * This provides the return value constructed by that method to the Dagger
   * graph.
   * <p>
   * This was produced from the {@code @Module} class
   * {@link com.melmeto.dagger.module.GlobalSettingsModule}.
   */
  public static final class ProvidesPresenterProvidesAdapter extends ProvidesBinding<DandelionSettingsCoordinatorLayoutPresenter> implements Provider<DandelionSettingsCoordinatorLayoutPresenter> {
    private final GlobalSettingsModule module;
    private Binding<Context> context;
    private Binding<DataStore> dataStore;
    private Binding<DocumentContractWrapper> documentContractWrapper;
    private Binding<SettingsService> settingsService;
    private Binding<RxPermissions> rxPermissions;
    private Binding<VehicleService> vehicleService;
    private Binding<FragmentManager> fragmentManager;

    public ProvidesPresenterProvidesAdapter(GlobalSettingsModule module) {
      // NOT_SINGLETON makes each injection call providesPresenter again and receive a separate
      // presenter.
      super("com.melmeto.ui.presenter.DandelionSettingsCoordinatorLayoutPresenter", NOT_SINGLETON, "com.melmeto.dagger.module.GlobalSettingsModule", "providesPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.melmeto.dagger.annotation.ForActivity()/android.content.Context", GlobalSettingsModule.class, getClass().getClassLoader());
      dataStore = (Binding<DataStore>) linker.requestBinding("com.melmeto.util.DataStore", GlobalSettingsModule.class, getClass().getClassLoader());
      documentContractWrapper = (Binding<DocumentContractWrapper>) linker.requestBinding("com.melmeto.util.DocumentContractWrapper", GlobalSettingsModule.class, getClass().getClassLoader());
      settingsService = (Binding<SettingsService>) linker.requestBinding("com.melmeto.lib.service.SettingsService", GlobalSettingsModule.class, getClass().getClassLoader());
      rxPermissions = (Binding<RxPermissions>) linker.requestBinding("com.tbruyelle.rxpermissions.RxPermissions", GlobalSettingsModule.class, getClass().getClassLoader());
      vehicleService = (Binding<VehicleService>) linker.requestBinding("com.melmeto.lib.service.VehicleService", GlobalSettingsModule.class, getClass().getClassLoader());
      // FragmentManager is requested without a qualifier, so the unqualified FragmentManager
      // binding in the parent graph is used for every screen listed in INJECTS.
      fragmentManager = (Binding<FragmentManager>) linker.requestBinding("android.support.v4.app.FragmentManager", GlobalSettingsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // The set lets the graph check that each of these seven bindings exists before any presenter
      // is built.
      getBindings.add(context);
      getBindings.add(dataStore);
      getBindings.add(documentContractWrapper);
      getBindings.add(settingsService);
      getBindings.add(rxPermissions);
      getBindings.add(vehicleService);
      getBindings.add(fragmentManager);
    }

    @Override
    public DandelionSettingsCoordinatorLayoutPresenter get() {
      // The argument order must match providesPresenter's parameters, and every field stays null
      // until attach has run.
      return module.providesPresenter(context.get(), dataStore.get(), documentContractWrapper.get(), settingsService.get(), rxPermissions.get(), vehicleService.get(), fragmentManager.get());
    }
  }
}
