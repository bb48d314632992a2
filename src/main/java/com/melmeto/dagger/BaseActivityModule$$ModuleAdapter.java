/*
 * Registers each @Provides method of BaseActivityModule with Dagger's object graph under a string
 * key, and wraps each method in a small binding class. getBindings hands one binding per key to
 * the BindingsGroup, passing the same module instance to each. For each binding, the Linker calls
 * attach to look up the bindings for the method's parameters and getDependencies to learn that
 * set. Later, get pulls a value from each dependency binding and passes the values to the module
 * method. attach must run before get, because the dependency fields stay null until attach fills
 * them.
 */
package com.melmeto.dagger;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.Toolbar;

import com.melmeto.lib.service.MelmeToRetrofitClient2;
import com.melmeto.lifecycle.MelmetoLifecycleListener;
import com.melmeto.navigator.AbstractNavigator;
import com.melmeto.telematics.TelematicsManager;
import com.melmeto.util.BroadcastReceiverUtil;
import com.melmeto.util.ConnectivityUtils;
import com.melmeto.util.DataStore;
import com.melmeto.util.MetroPermissionsManager;
import com.melmeto.util.PicassoWrapper;
import com.mikepenz.materialdrawer.AccountHeader;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.List;
import java.util.Set;

import javax.inject.Provider;

import rx.subjects.PublishSubject;

/**
 * A manifest of {@code @Provides} methods for {@link BaseActivityModule}.
 */
public final class BaseActivityModule$$ModuleAdapter extends ModuleAdapter<BaseActivityModule> {
  /**
   * A key with the "members/" prefix names a type whose fields are injected rather than one that
   * is constructed, so this lets the graph inject the members of ButteredFragmentActivity as an
   * entry point.
   */
  private static final String[] INJECTS = { "members/com.melmeto.base.ButteredFragmentActivity" };
  /**
   * Both arrays are empty: the module injects no static fields and includes no other modules.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public BaseActivityModule$$ModuleAdapter() {
    // In Dagger's argument order the flags are overrides false, complete false and library true,
    // which matches the module annotation. Because complete is false, the module may depend on
    // keys it does not bind itself, such as DataStore, PicassoWrapper and SharedPreferences.
    super(BaseActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public void getBindings(BindingsGroup map, BaseActivityModule module) {
    // Each key is the fully qualified type name, preceded by the qualifier annotation and a slash
    // when there is one. A request must match the key string exactly, so the @ForActivity Context
    // bound here and the @ForApplication Context that ConnectivityUtils asks for are different
    // bindings.
    map.contributeProvidesBinding("android.app.Activity", new ProvidesBaseActivityProvidesAdapter(module));
    map.contributeProvidesBinding("@com.melmeto.dagger.annotation.ForActivity()/android.content.Context", new ProvidesActivityContextProvidesAdapter(module));
    map.contributeProvidesBinding("android.support.v7.widget.Toolbar", new ProvidesToolbarProvidesAdapter(module));
    map.contributeProvidesBinding("android.support.v4.app.FragmentManager", new ProvidesFragmentManagerProvidesAdapter(module));
    map.contributeProvidesBinding("android.support.v4.content.LocalBroadcastManager", new ProvidesLocalBroadcastManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.melmeto.util.ConnectivityUtils", new ProvidesConnectivityUtilsProvidesAdapter(module));
    map.contributeProvidesBinding("com.melmeto.navigator.AbstractNavigator", new ProvidesNavigatorProvidesAdapter(module));
    map.contributeProvidesBinding("com.melmeto.util.BroadcastReceiverUtil", new ProvidesBroadcastReceiverUtilProvidesAdapter(module));
    // The PublishSubject key has no type argument, so an injection point must declare the raw type
    // together with the name "refreshSubject" to receive this subject.
    map.contributeProvidesBinding("@javax.inject.Named(value=refreshSubject)/rx.subjects.PublishSubject", new ProvidesRefreshPublishSubjectProvidesAdapter(module));
    map.contributeProvidesBinding("com.tbruyelle.rxpermissions.RxPermissions", new ProvidesRxPermissionsProvidesAdapter(module));
    map.contributeProvidesBinding("com.melmeto.util.MetroPermissionsManager", new ProvidesMetroPermissionsProvidesAdapter(module));
    map.contributeProvidesBinding("com.mikepenz.materialdrawer.AccountHeader", new ProvidesAccountHeaderProvidesAdapter(module));
    // The key includes the type argument, so this binding answers only requests for
    // List<MelmetoLifecycleListener>.
    map.contributeProvidesBinding("java.util.List<com.melmeto.lifecycle.MelmetoLifecycleListener>", new ProvidesMelmetoLifecycleListenerProvidesAdapter(module));
  }

  /**
   * A {@code Binding<Activity>} to handle {@code @Provides} methods.
   * Invoke {@link com.melmeto.dagger.BaseActivityModule#providesBaseActivity()} to get an instance.
   */
  public static final class ProvidesBaseActivityProvidesAdapter
      extends ProvidesBinding<Activity>
      implements Provider<Activity> {
    /**
     * The module whose method get calls; every binding made in the same getBindings call holds
     * this same instance.
     */
    private final BaseActivityModule module;

    public ProvidesBaseActivityProvidesAdapter(BaseActivityModule module) {
      // The second argument is the singleton flag. It is false here, so Dagger calls
      // providesBaseActivity on every request, and each call returns the Activity the module
      // holds.
      super("android.app.Activity", false, "com.melmeto.dagger.BaseActivityModule", "providesBaseActivity");
      this.module = module;
      // Marks the binding as part of a library module, so Dagger does not report it as an error
      // when nothing in the graph uses it.
      setLibrary(true);
    }

    @Override
    public Activity get() {
      // There is no attach or getDependencies override, because the module method takes no
      // parameters.
      return module.providesBaseActivity();
    }
  }

  /**
   * A {@code Binding<Context>} to handle {@code @Provides} methods.
   * Invoke {@link com.melmeto.dagger.BaseActivityModule#providesActivityContext()} to get an instance.
   */
  public static final class ProvidesActivityContextProvidesAdapter
      extends ProvidesBinding<Context>
      implements Provider<Context> {
    private final BaseActivityModule module;

    public ProvidesActivityContextProvidesAdapter(BaseActivityModule module) {
      // The key carries the ForActivity qualifier, so only injection points annotated @ForActivity
      // receive the Activity as their Context from this binding.
      super("@com.melmeto.dagger.annotation.ForActivity()/android.content.Context", false, "com.melmeto.dagger.BaseActivityModule", "providesActivityContext");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Context get() {
      return module.providesActivityContext();
    }
  }

  /**
   * A {@code Binding<Toolbar>} to handle {@code @Provides} methods.
   * Invoke {@link com.melmeto.dagger.BaseActivityModule#providesToolbar()} to get an instance.
   */
  public static final class ProvidesToolbarProvidesAdapter
      extends ProvidesBinding<Toolbar>
      implements Provider<Toolbar> {
    private final BaseActivityModule module;

    public ProvidesToolbarProvidesAdapter(BaseActivityModule module) {
      // Not singleton: each Toolbar request runs providesToolbar again, and each run looks the
      // view up afresh.
      super("android.support.v7.widget.Toolbar", false, "com.melmeto.dagger.BaseActivityModule", "providesToolbar");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Toolbar get() {
      return module.providesToolbar();
    }
  }

  /**
   * A {@code Binding<FragmentManager>} to handle {@code @Provides} methods.
   * Invoke {@link com.melmeto.dagger.BaseActivityModule#providesFragmentManager()} to get an instance.
   */
  public static final class ProvidesFragmentManagerProvidesAdapter
      extends ProvidesBinding<FragmentManager>
      implements Provider<FragmentManager> {
    private final BaseActivityModule module;

    public ProvidesFragmentManagerProvidesAdapter(BaseActivityModule module) {
      // Not singleton: each request asks the Activity for its support fragment manager again.
      super("android.support.v4.app.FragmentManager", false, "com.melmeto.dagger.BaseActivityModule", "providesFragmentManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public FragmentManager get() {
      return module.providesFragmentManager();
    }
  }

  /**
   * A {@code Binding<LocalBroadcastManager>} to handle {@code @Provides} methods.
   * Invoke {@link com.melmeto.dagger.BaseActivityModule#providesLocalBroadcastManager(Context)} to get an instance.
   */
  public static final class ProvidesLocalBroadcastManagerProvidesAdapter
      extends ProvidesBinding<LocalBroadcastManager>
      implements Provider<LocalBroadcastManager> {
    private final BaseActivityModule module;
    private Binding<Context> context;

    public ProvidesLocalBroadcastManagerProvidesAdapter(BaseActivityModule module) {
      // The singleton flag is true, so Dagger calls providesLocalBroadcastManager once per graph
      // and hands out the cached instance afterwards; every BroadcastReceiverUtil built later
      // wraps that one manager.
      super("android.support.v4.content.LocalBroadcastManager", true, "com.melmeto.dagger.BaseActivityModule", "providesLocalBroadcastManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Resolves the @ForActivity Context binding from this same module and keeps it in the field
      // until get reads it.
      context = (Binding<Context>) linker.requestBinding("@com.melmeto.dagger.annotation.ForActivity()/android.content.Context", BaseActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the Context binding as a dependency lets the graph link and check it before this
      // binding is used.
      getBindings.add(context);
    }

    @Override
    public LocalBroadcastManager get() {
      // context.get() runs providesActivityContext, so the manager is obtained for the Activity
      // the module wraps.
      return module.providesLocalBroadcastManager(context.get());
    }
  }

  /**
   * A {@code Binding<ConnectivityUtils>} to handle {@code @Provides} methods.
   * Invoke {@link com.melmeto.dagger.BaseActivityModule#providesConnectivityUtils(Context)} to get an instance.
   */
  public static final class ProvidesConnectivityUtilsProvidesAdapter
      extends ProvidesBinding<ConnectivityUtils>
      implements Provider<ConnectivityUtils> {
    private final BaseActivityModule module;
    private Binding<Context> context;

    public ProvidesConnectivityUtilsProvidesAdapter(BaseActivityModule module) {
      super("com.melmeto.util.ConnectivityUtils", false, "com.melmeto.dagger.BaseActivityModule", "providesConnectivityUtils");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Asks for the @ForApplication Context, which this module does not bind, so that key has to
      // be bound elsewhere in the graph.
      context = (Binding<Context>) linker.requestBinding("@com.melmeto.dagger.annotation.ForApplication()/android.content.Context", BaseActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public ConnectivityUtils get() {
      // The singleton flag is false, so each request builds a new ConnectivityUtils around the
      // application Context.
      return module.providesConnectivityUtils(context.get());
    }
  }

  /**
   * A {@code Binding<AbstractNavigator>} to handle {@code @Provides} methods.
   * Invoke {@link com.melmeto.dagger.BaseActivityModule#providesNavigator(Context, DataStore, FragmentManager, PicassoWrapper, AccountHeader)} to get an instance.
   */
  public static final class ProvidesNavigatorProvidesAdapter
      extends ProvidesBinding<AbstractNavigator>
      implements Provider<AbstractNavigator> {
    private final BaseActivityModule module;
    private Binding<Context> context;
    private Binding<DataStore> dataStore;
    private Binding<FragmentManager> fragmentManager;
    private Binding<PicassoWrapper> picassoWrapper;
    private Binding<AccountHeader> accountHeader;

    public ProvidesNavigatorProvidesAdapter(BaseActivityModule module) {
      // Singleton: the navigator is built once per graph, and its five dependency values are
      // fetched only on that first get.
      super("com.melmeto.navigator.AbstractNavigator", true, "com.melmeto.dagger.BaseActivityModule", "providesNavigator");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Three of these keys (Context, FragmentManager and AccountHeader) are bound in this module.
      // DataStore and PicassoWrapper must come from the rest of the graph.
      context = (Binding<Context>) linker.requestBinding("@com.melmeto.dagger.annotation.ForActivity()/android.content.Context", BaseActivityModule.class, getClass().getClassLoader());
      dataStore = (Binding<DataStore>) linker.requestBinding("com.melmeto.util.DataStore", BaseActivityModule.class, getClass().getClassLoader());
      fragmentManager = (Binding<FragmentManager>) linker.requestBinding("android.support.v4.app.FragmentManager", BaseActivityModule.class, getClass().getClassLoader());
      picassoWrapper = (Binding<PicassoWrapper>) linker.requestBinding("com.melmeto.util.PicassoWrapper", BaseActivityModule.class, getClass().getClassLoader());
      accountHeader = (Binding<AccountHeader>) linker.requestBinding("com.mikepenz.materialdrawer.AccountHeader", BaseActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(dataStore);
      getBindings.add(fragmentManager);
      getBindings.add(picassoWrapper);
      getBindings.add(accountHeader);
    }

    @Override
    public AbstractNavigator get() {
      // The argument order must match the parameter list of providesNavigator. The AccountHeader
      // binding is a singleton too, so the navigator gets the same header that other injectees
      // get.
      return module.providesNavigator(context.get(), dataStore.get(), fragmentManager.get(), picassoWrapper.get(), accountHeader.get());
    }
  }

  /**
   * A {@code Binding<BroadcastReceiverUtil>} to handle {@code @Provides} methods.
   * Invoke {@link com.melmeto.dagger.BaseActivityModule#providesBroadcastReceiverUtil(LocalBroadcastManager)} to get an instance.
   */
  public static final class ProvidesBroadcastReceiverUtilProvidesAdapter
      extends ProvidesBinding<BroadcastReceiverUtil>
      implements Provider<BroadcastReceiverUtil> {
    private final BaseActivityModule module;
    private Binding<LocalBroadcastManager> localBroadcastManager;

    public ProvidesBroadcastReceiverUtilProvidesAdapter(BaseActivityModule module) {
      // Not singleton: each request builds a new BroadcastReceiverUtil, but each one wraps the
      // single LocalBroadcastManager of the graph.
      super("com.melmeto.util.BroadcastReceiverUtil", false, "com.melmeto.dagger.BaseActivityModule", "providesBroadcastReceiverUtil");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      localBroadcastManager = (Binding<LocalBroadcastManager>) linker.requestBinding("android.support.v4.content.LocalBroadcastManager", BaseActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(localBroadcastManager);
    }

    @Override
    public BroadcastReceiverUtil get() {
      return module.providesBroadcastReceiverUtil(localBroadcastManager.get());
    }
  }

  /**
   * A {@code Binding<PublishSubject>} to handle {@code @Provides} methods.
   * Invoke {@link com.melmeto.dagger.BaseActivityModule#providesRefreshPublishSubject()} to get an instance.
   */
  public static final class ProvidesRefreshPublishSubjectProvidesAdapter
      extends ProvidesBinding<PublishSubject>
      implements Provider<PublishSubject> {
    private final BaseActivityModule module;

    public ProvidesRefreshPublishSubjectProvidesAdapter(BaseActivityModule module) {
      // Singleton, so every injectee of the named subject shares one PublishSubject, and items
      // emitted through it reach subscribers held by the others.
      super("@javax.inject.Named(value=refreshSubject)/rx.subjects.PublishSubject", true, "com.melmeto.dagger.BaseActivityModule", "providesRefreshPublishSubject");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public PublishSubject get() {
      return module.providesRefreshPublishSubject();
    }
  }

  /**
   * A {@code Binding<RxPermissions>} to handle {@code @Provides} methods.
   * Invoke {@link com.melmeto.dagger.BaseActivityModule#providesRxPermissions()} to get an instance.
   */
  public static final class ProvidesRxPermissionsProvidesAdapter
      extends ProvidesBinding<RxPermissions>
      implements Provider<RxPermissions> {
    private final BaseActivityModule module;

    public ProvidesRxPermissionsProvidesAdapter(BaseActivityModule module) {
      // Singleton: one RxPermissions object, tied to the module's Activity, serves the whole
      // graph.
      super("com.tbruyelle.rxpermissions.RxPermissions", true, "com.melmeto.dagger.BaseActivityModule", "providesRxPermissions");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public RxPermissions get() {
      return module.providesRxPermissions();
    }
  }

  /**
   * A {@code Binding<MetroPermissionsManager>} to handle {@code @Provides} methods.
   * Invoke {@link com.melmeto.dagger.BaseActivityModule#providesMetroPermissions(RxPermissions, SharedPreferences)} to get an instance.
   */
  public static final class ProvidesMetroPermissionsProvidesAdapter
      extends ProvidesBinding<MetroPermissionsManager>
      implements Provider<MetroPermissionsManager> {
    private final BaseActivityModule module;
    private Binding<RxPermissions> rxPermissions;
    private Binding<SharedPreferences> sharedPreferences;

    public ProvidesMetroPermissionsProvidesAdapter(BaseActivityModule module) {
      // Singleton: the permissions manager is built once, from the shared RxPermissions and
      // whatever SharedPreferences the wider graph binds.
      super("com.melmeto.util.MetroPermissionsManager", true, "com.melmeto.dagger.BaseActivityModule", "providesMetroPermissions");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      rxPermissions = (Binding<RxPermissions>) linker.requestBinding("com.tbruyelle.rxpermissions.RxPermissions", BaseActivityModule.class, getClass().getClassLoader());
      // SharedPreferences is not bound in this module, so it has to come from the graph this
      // module adds to.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", BaseActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(rxPermissions);
      getBindings.add(sharedPreferences);
    }

    @Override
    public MetroPermissionsManager get() {
      // The rxPermissions binding is a singleton, so this manager wraps the same RxPermissions
      // object that other injectees receive.
      return module.providesMetroPermissions(rxPermissions.get(), sharedPreferences.get());
    }
  }

  /**
   * A {@code Binding<AccountHeader>} to handle {@code @Provides} methods.
   * Invoke {@link com.melmeto.dagger.BaseActivityModule#providesAccountHeader(DataStore)} to get an instance.
   */
  public static final class ProvidesAccountHeaderProvidesAdapter
      extends ProvidesBinding<AccountHeader>
      implements Provider<AccountHeader> {
    private final BaseActivityModule module;
    private Binding<DataStore> dataStore;

    public ProvidesAccountHeaderProvidesAdapter(BaseActivityModule module) {
      // Singleton: the drawer header and its click listener are built once per graph, on the first
      // request.
      super("com.mikepenz.materialdrawer.AccountHeader", true, "com.melmeto.dagger.BaseActivityModule", "providesAccountHeader");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // DataStore is not bound here; the header's listener uses it to switch vehicles.
      dataStore = (Binding<DataStore>) linker.requestBinding("com.melmeto.util.DataStore", BaseActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dataStore);
    }

    @Override
    public AccountHeader get() {
      return module.providesAccountHeader(dataStore.get());
    }
  }

  /**
   * A {@code Binding<List<MelmetoLifecycleListener>>} to handle {@code @Provides} methods.
   * Invoke {@link com.melmeto.dagger.BaseActivityModule#providesMelmetoLifecycleListener(DataStore, MelmeToRetrofitClient2, TelematicsManager)} to get an instance.
   */
  public static final class ProvidesMelmetoLifecycleListenerProvidesAdapter
      extends ProvidesBinding<List<MelmetoLifecycleListener>>
      implements Provider<List<MelmetoLifecycleListener>> {
    private final BaseActivityModule module;
    private Binding<DataStore> dataStore;
    private Binding<MelmeToRetrofitClient2> client;
    private Binding<TelematicsManager> telematicsManager;

    public ProvidesMelmetoLifecycleListenerProvidesAdapter(BaseActivityModule module) {
      // Not singleton: each request calls providesMelmetoLifecycleListener again and builds a new
      // collection.
      super("java.util.List<com.melmeto.lifecycle.MelmetoLifecycleListener>", false, "com.melmeto.dagger.BaseActivityModule", "providesMelmetoLifecycleListener");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      dataStore = (Binding<DataStore>) linker.requestBinding("com.melmeto.util.DataStore", BaseActivityModule.class, getClass().getClassLoader());
      // Neither the client nor the telematics manager is bound in this module, so both must come
      // from the wider graph.
      client = (Binding<MelmeToRetrofitClient2>) linker.requestBinding("com.melmeto.lib.service.MelmeToRetrofitClient2", BaseActivityModule.class, getClass().getClassLoader());
      telematicsManager = (Binding<TelematicsManager>) linker.requestBinding("com.melmeto.telematics.TelematicsManager", BaseActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dataStore);
      getBindings.add(client);
      getBindings.add(telematicsManager);
    }

    @Override
    public List<MelmetoLifecycleListener> get() {
      return module.providesMelmetoLifecycleListener(dataStore.get(), client.get(), telematicsManager.get());
    }
  }
}
