/*
 * Lets the object graph build RentalLocationSearchFragment and fill its six @Inject fields. attach
 * asks the linker for one binding per field by its key, plus the members binding of
 * ButteredFragment, and getDependencies reports all of them as member-injection dependencies.
 * injectMembers copies each binding's value into the matching field and then lets the supertype
 * binding fill the inherited fields; get constructs a fragment and runs that same injection.
 */
package com.melmeto.ui.fragment;

import android.support.v4.app.Fragment;

import com.melmeto.base.ButteredFragment;
import com.melmeto.lib.service.RentalService;
import com.melmeto.lib.service.VehicleService;
import com.melmeto.rx.MapboxReactiveLocationProvider;
import com.melmeto.ui.model.RentalFlowObservableModel;
import com.melmeto.util.DataStore;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rx.subjects.PublishSubject;

/**
 * Dagger adapter that provides {@link RentalLocationSearchFragment} and injects its fields.
 */
public final class RentalLocationSearchFragment$$InjectAdapter extends Binding<RentalLocationSearchFragment>
    implements Provider<RentalLocationSearchFragment>, MembersInjector<RentalLocationSearchFragment> {
  private Binding<DataStore> dataStore;
  private Binding<RentalService> rentalService;
  private Binding<VehicleService> vehicleService;
  private Binding<MapboxReactiveLocationProvider> locationProvider;
  private Binding<RentalFlowObservableModel> flowModel;
  private Binding<PublishSubject<Fragment>> navigationSubject;
  private Binding<ButteredFragment> supertype;

  public RentalLocationSearchFragment$$InjectAdapter() {
    // The first key lets the graph provide a new fragment, the second lets it inject an existing
    // one; false marks the binding as not a singleton.
    super("com.melmeto.ui.fragment.RentalLocationSearchFragment", "members/com.melmeto.ui.fragment.RentalLocationSearchFragment", false, RentalLocationSearchFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // attach has to run before get or injectMembers, since until then every binding field is null;
    // each key is the full type name and the fragment class is passed as the requester.
    dataStore = (Binding<DataStore>) linker.requestBinding("com.melmeto.util.DataStore", RentalLocationSearchFragment.class, getClass().getClassLoader());
    rentalService = (Binding<RentalService>) linker.requestBinding("com.melmeto.lib.service.RentalService", RentalLocationSearchFragment.class, getClass().getClassLoader());
    vehicleService = (Binding<VehicleService>) linker.requestBinding("com.melmeto.lib.service.VehicleService", RentalLocationSearchFragment.class, getClass().getClassLoader());
    locationProvider = (Binding<MapboxReactiveLocationProvider>) linker.requestBinding("com.melmeto.rx.MapboxReactiveLocationProvider", RentalLocationSearchFragment.class, getClass().getClassLoader());
    flowModel = (Binding<RentalFlowObservableModel>) linker.requestBinding("com.melmeto.ui.model.RentalFlowObservableModel", RentalLocationSearchFragment.class, getClass().getClassLoader());
    // The key includes the type argument, so only a binding for PublishSubject<Fragment> matches
    // it.
    navigationSubject = (Binding<PublishSubject<Fragment>>) linker.requestBinding("rx.subjects.PublishSubject<android.support.v4.app.Fragment>", RentalLocationSearchFragment.class, getClass().getClassLoader());
    // The two extra flags make this an optional library request, so linking does not fail when
    // ButteredFragment declares no @Inject fields.
    supertype = (Binding<ButteredFragment>) linker.requestBinding("members/com.melmeto.base.ButteredFragment", RentalLocationSearchFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into the members set and none into getBindings, because the fragment is
    // built with its no-argument constructor.
    injectMembersBindings.add(dataStore);
    injectMembersBindings.add(rentalService);
    injectMembersBindings.add(vehicleService);
    injectMembersBindings.add(locationProvider);
    injectMembersBindings.add(flowModel);
    injectMembersBindings.add(navigationSubject);
    injectMembersBindings.add(supertype);
  }

  @Override public RentalLocationSearchFragment get() {
    RentalLocationSearchFragment result = new RentalLocationSearchFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(RentalLocationSearchFragment object) {
    object.dataStore = dataStore.get();
    object.rentalService = rentalService.get();
    object.vehicleService = vehicleService.get();
    object.locationProvider = locationProvider.get();
    object.flowModel = flowModel.get();
    object.navigationSubject = navigationSubject.get();
    // Inherited fields are filled last, after this class's own.
    supertype.injectMembers(object);
  }

}
