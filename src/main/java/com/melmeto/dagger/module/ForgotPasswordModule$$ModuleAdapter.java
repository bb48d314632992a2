/*
 * Registers two provider bindings for ForgotPasswordModule under their class-name keys: one for
 * AuthenticationService and one for ForgotPasswordPresenter. The presenter binding depends on the
 * service binding, since its attach asks the linker for the AuthenticationService key that the
 * same module contributes. The service binding in turn pulls MelmeToRetrofitClient2 from the graph
 * this module is added to. Each adapter follows the same order: attach, then getDependencies for
 * validation, then get, which passes the resolved values to the matching module method.
 */
package com.melmeto.dagger.module;

import android.content.Context;

import com.melmeto.lib.service.AuthenticationService;
import com.melmeto.lib.service.MelmeToRetrofitClient2;
import com.melmeto.ui.presenter.ForgotPasswordPresenter;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ForgotPasswordModule$$ModuleAdapter extends ModuleAdapter<ForgotPasswordModule> {
  private static final String[] INJECTS = { "members/com.melmeto.ui.activity.ForgotPasswordActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};

  public ForgotPasswordModule$$ModuleAdapter() {
    // Arguments mean: inject ForgotPasswordActivity members, no static injections, no overrides,
    // no includes, complete false, library true. There is no newModule override, so a
    // ForgotPasswordModule built around a PresenterCallback has to be handed to the graph.
    super(ForgotPasswordModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public void getBindings(BindingsGroup map, ForgotPasswordModule module) {
    map.contributeProvidesBinding("com.melmeto.lib.service.AuthenticationService", new ProvidesAuthenticationServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.melmeto.ui.presenter.ForgotPasswordPresenter", new ProvidesForgotPasswordPresenterProvidesAdapter(module));
  }

  /**
   * A {@code Binding<AuthenticationService>} which was generated
   * from {@link com.melmeto.dagger.module.ForgotPasswordModule#providesAuthenticationService(com.melmeto.lib.service.MelmeToRetrofitClient2)}.
   * This provides the return value constructed by that method to the Dagger
   * graph.
   * <p>
   * This was produced from the {@code @Module} class
   * {@link com.melmeto.dagger.module.ForgotPasswordModule}.
   */
  public static final class ProvidesAuthenticationServiceProvidesAdapter extends ProvidesBinding<AuthenticationService> implements Provider<AuthenticationService> {
    private final ForgotPasswordModule module;
    private Binding<MelmeToRetrofitClient2> client;

    public ProvidesAuthenticationServiceProvidesAdapter(ForgotPasswordModule module) {
      // NOT_SINGLETON means every request, including each presenter built below, gets a new
      // AuthenticationService wrapped around whatever the client binding returns.
      super("com.melmeto.lib.service.AuthenticationService", NOT_SINGLETON, "com.melmeto.dagger.module.ForgotPasswordModule", "providesAuthenticationService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Resolved from the parent graph, since this module does not bind MelmeToRetrofitClient2.
      client = (Binding<MelmeToRetrofitClient2>) linker.requestBinding("com.melmeto.lib.service.MelmeToRetrofitClient2", ForgotPasswordModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(client);
    }

    @Override
    public AuthenticationService get() {
      return module.providesAuthenticationService(client.get());
    }
  }

  /**
   * A {@code Binding<ForgotPasswordPresenter>} which was generated
   * from {@link com.melmeto.dagger.module.ForgotPasswordModule#providesForgotPasswordPresenter(android.content.Context, com.melmeto.lib.service.AuthenticationService)}.
   * This provides the return value constructed by that method to the Dagger
   * graph.
   * <p>
   * This was produced from the {@code @Module} class
   * {@link com.melmeto.dagger.module.ForgotPasswordModule}.
   */
  public static final class ProvidesForgotPasswordPresenterProvidesAdapter extends ProvidesBinding<ForgotPasswordPresenter> implements Provider<ForgotPasswordPresenter> {
    private final ForgotPasswordModule module;
    private Binding<Context> context;
    private Binding<AuthenticationService> authenticationService;

    public ProvidesForgotPasswordPresenterProvidesAdapter(ForgotPasswordModule module) {
      super("com.melmeto.ui.presenter.ForgotPasswordPresenter", NOT_SINGLETON, "com.melmeto.dagger.module.ForgotPasswordModule", "providesForgotPasswordPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.melmeto.dagger.annotation.ForActivity()/android.content.Context", ForgotPasswordModule.class, getClass().getClassLoader());
      // This key matches the one contributed in getBindings above, so the linker resolves the
      // service from this module rather than from the parent graph.
      authenticationService = (Binding<AuthenticationService>) linker.requestBinding("com.melmeto.lib.service.AuthenticationService", ForgotPasswordModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(authenticationService);
    }

    @Override
    public ForgotPasswordPresenter get() {
      // Both fields are set only in attach, so get must follow linking. The service comes from the
      // other adapter's get, which gives each presenter its own new service.
      return module.providesForgotPasswordPresenter(context.get(), authenticationService.get());
    }
  }
}
