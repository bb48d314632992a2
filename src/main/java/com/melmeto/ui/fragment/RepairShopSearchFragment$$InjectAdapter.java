/*
 * Lets the Dagger object graph build a RepairShopSearchFragment and fill its six injected fields.
 * The graph first calls attach, which looks up one binding per field by its string key, plus the
 * members binding of ButteredFragment. getDependencies then reports all seven so the graph can
 * check and link them. After that, get creates a fragment with the no-argument constructor and
 * hands it to injectMembers, which copies each binding's value into the matching field and ends by
 * injecting the inherited fields. attach has to run before get or injectMembers, since until then
 * every binding field is null.
 */
package com.melmeto.ui.fragment;

import android.support.v4.app.Fragment;

import com.melmeto.base.ButteredFragment;
import com.melmeto.lib.service.RepairService;
import com.melmeto.lib.service.VehicleService;
import com.melmeto.rx.MapboxReactiveLocationProvider;
import com.melmeto.ui.model.RepairFlowObservableModel;
import com.melmeto.util.DataStore;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rx.subjects.PublishSubject;

/**
 * Dagger adapter that provides {@link RepairShopSearchFragment} and injects its fields.
 */
public final class RepairShopSearchFragment$$InjectAdapter extends Binding<RepairShopSearchFragment>
    implements Provider<RepairShopSearchFragment>, MembersInjector<RepairShopSearchFragment> {
  private Binding<DataStore> dataStore;
  private Binding<RepairService> repairService;
  private Binding<VehicleService> vehicleService;
  private Binding<MapboxReactiveLocationProvider> locationProvider;
  private Binding<RepairFlowObservableModel> flowModel;
  private Binding<PublishSubject<Fragment>> navigationSubject;
  private Binding<ButteredFragment> supertype;

  public RepairShopSearchFragment$$InjectAdapter() {
    // The provide key is the class name and the members key carries the members/ prefix. false
    // marks the binding as not a singleton, so each get call yields a new fragment.
    super("com.melmeto.ui.fragment.RepairShopSearchFragment", "members/com.melmeto.ui.fragment.RepairShopSearchFragment", false, RepairShopSearchFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    dataStore = (Binding<DataStore>) linker.requestBinding("com.melmeto.util.DataStore", RepairShopSearchFragment.class, getClass().getClassLoader());
    repairService = (Binding<RepairService>) linker.requestBinding("com.melmeto.lib.service.RepairService", RepairShopSearchFragment.class, getClass().getClassLoader());
    vehicleService = (Binding<VehicleService>) linker.requestBinding("com.melmeto.lib.service.VehicleService", RepairShopSearchFragment.class, getClass().getClassLoader());
    locationProvider = (Binding<MapboxReactiveLocationProvider>) linker.requestBinding("com.melmeto.rx.MapboxReactiveLocationProvider", RepairShopSearchFragment.class, getClass().getClassLoader());
    flowModel = (Binding<RepairFlowObservableModel>) linker.requestBinding("com.melmeto.ui.model.RepairFlowObservableModel", RepairShopSearchFragment.class, getClass().getClassLoader());
    // The key spells out the type argument, so only a binding for PublishSubject<Fragment>
    // satisfies it, not some other PublishSubject.
    navigationSubject = (Binding<PublishSubject<Fragment>>) linker.requestBinding("rx.subjects.PublishSubject<android.support.v4.app.Fragment>", RepairShopSearchFragment.class, getClass().getClassLoader());
    // The two extra flags mark that ButteredFragment need not declare injected fields of its own.
    supertype = (Binding<ButteredFragment>) linker.requestBinding("members/com.melmeto.base.ButteredFragment", RepairShopSearchFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(dataStore);
    injectMembersBindings.add(repairService);
    injectMembersBindings.add(vehicleService);
    injectMembersBindings.add(locationProvider);
    injectMembersBindings.add(flowModel);
    injectMembersBindings.add(navigationSubject);
    injectMembersBindings.add(supertype);
  }

  @Override public RepairShopSearchFragment get() {
    RepairShopSearchFragment result = new RepairShopSearchFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(RepairShopSearchFragment object) {
    object.dataStore = dataStore.get();
    object.repairService = repairService.get();
    object.vehicleService = vehicleService.get();
    object.locationProvider = locationProvider.get();
    object.flowModel = flowModel.get();
    object.navigationSubject = navigationSubject.get();
    // Runs last, so the superclass's fields are filled after this class's own.
    supertype.injectMembers(object);
  }

}
