package com.melmeto.dagger;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.location.LocationManager;

import com.google.android.gms.analytics.Tracker;
import com.melmeto.service.PushStarter;
import com.melmeto.telematics.TelematicsManager;
import com.melmeto.ui.AppWrapper;
import com.melmeto.util.PackageManagerUtil;
import com.melmeto.util.PicassoWrapper;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A manager of modules and provides an entry point into the dependency tree for the
 * AppModule module.
 */
public final class AppModule$$ModuleAdapter extends ModuleAdapter<AppModule> {
  /**
   * The "members/" prefix marks MelmetoApp as a members-injection entry point, where fields are
   * injected into an existing instance. AppWrapper has no prefix, so it is requested as a provided
   * instance. Both must stay in step with the injects list on AppModule.
   */
  private static final String[] INJECTS = {
      "members/com.melmeto.MelmetoApp",
      "com.melmeto.ui.AppWrapper",
  };
  /**
   * This module has no static injections and includes no other modules.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {
  
  };
  private static final Class<?>[] INCLUDES = {
  
  };

  public AppModule$$ModuleAdapter() {
    // These flags must mirror the @Module annotation, including overrides false, so the runtime
    // graph enforces the same rules the annotation declares.
    super(AppModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, /*complete*/ false, /*library*/ true);
  }

  @Override
  public void getBindings(BindingsGroup bindings, AppModule module) {
    // A qualified binding's key is the qualifier annotation, then a slash, then the class name; an
    // unqualified key is the class name alone. A request resolves only when its string matches
    // exactly.
    bindings.contributeProvidesBinding("@com.melmeto.dagger.annotation.ForApplication()/android.content.Context", new ProvidesApplicationContextProvidesAdapter(module));
    bindings.contributeProvidesBinding("android.content.res.Resources", new ProvidesResourcesProvidesAdapter(module));
    bindings.contributeProvidesBinding("android.content.SharedPreferences", new ProvidesSharedPreferencesProvidesAdapter(module));
    bindings.contributeProvidesBinding("android.location.LocationManager", new ProvidesLocationManagerProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.melmeto.util.PackageManagerUtil", new ProvidesPackageManagerUtilProvidesAdapter(module));
    // The Bus key carries @UiThreadBus, so a plain unqualified Bus request does not match this
    // binding.
    bindings.contributeProvidesBinding("@com.melmeto.dagger.annotation.UiThreadBus()/com.squareup.otto.Bus", new ProvidesBusProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.melmeto.util.PicassoWrapper", new ProvidesPicassoWrapperProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.google.android.gms.analytics.Tracker", new ProvidesTrackerProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.melmeto.ui.AppWrapper", new ProvidesAppWrapperProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.melmeto.service.PushStarter", new ProvidesPushStarterProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.melmeto.telematics.TelematicsManager", new ProvidesTelematicsManagerProvidesAdapter(module));
  }

  /**
   * A {@code Binding<SharedPreferences>} used to inject this {@code com.melmeto.dagger.AppModule} object
   * to create a {@code android.content.SharedPreferences} object.
   * This {@code Binding} must also specify every {@code Binding} which {@code providesSharedPreferences}
   * depends on.
   */
  public static final class ProvidesSharedPreferencesProvidesAdapter extends ProvidesBinding<SharedPreferences> implements Provider<SharedPreferences> {
    private Binding<Context> context;
    /**
     * This is the single module instance passed to getBindings; every adapter calls its provider
     * method on it.
     */
    private final AppModule module;

    public ProvidesSharedPreferencesProvidesAdapter(AppModule module) {
      // Unscoped binding: each injection calls providesSharedPreferences again instead of reusing
      // an earlier result.
      super("android.content.SharedPreferences", /*singleton=*/false, "com.melmeto.dagger.AppModule", "providesSharedPreferences");
      this.module = module;
      // This matches library = true, so the binding is not flagged when nothing in the graph uses
      // it.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The key must equal the one contributed for providesApplicationContext, or this Context
      // dependency cannot be linked.
      context = (Binding<Context>) linker.requestBinding("@com.melmeto.dagger.annotation.ForApplication()/android.content.Context", AppModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(java.util.Set<Binding<?>> getBindings, java.util.Set<Binding<?>> injectMembersBindings) {
      // get() dereferences context, so it must be reported here for the graph to link and check it
      // before use.
      getBindings.add(context);
    }

    @Override
    public SharedPreferences get() {
      // context.get() returns the Application held by the module.
      return module.providesSharedPreferences(context.get());
    }
  }

  /**
   * A {@code Binding<LocationManager>} used to inject this {@code com.melmeto.dagger.AppModule} object
   * to create a {@code android.location.LocationManager} object.
   * This {@code Binding} must also specify every {@code Binding} which {@code providesLocationManager}
   * depends on.
   */
  public static final class ProvidesLocationManagerProvidesAdapter extends ProvidesBinding<LocationManager> implements Provider<LocationManager> {
    private Binding<Context> context;
    private final AppModule module;

    public ProvidesLocationManagerProvidesAdapter(AppModule module) {
      super("android.location.LocationManager", /*singleton=*/false, "com.melmeto.dagger.AppModule", "providesLocationManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // This uses the same qualified Context key as every other Context-dependent adapter in this
      // module.
      context = (Binding<Context>) linker.requestBinding("@com.melmeto.dagger.annotation.ForApplication()/android.content.Context", AppModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(java.util.Set<Binding<?>> getBindings, java.util.Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public LocationManager get() {
      return module.providesLocationManager(context.get());
    }
  }

  /**
   * A {@code Binding<PackageManagerUtil>} used to inject this {@code com.melmeto.dagger.AppModule} object
   * to create a {@code com.melmeto.util.PackageManagerUtil} object.
   * This {@code Binding} must also specify every {@code Binding} which {@code providesPackageManagerUtil}
   * depends on.
   */
  public static final class ProvidesPackageManagerUtilProvidesAdapter extends ProvidesBinding<PackageManagerUtil> implements Provider<PackageManagerUtil> {
    private Binding<Context> ctx;
    private final AppModule module;

    public ProvidesPackageManagerUtilProvidesAdapter(AppModule module) {
      super("com.melmeto.util.PackageManagerUtil", /*singleton=*/false, "com.melmeto.dagger.AppModule", "providesPackageManagerUtil");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The field name ctx follows the parameter name of providesPackageManagerUtil; only the key
      // string matters for lookup.
      ctx = (Binding<Context>) linker.requestBinding("@com.melmeto.dagger.annotation.ForApplication()/android.content.Context", AppModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(java.util.Set<Binding<?>> getBindings, java.util.Set<Binding<?>> injectMembersBindings) {
      getBindings.add(ctx);
    }

    @Override
    public PackageManagerUtil get() {
      return module.providesPackageManagerUtil(ctx.get());
    }
  }

  /**
   * A {@code Binding<Bus>} used to inject this {@code com.melmeto.dagger.AppModule} object
   * to create a {@code com.squareup.otto.Bus} object.
   * This {@code Binding} must also specify every {@code Binding} which {@code providesBus}
   * depends on.
   */
  public static final class ProvidesBusProvidesAdapter extends ProvidesBinding<Bus> implements Provider<Bus> {
    private final AppModule module;

    public ProvidesBusProvidesAdapter(AppModule module) {
      // singleton = true matches @Singleton on providesBus, so the graph keeps the first Bus it
      // builds and returns that one afterwards. With false, each injection would get a new Bus.
      super("@com.melmeto.dagger.annotation.UiThreadBus()/com.squareup.otto.Bus", /*singleton=*/true, "com.melmeto.dagger.AppModule", "providesBus");
      this.module = module;
      setLibrary(true);
    }

    /**
     * providesBus takes no parameters, so this adapter needs no attach or getDependencies.
     */
    @Override
    public Bus get() {
      return module.providesBus();
    }
  }

  /**
   * A {@code Binding<PicassoWrapper>} used to inject this {@code com.melmeto.dagger.AppModule} object
   * to create a {@code com.melmeto.util.PicassoWrapper} object.
   * This {@code Binding} must also specify every {@code Binding} which {@code providesPicassoWrapper}
   * depends on.
   */
  public static final class ProvidesPicassoWrapperProvidesAdapter extends ProvidesBinding<PicassoWrapper> implements Provider<PicassoWrapper> {
    private Binding<Context> context;
    private final AppModule module;

    public ProvidesPicassoWrapperProvidesAdapter(AppModule module) {
      super("com.melmeto.util.PicassoWrapper", /*singleton=*/false, "com.melmeto.dagger.AppModule", "providesPicassoWrapper");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.melmeto.dagger.annotation.ForApplication()/android.content.Context", AppModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(java.util.Set<Binding<?>> getBindings, java.util.Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public PicassoWrapper get() {
      return module.providesPicassoWrapper(context.get());
    }
  }

  /**
   * A {@code Binding<Tracker>} used to inject this {@code com.melmeto.dagger.AppModule} object
   * to create a {@code com.google.android.gms.analytics.Tracker} object.
   * This {@code Binding} must also specify every {@code Binding} which {@code providesTracker}
   * depends on.
   */
  public static final class ProvidesTrackerProvidesAdapter extends ProvidesBinding<Tracker> implements Provider<Tracker> {
    private Binding<Context> ctx;
    private final AppModule module;

    public ProvidesTrackerProvidesAdapter(AppModule module) {
      // Unscoped binding: each injection calls newTracker again and gets a separate Tracker.
      super("com.google.android.gms.analytics.Tracker", /*singleton=*/false, "com.melmeto.dagger.AppModule", "providesTracker");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      ctx = (Binding<Context>) linker.requestBinding("@com.melmeto.dagger.annotation.ForApplication()/android.content.Context", AppModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(java.util.Set<Binding<?>> getBindings, java.util.Set<Binding<?>> injectMembersBindings) {
      getBindings.add(ctx);
    }

    @Override
    public Tracker get() {
      return module.providesTracker(ctx.get());
    }
  }

  /**
   * A {@code Binding<AppWrapper>} used to inject this {@code com.melmeto.dagger.AppModule} object
   * to create a {@code com.melmeto.ui.AppWrapper} object.
   * This {@code Binding} must also specify every {@code Binding} which {@code providesAppWrapper}
   * depends on.
   */
  public static final class ProvidesAppWrapperProvidesAdapter extends ProvidesBinding<AppWrapper> implements Provider<AppWrapper> {
    private final AppModule module;

    public ProvidesAppWrapperProvidesAdapter(AppModule module) {
      // Unscoped binding, but providesAppWrapper always returns the same DEFAULT instance.
      super("com.melmeto.ui.AppWrapper", /*singleton=*/false, "com.melmeto.dagger.AppModule", "providesAppWrapper");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public AppWrapper get() {
      return module.providesAppWrapper();
    }
  }

  /**
   * A {@code Binding<PushStarter>} used to inject this {@code com.melmeto.dagger.AppModule} object
   * to create a {@code com.melmeto.service.PushStarter} object.
   * This {@code Binding} must also specify every {@code Binding} which {@code providesPushStarter}
   * depends on.
   */
  public static final class ProvidesPushStarterProvidesAdapter extends ProvidesBinding<PushStarter> implements Provider<PushStarter> {
    private final AppModule module;

    public ProvidesPushStarterProvidesAdapter(AppModule module) {
      // Unscoped binding: each injection constructs a new PushStarter.
      super("com.melmeto.service.PushStarter", /*singleton=*/false, "com.melmeto.dagger.AppModule", "providesPushStarter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public PushStarter get() {
      return module.providesPushStarter();
    }
  }

  /**
   * A {@code Binding<TelematicsManager>} used to inject this {@code com.melmeto.dagger.AppModule} object
   * to create a {@code com.melmeto.telematics.TelematicsManager} object.
   * This {@code Binding} must also specify every {@code Binding} which {@code providesTelematicsManager}
   * depends on.
   */
  public static final class ProvidesTelematicsManagerProvidesAdapter extends ProvidesBinding<TelematicsManager> implements Provider<TelematicsManager> {
    private Binding<Context> context;
    private final AppModule module;

    public ProvidesTelematicsManagerProvidesAdapter(AppModule module) {
      // Unscoped binding: each injection constructs a new TelematicsManager bound to the
      // application context.
      super("com.melmeto.telematics.TelematicsManager", /*singleton=*/false, "com.melmeto.dagger.AppModule", "providesTelematicsManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.melmeto.dagger.annotation.ForApplication()/android.content.Context", AppModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(java.util.Set<Binding<?>> getBindings, java.util.Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public TelematicsManager get() {
      return module.providesTelematicsManager(context.get());
    }
  }

  /**
   * A {@code Binding<Resources>} used to inject this {@code com.melmeto.dagger.AppModule} object
   * to create a {@code android.content.res.Resources} object.
   * This {@code Binding} must also specify every {@code Binding} which {@code providesResources}
   * depends on.
   */
  public static final class ProvidesResourcesProvidesAdapter extends ProvidesBinding<Resources> implements Provider<Resources> {
    private final AppModule module;

    public ProvidesResourcesProvidesAdapter(AppModule module) {
      super("android.content.res.Resources", /*singleton=*/false, "com.melmeto.dagger.AppModule", "providesResources");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Resources get() {
      return module.providesResources();
    }
  }

  /**
   * A {@code Binding<Context>} used to inject this {@code com.melmeto.dagger.AppModule} object
   * to create a {@code android.content.Context} object.
   * This {@code Binding} must also specify every {@code Binding} which {@code providesApplicationContext}
   * depends on.
   */
  public static final class ProvidesApplicationContextProvidesAdapter extends ProvidesBinding<Context> implements Provider<Context> {
    private final AppModule module;

    public ProvidesApplicationContextProvidesAdapter(AppModule module) {
      // Every adapter that takes a Context requests this key, so changing the qualifier or the
      // class name here breaks all of them.
      super("@com.melmeto.dagger.annotation.ForApplication()/android.content.Context", /*singleton=*/false, "com.melmeto.dagger.AppModule", "providesApplicationContext");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Context get() {
      // This returns the Application passed to the AppModule constructor, so the same object comes
      // back on every call.
      return module.providesApplicationContext();
    }
  }
}
