package com.melmeto.dagger.module;

import com.melmeto.lib.service.ClaimsService;
import com.melmeto.lib.service.MelmeToRetrofitClient2;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manager of modules and it is good at building dagger's object graph.
 */
public final class ClaimsModule$$ModuleAdapter extends ModuleAdapter<ClaimsModule> {
  /**
   * One members/ key per class in the injects list, in the same order. Adding a screen to the
   * annotation needs a key here too.
   */
  private static final String[] INJECTS = { "members/com.melmeto.ui.activity.ClaimsPayoutInfoActivity", "members/com.melmeto.ui.fragment.ClaimsPayoutMethodFragment", "members/com.melmeto.ui.fragment.ClaimsPayoutConfirmationFragment", "members/com.melmeto.ui.fragment.ClaimsPayoutInfoFragment", };

  private static final Class<?>[] STATIC_INJECTIONS = {

  };

  private static final Class<?>[] INCLUDES = {

  };

  public ClaimsModule$$ModuleAdapter() {
    // Mirrors the annotation flags: no overrides, not complete, library, so unused bindings are
    // not reported.
    super(com.melmeto.dagger.module.ClaimsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override
  public ClaimsModule newModule() {
    return new ClaimsModule();
  }

  @Override
  public void getBindings(BindingsGroup map, ClaimsModule module) {
    map.contributeProvidesBinding("com.melmeto.lib.service.ClaimsService", new ProvidesClaimsServiceProvidesAdapter(module));
  }

  /**
   * A Provider that will delegate to the the given module class whenever it's own {@link Provider#get()} method
   * is called.
   */
  public static final class ProvidesClaimsServiceProvidesAdapter extends ProvidesBinding<ClaimsService> implements Provider<ClaimsService> {
    /**
     * The actualy module class that need to be invoked.
     */
    private final ClaimsModule module;
    
    private Binding<MelmeToRetrofitClient2> client;

    /**
     * Constructs a {@link ProvidesBinding} which will delegate to the {@code module} method
     * {@code providesClaimsService} whenever this {@link Provider#get()} is called.
     */
    public ProvidesClaimsServiceProvidesAdapter(ClaimsModule module) {
      // Unscoped binding: each get() calls providesClaimsService and returns a new ClaimsService.
      super("com.melmeto.lib.service.ClaimsService", false, "com.melmeto.dagger.module.ClaimsModule", "providesClaimsService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Resolves the client from the parent graph. Until this runs the field is null and get()
      // would throw.
      client = (Binding<MelmeToRetrofitClient2>) linker.requestBinding("com.melmeto.lib.service.MelmeToRetrofitClient2", ClaimsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Declaring the client lets the graph check that it can be satisfied before anything is
      // built.
      getBindings.add(client);
    }

    @Override
    public ClaimsService get() {
      return module.providesClaimsService(client.get());
    }
  }
}
