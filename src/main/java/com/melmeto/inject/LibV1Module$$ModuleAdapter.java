/*
 * Registers the eight provider methods of LibV1Module with Dagger 1's object graph, turning each
 * one into a binding that the linker can resolve. getBindings adds one ProvidesBinding per key to
 * the BindingsGroup. Each binding keeps the module instance and asks the Linker for its
 * parameters' bindings in attach. It reports those bindings in getDependencies and, in get, calls
 * the matching module method with their current values. So attach must run before get, which
 * happens when the linker links the graph, and each requested key string must exactly match a
 * contributed key such as "@Qualifier()/type".
 */
package com.melmeto.inject;

import android.content.Context;
import android.content.SharedPreferences;

import com.melmeto.lib.service.MelmeToRetrofitClient2;
import com.melmeto.util.DataStore;
import com.melmeto.util.DataStoreSqlHelper;
import com.melmeto.util.FileWrapper;
import com.melmeto.util.MetroCache;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * A manager of modules and is responsible for instantiating, injecting and binding to
 * the correct providers of dependencies.
 */
public final class LibV1Module$$ModuleAdapter extends ModuleAdapter<LibV1Module> {
  /**
   * These arrays are empty because the module declares no injectable entry points, static
   * injections or included modules.
   */
  private static final String[] INJECTS = new String[] {
    
  };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
    
  };
  private static final Class<?>[] INCLUDES = new Class<?>[] {
    
  };

  public LibV1Module$$ModuleAdapter() {
    super(com.melmeto.inject.LibV1Module.class, INJECTS, STATIC_INJECTIONS,
        false, INCLUDES, false, true);
  }

  /**
   * Every adapter captures the same module instance passed in here, so all provider calls go to
   * one LibV1Module and share its Context.
   */
  @Override public void getBindings(BindingsGroup map, LibV1Module module) {
    // The DefaultContext qualifier is part of the key, so only requests that use that qualifier
    // reach this binding, as the three Context-taking adapters below do. An unqualified Context
    // request would not match it.
    map.contributeProvidesBinding("@com.melmeto.inject.DefaultContext()/android.content.Context", new ProvidesContextProvidesAdapter(module));
    map.contributeProvidesBinding("com.melmeto.util.FileWrapper", new ProvidesFileWrapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.melmeto.util.DataStoreSqlHelper", new ProvidesDataStoreSqlHelperProvidesAdapter(module));
    map.contributeProvidesBinding("com.melmeto.util.DataStore", new ProvidesDataStoreProvidesAdapter(module));
    map.contributeProvidesBinding("com.melmeto.util.MetroCache", new ProvidesCacheProvidesAdapter(module));
    // Named("retrofit2") becomes part of the key string, and the service adapter requests exactly
    // this string.
    map.contributeProvidesBinding("@javax.inject.Named(value=retrofit2)/retrofit2.Retrofit$Builder", new ProvidesMelmetoRetrofitBuilderProvidesAdapter(module));
    map.contributeProvidesBinding("com.melmeto.lib.service.MelmeToRetrofitClient2", new ProvidesMelmetoRetrofitServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.squareup.otto.Bus", new ProvidesBusProvidesAdapter(module));
  }

  /**
   * A provides binding can be linked to its parent Module, and its dependencies..
   */
  public static final class ProvidesBusProvidesAdapter extends ProvidesBinding<Bus>
      implements Provider<Bus> {
    private final LibV1Module module;

    public ProvidesBusProvidesAdapter(LibV1Module module) {
      // The second argument, true, marks the binding as a singleton, so the linker keeps one Bus
      // for the graph. setLibrary(true) stops the binding from being reported as unused when
      // nothing injects it.
      super("com.squareup.otto.Bus", true, "com.melmeto.inject.LibV1Module", "providesBus");
      this.module = module;
      setLibrary(true);
    }

    @Override public Bus get() {
      return module.providesBus();
    }
  }

  /**
   * A provides binding can be linked to its parent Module, and its dependencies..
   */
  public static final class ProvidesMelmetoRetrofitServiceProvidesAdapter extends ProvidesBinding<MelmeToRetrofitClient2>
      implements Provider<MelmeToRetrofitClient2> {
    private final LibV1Module module;
    /**
     * This field stays null until attach runs, and get dereferences it.
     */
    private Binding<Retrofit.Builder> builder;

    public ProvidesMelmetoRetrofitServiceProvidesAdapter(LibV1Module module) {
      // The binding is unscoped (false), so every get builds a new Retrofit and service from a
      // freshly provided builder.
      super("com.melmeto.lib.service.MelmeToRetrofitClient2", false, "com.melmeto.inject.LibV1Module", "providesMelmetoRetrofitService");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // This resolves the Named("retrofit2") builder key. The unchecked cast relies on the linker
      // returning a binding of that key's type.
      builder = (Binding<Retrofit.Builder>) linker.requestBinding("@javax.inject.Named(value=retrofit2)/retrofit2.Retrofit$Builder", com.melmeto.inject.LibV1Module.class, getClass().getClassLoader());
    }

    /**
     * Reporting the builder here lets the linker and graph validation see it as a dependency of
     * the service.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(builder);
    }

    @Override public MelmeToRetrofitClient2 get() {
      // The builder binding is unscoped, so each call gets a new Retrofit.Builder that read the
      // stored credentials at that moment.
      return module.providesMelmetoRetrofitService(builder.get());
    }
  }

  /**
   * A provides binding can be linked to its parent Module, and its dependencies..
   */
  public static final class ProvidesMelmetoRetrofitBuilderProvidesAdapter extends ProvidesBinding<Retrofit.Builder>
      implements Provider<Retrofit.Builder> {
    private final LibV1Module module;
    /**
     * This module does not contribute SharedPreferences, so this link succeeds only if another
     * module in the graph supplies it.
     */
    private Binding<SharedPreferences> preferences;
    private Binding<MetroCache> metroCache;
    private Binding<DataStore> dataStore;

    public ProvidesMelmetoRetrofitBuilderProvidesAdapter(LibV1Module module) {
      // The binding is unscoped, so the credentials, interceptors and OkHttp client are rebuilt
      // each time this key is requested.
      super("@javax.inject.Named(value=retrofit2)/retrofit2.Retrofit$Builder", false, "com.melmeto.inject.LibV1Module", "providesMelmetoRetrofitBuilder");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      preferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", com.melmeto.inject.LibV1Module.class, getClass().getClassLoader());
      metroCache = (Binding<MetroCache>) linker.requestBinding("com.melmeto.util.MetroCache", com.melmeto.inject.LibV1Module.class, getClass().getClassLoader());
      dataStore = (Binding<DataStore>) linker.requestBinding("com.melmeto.util.DataStore", com.melmeto.inject.LibV1Module.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferences);
      getBindings.add(metroCache);
      getBindings.add(dataStore);
    }

    @Override public Retrofit.Builder get() {
      // The arguments follow the parameter order of providesMelmetoRetrofitBuilder. The cache and
      // data store come from singleton bindings, so every builder shares them.
      return module.providesMelmetoRetrofitBuilder(preferences.get(), metroCache.get(), dataStore.get());
    }
  }

  /**
   * A provides binding can be linked to its parent Module, and its dependencies..
   */
  public static final class ProvidesCacheProvidesAdapter extends ProvidesBinding<MetroCache>
      implements Provider<MetroCache> {
    private final LibV1Module module;
    private Binding<Context> context;

    public ProvidesCacheProvidesAdapter(LibV1Module module) {
      // This is a singleton, giving one MetroCache per graph; that matters because providesCache
      // also hands its cache to a static setter.
      super("com.melmeto.util.MetroCache", true, "com.melmeto.inject.LibV1Module", "providesCache");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // This requests the DefaultContext-qualified key contributed by
      // ProvidesContextProvidesAdapter.
      context = (Binding<Context>) linker.requestBinding("@com.melmeto.inject.DefaultContext()/android.content.Context", com.melmeto.inject.LibV1Module.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override public MetroCache get() {
      return module.providesCache(context.get());
    }
  }

  /**
   * A provides binding can be linked to its parent Module, and its dependencies..
   */
  public static final class ProvidesDataStoreProvidesAdapter extends ProvidesBinding<DataStore>
      implements Provider<DataStore> {
    private final LibV1Module module;
    private Binding<Context> context;
    private Binding<FileWrapper> fileWrapper;
    private Binding<DataStoreSqlHelper> dataStoreSqlHelper;

    public ProvidesDataStoreProvidesAdapter(LibV1Module module) {
      // DataStore is a singleton while its FileWrapper dependency is unscoped, so the single
      // DataStore keeps whichever FileWrapper was created when it was first provided.
      super("com.melmeto.util.DataStore", true, "com.melmeto.inject.LibV1Module", "providesDataStore");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.melmeto.inject.DefaultContext()/android.content.Context", com.melmeto.inject.LibV1Module.class, getClass().getClassLoader());
      fileWrapper = (Binding<FileWrapper>) linker.requestBinding("com.melmeto.util.FileWrapper", com.melmeto.inject.LibV1Module.class, getClass().getClassLoader());
      dataStoreSqlHelper = (Binding<DataStoreSqlHelper>) linker.requestBinding("com.melmeto.util.DataStoreSqlHelper", com.melmeto.inject.LibV1Module.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(fileWrapper);
      getBindings.add(dataStoreSqlHelper);
    }

    @Override public DataStore get() {
      // The three dependencies are read in the provider method's parameter order: context, file
      // wrapper, SQL helper.
      return module.providesDataStore(context.get(), fileWrapper.get(), dataStoreSqlHelper.get());
    }
  }

  /**
   * A provides binding can be linked to its parent Module, and its dependencies..
   */
  public static final class ProvidesDataStoreSqlHelperProvidesAdapter extends ProvidesBinding<DataStoreSqlHelper>
      implements Provider<DataStoreSqlHelper> {
    private final LibV1Module module;
    private Binding<Context> context;

    public ProvidesDataStoreSqlHelperProvidesAdapter(LibV1Module module) {
      // This is a singleton, so DataStore and any other requester of DataStoreSqlHelper share one
      // helper.
      super("com.melmeto.util.DataStoreSqlHelper", true, "com.melmeto.inject.LibV1Module", "providesDataStoreSqlHelper");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.melmeto.inject.DefaultContext()/android.content.Context", com.melmeto.inject.LibV1Module.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override public DataStoreSqlHelper get() {
      return module.providesDataStoreSqlHelper(context.get());
    }
  }

  /**
   * A provides binding can be linked to its parent Module, and its dependencies..
   */
  public static final class ProvidesFileWrapperProvidesAdapter extends ProvidesBinding<FileWrapper>
      implements Provider<FileWrapper> {
    private final LibV1Module module;

    public ProvidesFileWrapperProvidesAdapter(LibV1Module module) {
      // The binding is unscoped and has no dependencies, so there is no attach, and each get
      // returns a new FileWrapper.
      super("com.melmeto.util.FileWrapper", false, "com.melmeto.inject.LibV1Module", "providesFileWrapper");
      this.module = module;
      setLibrary(true);
    }

    @Override public FileWrapper get() {
      return module.providesFileWrapper();
    }
  }

  /**
   * A provides binding can be linked to its parent Module, and its dependencies..
   */
  public static final class ProvidesContextProvidesAdapter extends ProvidesBinding<Context>
      implements Provider<Context> {
    private final LibV1Module module;

    public ProvidesContextProvidesAdapter(LibV1Module module) {
      // Although unscoped, this returns the Context the module was built with, so every request
      // gets the same object.
      super("@com.melmeto.inject.DefaultContext()/android.content.Context", false, "com.melmeto.inject.LibV1Module", "providesContext");
      this.module = module;
      setLibrary(true);
    }

    @Override public Context get() {
      return module.providesContext();
    }
  }
}
