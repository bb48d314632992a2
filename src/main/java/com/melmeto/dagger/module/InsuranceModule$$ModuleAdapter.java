/*
 * Feeds InsuranceModule's two provider methods into a Dagger object graph: getBindings registers
 * one ProvidesBinding per method under the service's key, each binding resolves the
 * MelmeToRetrofitClient2 binding from the linker in attach, and get calls the module method with
 * that client. Neither binding is a singleton, so every request builds a new service.
 */
package com.melmeto.dagger.module;

import com.melmeto.lib.service.AuthenticationService;
import com.melmeto.lib.service.ClaimsService;
import com.melmeto.lib.service.MelmeToRetrofitClient2;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class InsuranceModule$$ModuleAdapter extends ModuleAdapter<InsuranceModule> {
  /**
   * Members keys of the two classes this module may inject; the members/ prefix marks
   * member-injection keys, as opposed to the provide keys used below.
   */
  private static final String[] INJECTS = { "members/com.melmeto.ui.activity.EditPolicyActivity", "members/com.melmeto.ui.fragment.InsuranceFragment", };

  private static final Class<?>[] STATIC_INJECTIONS = {

  };

  private static final Class<?>[] INCLUDES = {

  };

  public InsuranceModule$$ModuleAdapter() {
    // The unlabeled false is the overrides flag; complete false lets the client come from the
    // graph this module is added to, and library true keeps unused bindings from being reported.
    super(com.melmeto.dagger.module.InsuranceModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override
  public InsuranceModule newModule() {
    return new InsuranceModule();
  }

  @Override
  public void getBindings(BindingsGroup map, InsuranceModule module) {
    // Keys are the bare class names with no qualifier, so they satisfy unqualified @Inject fields
    // of these types.
    map.contributeProvidesBinding("com.melmeto.lib.service.ClaimsService", new ProvidesClaimsServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.melmeto.lib.service.AuthenticationService", new ProvidesAuthenticationServiceProvidesAdapter(module));
  }

  public static final class ProvidesClaimsServiceProvidesAdapter extends ProvidesBinding<ClaimsService> implements Provider<ClaimsService> {
    private final InsuranceModule module;

    private Binding<MelmeToRetrofitClient2> client;

    public ProvidesClaimsServiceProvidesAdapter(InsuranceModule module) {
      // The false is the singleton flag, so get runs the module method on every request.
      super("com.melmeto.lib.service.ClaimsService", false, "com.melmeto.dagger.module.InsuranceModule", "providesClaimsService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // This module does not bind the client, so the linker resolves it from the graph this module
      // is added to.
      client = (Binding<MelmeToRetrofitClient2>) linker.requestBinding("com.melmeto.lib.service.MelmeToRetrofitClient2", InsuranceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(client);
    }

    @Override
    public ClaimsService get() {
      // client.get() is called on each request, then passed to the module method.
      return module.providesClaimsService(client.get());
    }
  }

  /**
   * Same shape as the claims binding, for AuthenticationService on the same client.
   */
  public static final class ProvidesAuthenticationServiceProvidesAdapter extends ProvidesBinding<AuthenticationService> implements Provider<AuthenticationService> {
    private final InsuranceModule module;

    private Binding<MelmeToRetrofitClient2> client;

    public ProvidesAuthenticationServiceProvidesAdapter(InsuranceModule module) {
      super("com.melmeto.lib.service.AuthenticationService", false, "com.melmeto.dagger.module.InsuranceModule", "providesAuthenticationService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      client = (Binding<MelmeToRetrofitClient2>) linker.requestBinding("com.melmeto.lib.service.MelmeToRetrofitClient2", InsuranceModule.class, getClass().getClassLoader());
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
}
