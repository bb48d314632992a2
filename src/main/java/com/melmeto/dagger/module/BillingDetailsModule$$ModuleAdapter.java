/*
 * Registers BillingDetailsModule's BillingService provider with a Dagger 1 graph for
 * BillingDetailsActivity. attach links the adapter to the MelmeToRetrofitClient2 binding,
 * getDependencies reports that single dependency, and get asks the module to wrap the fetched
 * client in a new BillingService.
 */
package com.melmeto.dagger.module;

import com.melmeto.lib.service.BillingService;
import com.melmeto.lib.service.MelmeToRetrofitClient2;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class BillingDetailsModule$$ModuleAdapter extends ModuleAdapter<BillingDetailsModule> {
  private static final String[] INJECTS = { "members/com.melmeto.ui.activity.BillingDetailsActivity" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public BillingDetailsModule$$ModuleAdapter() {
    super(BillingDetailsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public void getBindings(BindingsGroup map, BillingDetailsModule module) {
    map.contributeProvidesBinding("com.melmeto.lib.service.BillingService", new ProvidesBillingServiceProvidesAdapter(module));
  }

  /**
   * The module has a no-argument constructor, so the graph can create it itself when no instance
   * is supplied.
   */
  @Override public BillingDetailsModule newModule() {
    return new BillingDetailsModule();
  }

  public static final class ProvidesBillingServiceProvidesAdapter extends ProvidesBinding<BillingService> implements Provider<BillingService> {
    private final BillingDetailsModule module;
    private Binding<MelmeToRetrofitClient2> client;

    public ProvidesBillingServiceProvidesAdapter(BillingDetailsModule module) {
      // Non-singleton: each get returns a new BillingService, though the client passed in keeps
      // whatever scope the parent graph gives it.
      super("com.melmeto.lib.service.BillingService", false, "com.melmeto.dagger.module.BillingDetailsModule", "providesBillingService");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The client is only looked up here, never provided, so a parent graph must hold a
      // MelmeToRetrofitClient2 binding.
      client = (Binding<MelmeToRetrofitClient2>) linker.requestBinding("com.melmeto.lib.service.MelmeToRetrofitClient2", BillingDetailsModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(client);
    }

    @Override public BillingService get() {
      return module.providesBillingService(client.get());
    }
  }
}
