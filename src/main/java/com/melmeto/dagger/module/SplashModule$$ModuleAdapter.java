/*
 * Registers AuthenticationService with a Dagger 1 object graph for injection into SplashTakeover.
 * Because SplashModule has a no-argument constructor, this adapter can create the module itself
 * through newModule. At link time attach resolves the client binding and getDependencies reports
 * it; get then passes the client to the module's provider method.
 */
package com.melmeto.dagger.module;

import com.melmeto.lib.service.AuthenticationService;
import com.melmeto.lib.service.MelmeToRetrofitClient2;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class SplashModule$$ModuleAdapter extends ModuleAdapter<SplashModule> {
  private static final String[] INJECTS = { "members/com.melmeto.ui.dialog.SplashTakeover" };

  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {  };

  private static final Class<?>[] INCLUDES = new Class<?>[] {  };

  public SplashModule$$ModuleAdapter() {
    // The flags are not overriding, not complete and library, matching the annotation on
    // SplashModule.
    super(SplashModule.class, INJECTS, STATIC_INJECTIONS, false , INCLUDES, false, true);
  }

  /**
   * Lets the graph create the module without a caller-supplied instance, which works only because
   * SplashModule declares no constructor of its own.
   */
  @Override
  public SplashModule newModule() {
    return new SplashModule();
  }

  @Override
  public void getBindings(BindingsGroup map, SplashModule module) {
    map.contributeProvidesBinding("com.melmeto.lib.service.AuthenticationService", new ProvidesAuthenticationServiceProvidesAdapter(module));
  }

  /**
   * A {@code ProvidesBinding} which implements {@link Provider}, so it can be used both to inject {@link AuthenticationService} and to provide its instance.
   */
  public static final class ProvidesAuthenticationServiceProvidesAdapter extends ProvidesBinding<AuthenticationService>
      implements Provider<AuthenticationService> {
    private final SplashModule module;

    private Binding<MelmeToRetrofitClient2> client;

    public ProvidesAuthenticationServiceProvidesAdapter(SplashModule module) {
      // Not singleton, so each get builds a separate AuthenticationService around whatever client
      // the graph returns.
      super("com.melmeto.lib.service.AuthenticationService", false, "com.melmeto.dagger.module.SplashModule", "providesAuthenticationService");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // MelmeToRetrofitClient2 is not bound here; because complete is false it is resolved from
      // the parent graph.
      client = (Binding<MelmeToRetrofitClient2>) linker.requestBinding("com.melmeto.lib.service.MelmeToRetrofitClient2", SplashModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the client binding lets the graph check during linking that it is bound, instead
      // of failing later in get.
      getBindings.add(client);
    }

    @Override
    public AuthenticationService get() {
      return module.providesAuthenticationService(client.get());
    }
  }
}
