/*
 * Lets the Dagger graph create an RsaGeocodeFragment and fill its five injected fields. attach
 * asks the linker for one binding per field by string key, two of them location providers of
 * different types, plus ButteredFragment's members binding. getDependencies reports all six for
 * linking. get then makes a fragment with the no-argument constructor and runs injectMembers on
 * it, which copies each binding's value into the same-named field and finishes with the superclass
 * injector. The binding fields stay null until attach has run, so get and injectMembers depend on
 * it.
 */
package com.melmeto.ui.fragment;

import android.support.v4.app.Fragment;

import com.melmeto.base.ButteredFragment;
import com.melmeto.rx.MapboxReactiveLocationProvider;
import com.melmeto.ui.model.RsaFlowObservableModel;
import com.melmeto.util.MetroPermissionsManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.subjects.PublishSubject;

/**
 * Dagger adapter that provides {@link RsaGeocodeFragment} and injects its fields.
 */
public final class RsaGeocodeFragment$$InjectAdapter extends Binding<RsaGeocodeFragment>
    implements Provider<RsaGeocodeFragment>, MembersInjector<RsaGeocodeFragment> {
  private Binding<PublishSubject<Fragment>> navigationSubject;
  private Binding<RsaFlowObservableModel> flowModel;
  private Binding<ReactiveLocationProvider> locationProvider;
  private Binding<MapboxReactiveLocationProvider> mapboxLocationProvider;
  private Binding<MetroPermissionsManager> permissionsManager;
  private Binding<ButteredFragment> supertype;

  public RsaGeocodeFragment$$InjectAdapter() {
    // Not a singleton: each get produces a new fragment instance.
    super("com.melmeto.ui.fragment.RsaGeocodeFragment", "members/com.melmeto.ui.fragment.RsaGeocodeFragment", false, RsaGeocodeFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // The key includes the type argument, so only a PublishSubject<Fragment> binding satisfies it.
    navigationSubject = (Binding<PublishSubject<Fragment>>) linker.requestBinding("rx.subjects.PublishSubject<android.support.v4.app.Fragment>", RsaGeocodeFragment.class, getClass().getClassLoader());
    flowModel = (Binding<RsaFlowObservableModel>) linker.requestBinding("com.melmeto.ui.model.RsaFlowObservableModel", RsaGeocodeFragment.class, getClass().getClassLoader());
    // This line and the next request two separate providers by their own class keys, and the
    // fragment receives both.
    locationProvider = (Binding<ReactiveLocationProvider>) linker.requestBinding("pl.charmas.android.reactivelocation.ReactiveLocationProvider", RsaGeocodeFragment.class, getClass().getClassLoader());
    mapboxLocationProvider = (Binding<MapboxReactiveLocationProvider>) linker.requestBinding("com.melmeto.rx.MapboxReactiveLocationProvider", RsaGeocodeFragment.class, getClass().getClassLoader());
    permissionsManager = (Binding<MetroPermissionsManager>) linker.requestBinding("com.melmeto.util.MetroPermissionsManager", RsaGeocodeFragment.class, getClass().getClassLoader());
    // The flags let ButteredFragment go without injected fields of its own.
    supertype = (Binding<ButteredFragment>) linker.requestBinding("members/com.melmeto.base.ButteredFragment", RsaGeocodeFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(navigationSubject);
    injectMembersBindings.add(flowModel);
    injectMembersBindings.add(locationProvider);
    injectMembersBindings.add(mapboxLocationProvider);
    injectMembersBindings.add(permissionsManager);
    injectMembersBindings.add(supertype);
  }

  @Override public RsaGeocodeFragment get() {
    RsaGeocodeFragment result = new RsaGeocodeFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(RsaGeocodeFragment object) {
    object.navigationSubject = navigationSubject.get();
    object.flowModel = flowModel.get();
    object.locationProvider = locationProvider.get();
    object.mapboxLocationProvider = mapboxLocationProvider.get();
    object.permissionsManager = permissionsManager.get();
    // Superclass fields are filled after this class's five.
    supertype.injectMembers(object);
  }

}
