package com.melmeto.lib.service;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<BillingService>} implementation which satisfies JIT bindings
 * for injected classes.
 */
public final class BillingService$$InjectAdapter extends Binding<BillingService> implements Provider<BillingService> {
  private Binding<MelmeToRetrofitClient2> client;

  public BillingService$$InjectAdapter() {
    // The false flag marks the binding as not singleton. Each get() builds a new BillingService.
    super("com.melmeto.lib.service.BillingService", "members/com.melmeto.lib.service.BillingService", false, BillingService.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override public void attach(Linker linker) {
    // The client binding is looked up by its fully qualified class name. attach must run before
    // get(), or client is null.
    client = (Binding<MelmeToRetrofitClient2>)linker.requestBinding("com.melmeto.lib.service.MelmeToRetrofitClient2", BillingService.class, getClass().getClassLoader());
  }
  
  /**
   * Used internally retrieve the set of dependencies
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Reporting client here lets the linker attach it before this binding is used.
    getBindings.add(client);
  }

  /**
   * Returns a fully-injected instance of the BillingService class.
   */
  @Override public BillingService get() {
    // A fresh client instance is pulled from the client binding on each call.
    BillingService result = new BillingService(client.get());
    return result;
  }

}
