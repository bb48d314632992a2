package com.melmeto.ui.dialog;

import com.melmeto.lib.service.AuthenticationService;
import com.melmeto.util.DataStore;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<SplashTakeover>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 *     <li>Injecting the {@code @Inject} fields of SplashTakeover</li>
 * </ul>
 */
public final class SplashTakeover$$InjectAdapter extends Binding<SplashTakeover> implements MembersInjector<SplashTakeover> {
  /**
   * Resolved in attach and read on every injectMembers call.
   */
  private Binding<DataStore> dataStore;
  private Binding<AuthenticationService> authenticationService;

  public SplashTakeover$$InjectAdapter() {
    // The "members/" key marks a members-only binding with no provide key. false means it is not a
    // singleton.
    super(null, "members/com.melmeto.ui.dialog.SplashTakeover", false, SplashTakeover.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override public void attach(Linker linker) {
    // Keys are fully qualified class names and must match the types bound in the graph, or linking
    // fails.
    dataStore = (Binding<DataStore>) linker.requestBinding("com.melmeto.util.DataStore", SplashTakeover.class, getClass().getClassLoader());
    authenticationService = (Binding<AuthenticationService>) linker.requestBinding("com.melmeto.lib.service.AuthenticationService", SplashTakeover.class, getClass().getClassLoader());
  }

  /**
   * Adds the bindings this binding depends on to the given sets.
   *
   * @param getBindings parameter injected dependencies.
   * @param injectMembersBindings field and method injected dependencies.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    // Both are field-injected, so they go into injectMembersBindings rather than getBindings.
    injectMembersBindings.add(dataStore);
    injectMembersBindings.add(authenticationService);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the dependencies of {@code object}.
   *
   * @param object An object of type SplashTakeover
   */
  @Override public void injectMembers(SplashTakeover object) {
    // Each injection asks the binding for its current instance.
    object.dataStore = dataStore.get();
    object.authenticationService = authenticationService.get();
  }
}
