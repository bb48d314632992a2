package com.melmeto.lib.service;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<CoverageService>} implementation which satisfies JIT bindings
 * for injected classes.
 */
public final class CoverageService$$InjectAdapter extends Binding<CoverageService> implements Provider<CoverageService> {
  private Binding<MelmeToRetrofitClient2> client;

  public CoverageService$$InjectAdapter() {
    // The false flag means not singleton, so every get() builds a new CoverageService.
    super("com.melmeto.lib.service.CoverageService", "members/com.melmeto.lib.service.CoverageService", false, CoverageService.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override public void attach(Linker linker) {
    // Keyed by the client's fully qualified name. attach must run before get(), or client stays
    // null.
    client = (Binding<MelmeToRetrofitClient2>)linker.requestBinding("com.melmeto.lib.service.MelmeToRetrofitClient2", CoverageService.class, getClass().getClassLoader());
  }
  
  /**
   * Used internally retrieve the set of dependencies
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listed so the linker resolves the client before this binding is used.
    getBindings.add(client);
  }

  /**
   * Returns a fully-injected instance of the CoverageService class.
   */
  @Override public CoverageService get() {
    // The client instance is taken from its binding on each call.
    CoverageService result = new CoverageService(client.get());
    return result;
  }

}
