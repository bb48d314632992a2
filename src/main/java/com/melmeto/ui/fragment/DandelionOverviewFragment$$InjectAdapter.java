/*
 * Creates DandelionOverviewFragment instances and fills their injected fields through Dagger's
 * Binding machinery. The linker calls attach first, which resolves one binding per dependency by
 * its key string. getDependencies then reports those bindings so the graph can link them. The
 * Binding fields stay null until attach runs, so get and injectMembers rely on that order. get
 * builds a new fragment and delegates to injectMembers, which copies each dependency into a
 * package-visible field and then passes the object to the ButteredFragment members binding so that
 * inherited fields are filled as well.
 */
package com.melmeto.ui.fragment;

import android.content.SharedPreferences;
import android.support.v4.content.LocalBroadcastManager;

import com.melmeto.base.ButteredFragment;
import com.melmeto.lib.service.BillingService;
import com.melmeto.lib.service.MelmeToRetrofitClient2;
import com.melmeto.lib.service.ReferService;
import com.melmeto.lib.service.StreetSweepingService;
import com.melmeto.lib.service.TripService;
import com.melmeto.lib.service.VehicleService;
import com.melmeto.navigator.AbstractNavigator;
import com.melmeto.util.DataStore;
import com.melmeto.util.PackageManagerUtil;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rx.subjects.PublishSubject;

/** Injection for com.melmeto.ui.fragment.DandelionOverviewFragment. */
public final class DandelionOverviewFragment$$InjectAdapter extends Binding<DandelionOverviewFragment>
    implements Provider<DandelionOverviewFragment>, MembersInjector<DandelionOverviewFragment> {
  /**
   * Each field holds the binding that attach resolves for one injected field of the fragment, and
   * each is read only inside injectMembers.
   */
  private Binding<DataStore> dataStore;
  private Binding<VehicleService> vehicleService;
  private Binding<TripService> tripService;
  private Binding<StreetSweepingService> streetSweepingService;
  private Binding<BillingService> billingService;
  private Binding<ReferService> referService;
  private Binding<PackageManagerUtil> packageManagerUtil;
  private Binding<AbstractNavigator> navigator;
  /**
   * The raw PublishSubject type matches the fragment's field, and the binding key ignores generic
   * parameters, so no type argument is needed here.
   */
  private Binding<PublishSubject> refreshPublishSubject;
  private Binding<MelmeToRetrofitClient2> client;
  private Binding<SharedPreferences> preferences;
  private Binding<LocalBroadcastManager> localBroadcastManager;
  /**
   * Binding for the members of the superclass, so that fields declared in ButteredFragment are
   * injected as well as this class's own fields.
   */
  private Binding<ButteredFragment> supertype;

  /**
   * The first key lets the fragment be requested as a whole object, and the "members/" key lets it
   * be requested for field injection only; the false flag marks the binding as unscoped, so each
   * get call builds a new fragment.
   */
  public DandelionOverviewFragment$$InjectAdapter() {
    super("com.melmeto.ui.fragment.DandelionOverviewFragment", "members/com.melmeto.ui.fragment.DandelionOverviewFragment", false, DandelionOverviewFragment.class);
  }

  @Override public void attach(Linker linker) {
    // Passing DandelionOverviewFragment.class as the requester means that an unresolved key is
    // reported against this fragment, and the adapter's own class loader is used to locate the
    // bound types.
    dataStore = (Binding<DataStore>) linker.requestBinding("com.melmeto.util.DataStore", DandelionOverviewFragment.class, getClass().getClassLoader());
    vehicleService = (Binding<VehicleService>) linker.requestBinding("com.melmeto.lib.service.VehicleService", DandelionOverviewFragment.class, getClass().getClassLoader());
    tripService = (Binding<TripService>) linker.requestBinding("com.melmeto.lib.service.TripService", DandelionOverviewFragment.class, getClass().getClassLoader());
    streetSweepingService = (Binding<StreetSweepingService>) linker.requestBinding("com.melmeto.lib.service.StreetSweepingService", DandelionOverviewFragment.class, getClass().getClassLoader());
    billingService = (Binding<BillingService>) linker.requestBinding("com.melmeto.lib.service.BillingService", DandelionOverviewFragment.class, getClass().getClassLoader());
    referService = (Binding<ReferService>) linker.requestBinding("com.melmeto.lib.service.ReferService", DandelionOverviewFragment.class, getClass().getClassLoader());
    packageManagerUtil = (Binding<PackageManagerUtil>) linker.requestBinding("com.melmeto.util.PackageManagerUtil", DandelionOverviewFragment.class, getClass().getClassLoader());
    navigator = (Binding<AbstractNavigator>) linker.requestBinding("com.melmeto.navigator.AbstractNavigator", DandelionOverviewFragment.class, getClass().getClassLoader());
    // The key carries the Named qualifier refreshSubject, so only a PublishSubject bound under
    // that exact name satisfies it; the fragment's field has the same qualifier.
    refreshPublishSubject = (Binding<PublishSubject>) linker.requestBinding("@javax.inject.Named(value=refreshSubject)/rx.subjects.PublishSubject", DandelionOverviewFragment.class, getClass().getClassLoader());
    client = (Binding<MelmeToRetrofitClient2>) linker.requestBinding("com.melmeto.lib.service.MelmeToRetrofitClient2", DandelionOverviewFragment.class, getClass().getClassLoader());
    preferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DandelionOverviewFragment.class, getClass().getClassLoader());
    localBroadcastManager = (Binding<LocalBroadcastManager>) linker.requestBinding("android.support.v4.content.LocalBroadcastManager", DandelionOverviewFragment.class, getClass().getClassLoader());
    // This is a members-only request for the superclass, and false allows ButteredFragment to have
    // no injectable fields of its own without the request failing.
    supertype = (Binding<ButteredFragment>) linker.requestBinding("members/com.melmeto.base.ButteredFragment", DandelionOverviewFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Every binding goes into injectMembersBindings and none into getBindings, because the fragment
   * is built with a no-argument constructor and receives all of its dependencies through fields.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(dataStore);
    injectMembersBindings.add(vehicleService);
    injectMembersBindings.add(tripService);
    injectMembersBindings.add(streetSweepingService);
    injectMembersBindings.add(billingService);
    injectMembersBindings.add(referService);
    injectMembersBindings.add(packageManagerUtil);
    injectMembersBindings.add(navigator);
    injectMembersBindings.add(refreshPublishSubject);
    injectMembersBindings.add(client);
    injectMembersBindings.add(preferences);
    injectMembersBindings.add(localBroadcastManager);
    injectMembersBindings.add(supertype);
  }

  @Override public DandelionOverviewFragment get() {
    DandelionOverviewFragment result = new DandelionOverviewFragment();
    injectMembers(result);
    return result;
  }

  /**
   * The fragment's own fields are set first and the superclass members last; each get call follows
   * the scope of its own binding, so it may return a shared instance or a new one.
   */
  @Override public void injectMembers(DandelionOverviewFragment object) {
    object.dataStore = dataStore.get();
    object.vehicleService = vehicleService.get();
    object.tripService = tripService.get();
    object.streetSweepingService = streetSweepingService.get();
    object.billingService = billingService.get();
    object.referService = referService.get();
    object.packageManagerUtil = packageManagerUtil.get();
    object.navigator = navigator.get();
    object.refreshPublishSubject = refreshPublishSubject.get();
    object.client = client.get();
    object.preferences = preferences.get();
    object.localBroadcastManager = localBroadcastManager.get();
    supertype.injectMembers(object);
  }
}
