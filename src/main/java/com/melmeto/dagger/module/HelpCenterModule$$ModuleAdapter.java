package com.melmeto.dagger.module;

import com.melmeto.lib.service.MelmeToRetrofitClient2;
import com.melmeto.lib.service.SalesforceService;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Adds the SalesforceService binding to the activity graph for the send-message fragment.
 */
public final class HelpCenterModule$$ModuleAdapter extends ModuleAdapter<HelpCenterModule> {
  private static final String[] INJECTS = { "members/com.melmeto.ui.fragment.HelpCenterSendMessageFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};

  public HelpCenterModule$$ModuleAdapter() {
    // The flags mirror the annotation: overrides false, complete false, library true.
    super(HelpCenterModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public HelpCenterModule newModule() {
    return new HelpCenterModule();
  }

  @Override
  public void getBindings(BindingsGroup map, HelpCenterModule module) {
    map.contributeProvidesBinding("com.melmeto.lib.service.SalesforceService", new ProvidesSalesforceServiceProvidesAdapter(module));
  }

  /**
   * A {@code Binding<SalesforceService>} which was generated
   * from {@link com.melmeto.dagger.module.HelpCenterModule#providesSalesforceService(com.melmeto.lib.service.MelmeToRetrofitClient2)}.
   * This provides the return value constructed by that method to the Dagger
   * graph.
   * <p>
   * This was produced from the {@code @Module} class
   * {@link com.melmeto.dagger.module.HelpCenterModule}.
   */
  public static final class ProvidesSalesforceServiceProvidesAdapter extends ProvidesBinding<SalesforceService> implements Provider<SalesforceService> {
    private final HelpCenterModule module;
    private Binding<MelmeToRetrofitClient2> client;

    public ProvidesSalesforceServiceProvidesAdapter(HelpCenterModule module) {
      // NOT_SINGLETON: each request builds a new service around the client.
      super("com.melmeto.lib.service.SalesforceService", NOT_SINGLETON, "com.melmeto.dagger.module.HelpCenterModule", "providesSalesforceService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Resolved from the parent graph, since this module does not bind MelmeToRetrofitClient2.
      client = (Binding<MelmeToRetrofitClient2>) linker.requestBinding("com.melmeto.lib.service.MelmeToRetrofitClient2", HelpCenterModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(client);
    }

    @Override
    public SalesforceService get() {
      return module.providesSalesforceService(client.get());
    }
  }
}
