/*
 * Supplies HomeActivity instances and fills their injected fields from a Dagger 1 object graph.
 * The linker first calls attach, which resolves one binding per injected field by its string key,
 * plus one members binding for the superclass. getDependencies then reports all of these as
 * members-injection dependencies. After that, get builds an activity with its no-argument
 * constructor, and injectMembers copies each binding's value into the matching field before
 * handing inherited fields to the superclass binding; calling either before attach would
 * dereference unset binding fields.
 */
package com.melmeto.ui.activity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding binding} from the {@linkplain dagger.ObjectGraph object
 * graph} to the members of a {@link com.melmeto.ui.activity.HomeActivity}. Injectable
 * members include superclass members.  This adapter implements {@link javax.inject.Provider},
 * supplying a fully-injected instance.
 * <p>
 * Although it is possible to implement {@code Provider} generically, we
 * also supply the injectable class so that the fields can be statically typed.
 * This enables the {@code set} method to be statically typed as well. Since
 * we know the {@code Binding} superclass does not support circular dependencies,
 * injectable values can be requested in the body of the {@code attach} method.
 */
public final class HomeActivity$$InjectAdapter extends Binding<com.melmeto.ui.activity.HomeActivity>
    implements Provider<com.melmeto.ui.activity.HomeActivity>, MembersInjector<com.melmeto.ui.activity.HomeActivity> {
  /**
   * Each binding field stays null until attach runs. It then holds the resolved binding for the
   * HomeActivity field of the same name, in the same order as the assignments in injectMembers.
   */
  private Binding<android.content.res.Resources> resources;
  private Binding<com.melmeto.util.DataStore> dataStore;
  private Binding<com.melmeto.util.PackageManagerUtil> packageManagerUtil;
  private Binding<com.squareup.otto.Bus> bus;
  private Binding<android.support.v7.widget.Toolbar> toolbar;
  private Binding<android.support.v4.content.LocalBroadcastManager> localBroadcastManager;
  private Binding<com.melmeto.service.PushStarter> pushStarter;
  private Binding<com.melmeto.util.MetroCache> metroCache;
  private Binding<com.melmeto.util.MetroPermissionsManager> metroPermissionsManager;
  private Binding<com.melmeto.navigator.AbstractNavigator> navigator;
  private Binding<android.support.v4.app.FragmentManager> fragmentManager;
  private Binding<com.melmeto.util.BroadcastReceiverUtil> broadcastReceiverUtil;
  private Binding<rx.subjects.PublishSubject> refreshPublishSubject;
  private Binding<java.util.List<com.melmeto.lifecycle.MelmetoLifecycleListener>> melmetoLifecycleListeners;
  /**
   * Members-only binding for ButteredFragmentActivity, used to inject the fields HomeActivity
   * inherits rather than to create an instance.
   */
  private Binding<com.melmeto.base.ButteredFragmentActivity> supertype;

  public HomeActivity$$InjectAdapter() {
    // Registers the provide key (the class name) and the members key (prefixed with members/). It
    // marks the binding as not a singleton, so each get call returns a new activity, and names
    // HomeActivity as the class requiring it.
    super("com.melmeto.ui.activity.HomeActivity", "members/com.melmeto.ui.activity.HomeActivity", false, com.melmeto.ui.activity.HomeActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // Each key is the field type's canonical name, so a field matches whatever module binds that
    // exact type; every lookup uses this adapter's class loader.
    resources = (Binding<android.content.res.Resources>) linker.requestBinding("android.content.res.Resources", com.melmeto.ui.activity.HomeActivity.class, getClass().getClassLoader());
    dataStore = (Binding<com.melmeto.util.DataStore>) linker.requestBinding("com.melmeto.util.DataStore", com.melmeto.ui.activity.HomeActivity.class, getClass().getClassLoader());
    packageManagerUtil = (Binding<com.melmeto.util.PackageManagerUtil>) linker.requestBinding("com.melmeto.util.PackageManagerUtil", com.melmeto.ui.activity.HomeActivity.class, getClass().getClassLoader());
    // The qualifier annotation is part of the key, so only a Bus bound with UiThreadBus satisfies
    // this field, not an unqualified Bus.
    bus = (Binding<com.squareup.otto.Bus>) linker.requestBinding("@com.melmeto.dagger.annotation.UiThreadBus()/com.squareup.otto.Bus", com.melmeto.ui.activity.HomeActivity.class, getClass().getClassLoader());
    toolbar = (Binding<android.support.v7.widget.Toolbar>) linker.requestBinding("android.support.v7.widget.Toolbar", com.melmeto.ui.activity.HomeActivity.class, getClass().getClassLoader());
    localBroadcastManager = (Binding<android.support.v4.content.LocalBroadcastManager>) linker.requestBinding("android.support.v4.content.LocalBroadcastManager", com.melmeto.ui.activity.HomeActivity.class, getClass().getClassLoader());
    pushStarter = (Binding<com.melmeto.service.PushStarter>) linker.requestBinding("com.melmeto.service.PushStarter", com.melmeto.ui.activity.HomeActivity.class, getClass().getClassLoader());
    metroCache = (Binding<com.melmeto.util.MetroCache>) linker.requestBinding("com.melmeto.util.MetroCache", com.melmeto.ui.activity.HomeActivity.class, getClass().getClassLoader());
    metroPermissionsManager = (Binding<com.melmeto.util.MetroPermissionsManager>) linker.requestBinding("com.melmeto.util.MetroPermissionsManager", com.melmeto.ui.activity.HomeActivity.class, getClass().getClassLoader());
    navigator = (Binding<com.melmeto.navigator.AbstractNavigator>) linker.requestBinding("com.melmeto.navigator.AbstractNavigator", com.melmeto.ui.activity.HomeActivity.class, getClass().getClassLoader());
    fragmentManager = (Binding<android.support.v4.app.FragmentManager>) linker.requestBinding("android.support.v4.app.FragmentManager", com.melmeto.ui.activity.HomeActivity.class, getClass().getClassLoader());
    broadcastReceiverUtil = (Binding<com.melmeto.util.BroadcastReceiverUtil>) linker.requestBinding("com.melmeto.util.BroadcastReceiverUtil", com.melmeto.ui.activity.HomeActivity.class, getClass().getClassLoader());
    // The Named qualifier with value refreshSubject prefixes the key, and the raw PublishSubject
    // type is matched as written.
    refreshPublishSubject = (Binding<rx.subjects.PublishSubject>) linker.requestBinding("@javax.inject.Named(value=refreshSubject)/rx.subjects.PublishSubject", com.melmeto.ui.activity.HomeActivity.class, getClass().getClassLoader());
    // The generic type argument is part of the key, so the binding must be for exactly a List of
    // MelmetoLifecycleListener.
    melmetoLifecycleListeners = (Binding<java.util.List<com.melmeto.lifecycle.MelmetoLifecycleListener>>) linker.requestBinding("java.util.List<com.melmeto.lifecycle.MelmetoLifecycleListener>", com.melmeto.ui.activity.HomeActivity.class, getClass().getClassLoader());
    // A members/ key asks only for injection of the superclass's fields, which is how
    // injectMembers uses it.
    supertype = (Binding<com.melmeto.base.ButteredFragmentActivity>) linker.requestBinding("members/com.melmeto.base.ButteredFragmentActivity", com.melmeto.ui.activity.HomeActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency goes into injectMembersBindings and none into getBindings, because
    // construction takes no injected arguments and all values arrive through fields.
    injectMembersBindings.add(resources);
    injectMembersBindings.add(dataStore);
    injectMembersBindings.add(packageManagerUtil);
    injectMembersBindings.add(bus);
    injectMembersBindings.add(toolbar);
    injectMembersBindings.add(localBroadcastManager);
    injectMembersBindings.add(pushStarter);
    injectMembersBindings.add(metroCache);
    injectMembersBindings.add(metroPermissionsManager);
    injectMembersBindings.add(navigator);
    injectMembersBindings.add(fragmentManager);
    injectMembersBindings.add(broadcastReceiverUtil);
    injectMembersBindings.add(refreshPublishSubject);
    injectMembersBindings.add(melmetoLifecycleListeners);
    injectMembersBindings.add(supertype);
  }

  @Override
  public com.melmeto.ui.activity.HomeActivity get() {
    // Instances come from the plain no-argument constructor; every dependency is set afterwards by
    // injectMembers.
    com.melmeto.ui.activity.HomeActivity result = new com.melmeto.ui.activity.HomeActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(com.melmeto.ui.activity.HomeActivity object) {
    // These direct writes need non-private targets: HomeActivity declares these fields
    // package-private in this same package.
    object.resources = resources.get();
    object.dataStore = dataStore.get();
    object.packageManagerUtil = packageManagerUtil.get();
    object.bus = bus.get();
    object.toolbar = toolbar.get();
    object.localBroadcastManager = localBroadcastManager.get();
    object.pushStarter = pushStarter.get();
    object.metroCache = metroCache.get();
    object.metroPermissionsManager = metroPermissionsManager.get();
    object.navigator = navigator.get();
    object.fragmentManager = fragmentManager.get();
    object.broadcastReceiverUtil = broadcastReceiverUtil.get();
    object.refreshPublishSubject = refreshPublishSubject.get();
    object.melmetoLifecycleListeners = melmetoLifecycleListeners.get();
    // Inherited fields are injected last, after all of HomeActivity's own fields are set.
    supertype.injectMembers(object);
  }

}
