package com.melmeto.lib.service;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<CopilotConfigService>} implementation which satisfies JIT bindings
 * for injected classes.
 */
public final class CopilotConfigService$$InjectAdapter extends Binding<CopilotConfigService> implements Provider<CopilotConfigService> {
  private Binding<MelmeToRetrofitClient2> client;

  public CopilotConfigService$$InjectAdapter() {
    // The false flag means not singleton, so every get() constructs a new CopilotConfigService.
    super("com.melmeto.lib.service.CopilotConfigService", "members/com.melmeto.lib.service.CopilotConfigService", false, CopilotConfigService.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override public void attach(Linker linker) {
    // Looked up by the client's fully qualified name. This must run before get(), which
    // dereferences client.
    client = (Binding<MelmeToRetrofitClient2>)linker.requestBinding("com.melmeto.lib.service.MelmeToRetrofitClient2", CopilotConfigService.class, getClass().getClassLoader());
  }
  
  /**
   * Used internally retrieve the set of dependencies
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Declaring client as a dependency makes the linker attach it before this binding is used.
    getBindings.add(client);
  }

  /**
   * Returns a fully-injected instance of the CopilotConfigService class.
   */
  @Override public CopilotConfigService get() {
    // The client instance comes from its own binding on each call.
    CopilotConfigService result = new CopilotConfigService(client.get());
    return result;
  }

}
