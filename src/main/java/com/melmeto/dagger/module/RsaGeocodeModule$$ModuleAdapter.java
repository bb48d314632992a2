package com.melmeto.dagger.module;

import android.content.Context;

import com.melmeto.rx.MapboxReactiveLocationProvider;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

public final class RsaGeocodeModule$$ModuleAdapter extends ModuleAdapter<RsaGeocodeModule> {
  /**
   * RsaGeocodeFragment is the only class this module injects.
   */
  private static final String[] INJECTS = { "members/com.melmeto.ui.fragment.RsaGeocodeFragment", };

  private static final Class<?>[] STATIC_INJECTIONS = {
      
  };

  private static final Class<?>[] INCLUDES = {
      
  };

  public RsaGeocodeModule$$ModuleAdapter() {
    // The module is incomplete, so the @ForActivity Context comes from the graph it is added to.
    // It is not a library, so bindings left unused may be reported.
    super(RsaGeocodeModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, false /*library*/);
  }

  @Override public RsaGeocodeModule newModule() {
    return new RsaGeocodeModule();
  }

  @Override public void getBindings(BindingsGroup map, RsaGeocodeModule module) {
    // The two keys are plain type names, so any request for either provider type without a
    // qualifier resolves here.
    map.contributeProvidesBinding("pl.charmas.android.reactivelocation.ReactiveLocationProvider", new ProvidesReactiveLocationProviderProvidesAdapter(module));
    map.contributeProvidesBinding("com.melmeto.rx.MapboxReactiveLocationProvider", new ProvidesMapboxReactiveLocationProviderProvidesAdapter(module));
  }

  /**
   * A {@link ProvidesBinding @Provides} method binding for
   * {@link RsaGeocodeModule#providesReactiveLocationProvider(Context)}.
   */
  public static final class ProvidesReactiveLocationProviderProvidesAdapter extends ProvidesBinding<ReactiveLocationProvider> implements Provider<ReactiveLocationProvider> {
    private final RsaGeocodeModule module;
    /**
     * This holds the resolved Context binding and is filled only by attach.
     */
    private Binding<Context> context;

    public ProvidesReactiveLocationProviderProvidesAdapter(RsaGeocodeModule module) {
      // The second argument, false, makes the binding non-singleton, matching the absence of
      // @Singleton on the module method. Each injection therefore receives a new provider.
      super("pl.charmas.android.reactivelocation.ReactiveLocationProvider", false, "com.melmeto.dagger.module.RsaGeocodeModule", "providesReactiveLocationProvider");
      this.module = module;
      setLibrary(false);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // The key embeds the ForActivity qualifier before the type name. A plain Context binding
      // will not satisfy it, so the parent graph must bind this exact qualified key.
      context = (Binding<Context>) linker.requestBinding("@com.melmeto.dagger.annotation.ForActivity()/android.content.Context", RsaGeocodeModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Adding the Context binding here lets the graph detect, during validation, that the
      // qualified Context is missing, instead of failing only at injection time.
      getBindings.add(context);
    }

    @Override public ReactiveLocationProvider get() {
      // This builds a fresh ReactiveLocationProvider from the current Context on every call.
      return module.providesReactiveLocationProvider(context.get());
    }
  }

  /**
   * A {@link ProvidesBinding @Provides} method binding for
   * {@link RsaGeocodeModule#providesMapboxReactiveLocationProvider(Context)}.
   */
  public static final class ProvidesMapboxReactiveLocationProviderProvidesAdapter extends ProvidesBinding<MapboxReactiveLocationProvider> implements Provider<MapboxReactiveLocationProvider> {
    private final RsaGeocodeModule module;
    /**
     * This is set by attach. It may hold the same Context binding as the other adapter, but each
     * adapter requests it separately.
     */
    private Binding<Context> context;

    public ProvidesMapboxReactiveLocationProviderProvidesAdapter(RsaGeocodeModule module) {
      // Not a singleton, so each request creates a new MapboxReactiveLocationProvider.
      super("com.melmeto.rx.MapboxReactiveLocationProvider", false, "com.melmeto.dagger.module.RsaGeocodeModule", "providesMapboxReactiveLocationProvider");
      this.module = module;
      setLibrary(false);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // The request uses the same qualified key as the other binding, so both providers are built
      // on the same activity-level Context.
      context = (Binding<Context>) linker.requestBinding("@com.melmeto.dagger.annotation.ForActivity()/android.content.Context", RsaGeocodeModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override public MapboxReactiveLocationProvider get() {
      // Each call passes the Context to the module method, which also reads the access token from
      // it.
      return module.providesMapboxReactiveLocationProvider(context.get());
    }
  }
}
