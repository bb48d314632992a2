/*
 * Registers LoginModule's three providers in a Dagger graph: an AuthenticationService built on the
 * client, a LoginPresenter and a LogoutPresenter. Each binding resolves its dependencies by key in
 * attach, lists them in getDependencies, and in get calls the module method with their current
 * values. The login presenter's AuthenticationService is requested by key like the rest, so in a
 * graph holding this module it is answered by the binding registered alongside it. None of the
 * three is a singleton, so every injection builds a new presenter.
 */
package com.melmeto.dagger.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.melmeto.lib.service.AuthenticationService;
import com.melmeto.lib.service.MelmeToRetrofitClient2;
import com.melmeto.service.PushStarter;
import com.melmeto.ui.presenter.LoginPresenter;
import com.melmeto.ui.presenter.LogoutPresenter;
import com.melmeto.util.DataStore;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * There is no newModule override because the module needs a PresenterCallback argument and cannot
 * be created by the graph.
 */
public final class LoginModule$$ModuleAdapter extends ModuleAdapter<LoginModule> {
  /**
   * The two fragments this module may inject; any other target fails validation for this module.
   */
  private static final String[] INJECTS = {
      "members/com.melmeto.ui.fragment.LoginFragmentRetained",
      "members/com.melmeto.ui.fragment.LogoutFragment",
  };
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};

  public LoginModule$$ModuleAdapter() {
    // The flags mirror the annotation: overrides false, complete false, library true.
    super(LoginModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public void getBindings(BindingsGroup map, LoginModule module) {
    // Three provide keys in total; the presenters are bound by their concrete class names, so
    // fields must be declared with those types.
    map.contributeProvidesBinding("com.melmeto.lib.service.AuthenticationService", new ProvidesAuthenticationServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.melmeto.ui.presenter.LoginPresenter", new ProvidesLoginPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.melmeto.ui.presenter.LogoutPresenter", new ProvidesLogoutPresenterProvidesAdapter(module));
  }

  public static final class ProvidesAuthenticationServiceProvidesAdapter extends ProvidesBinding<AuthenticationService> implements Provider<AuthenticationService> {
    private final LoginModule module;
    private Binding<MelmeToRetrofitClient2> client;

    public ProvidesAuthenticationServiceProvidesAdapter(LoginModule module) {
      // Not a singleton, so each LoginPresenter built gets its own new AuthenticationService.
      super("com.melmeto.lib.service.AuthenticationService", NOT_SINGLETON, "com.melmeto.dagger.module.LoginModule", "providesAuthenticationService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The client is not bound here and comes from the graph this module is added to.
      client = (Binding<MelmeToRetrofitClient2>) linker.requestBinding("com.melmeto.lib.service.MelmeToRetrofitClient2", LoginModule.class, getClass().getClassLoader());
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
   * Builds a LoginPresenter from five dependencies; all must resolve, or linking this binding
   * fails.
   */
  public static final class ProvidesLoginPresenterProvidesAdapter extends ProvidesBinding<LoginPresenter> implements Provider<LoginPresenter> {
    private final LoginModule module;
    private Binding<Context> context;
    private Binding<AuthenticationService> authenticationService;
    private Binding<DataStore> dataStore;
    private Binding<SharedPreferences> sharedPreferences;
    private Binding<PushStarter> pushStarter;

    public ProvidesLoginPresenterProvidesAdapter(LoginModule module) {
      super("com.melmeto.ui.presenter.LoginPresenter", NOT_SINGLETON, "com.melmeto.dagger.module.LoginModule", "providesLoginPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The key carries the ForActivity qualifier, so it matches only the Context bound with that
      // annotation, not a plain Context.
      context = (Binding<Context>) linker.requestBinding("@com.melmeto.dagger.annotation.ForActivity()/android.content.Context", LoginModule.class, getClass().getClassLoader());
      // Resolved in this graph to the AuthenticationService binding this module contributes above.
      authenticationService = (Binding<AuthenticationService>) linker.requestBinding("com.melmeto.lib.service.AuthenticationService", LoginModule.class, getClass().getClassLoader());
      dataStore = (Binding<DataStore>) linker.requestBinding("com.melmeto.util.DataStore", LoginModule.class, getClass().getClassLoader());
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", LoginModule.class, getClass().getClassLoader());
      pushStarter = (Binding<PushStarter>) linker.requestBinding("com.melmeto.service.PushStarter", LoginModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // All five are get dependencies, since the presenter receives them when it is constructed
      // rather than through field injection.
      getBindings.add(context);
      getBindings.add(authenticationService);
      getBindings.add(dataStore);
      getBindings.add(sharedPreferences);
      getBindings.add(pushStarter);
    }

    @Override
    public LoginPresenter get() {
      // The argument order must match providesLoginPresenter's parameter order; each call also
      // runs the dependencies' get, so the non-singleton service is rebuilt every time.
      return module.providesLoginPresenter(context.get(), authenticationService.get(), dataStore.get(), sharedPreferences.get(), pushStarter.get());
    }
  }

  /**
   * Builds a LogoutPresenter from three dependencies, none of them the AuthenticationService or
   * PushStarter the login presenter needs.
   */
  public static final class ProvidesLogoutPresenterProvidesAdapter extends ProvidesBinding<LogoutPresenter> implements Provider<LogoutPresenter> {
    private final LoginModule module;
    private Binding<Context> context;
    private Binding<SharedPreferences> sharedPreferences;
    private Binding<DataStore> dataStore;

    public ProvidesLogoutPresenterProvidesAdapter(LoginModule module) {
      super("com.melmeto.ui.presenter.LogoutPresenter", NOT_SINGLETON, "com.melmeto.dagger.module.LoginModule", "providesLogoutPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Same ForActivity-qualified Context key as the login presenter, so both presenters get the
      // same kind of Context.
      context = (Binding<Context>) linker.requestBinding("@com.melmeto.dagger.annotation.ForActivity()/android.content.Context", LoginModule.class, getClass().getClassLoader());
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", LoginModule.class, getClass().getClassLoader());
      dataStore = (Binding<DataStore>) linker.requestBinding("com.melmeto.util.DataStore", LoginModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(sharedPreferences);
      getBindings.add(dataStore);
    }

    @Override
    public LogoutPresenter get() {
      // Arguments follow providesLogoutPresenter's parameter order: context, preferences, then
      // data store.
      return module.providesLogoutPresenter(context.get(), sharedPreferences.get(), dataStore.get());
    }
  }
}
