/*
 * Supplies RsaVehicleSelectionFragment to the Dagger graph and fills its three injected fields.
 * attach looks up bindings for the navigation subject, the flow model, the DataStore and the
 * ButteredFragment members. getDependencies reports all four, and injectMembers copies their
 * values into the fragment. get builds a fresh fragment through the no-argument constructor and
 * runs the same injection, so it needs attach to have run first.
 */
package com.melmeto.ui.fragment;

import android.support.v4.app.Fragment;

import com.melmeto.base.ButteredFragment;
import com.melmeto.ui.model.RsaFlowObservableModel;
import com.melmeto.util.DataStore;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rx.subjects.PublishSubject;

/**
 * Dagger adapter that provides {@link RsaVehicleSelectionFragment} and injects its fields.
 */
public final class RsaVehicleSelectionFragment$$InjectAdapter extends Binding<RsaVehicleSelectionFragment>
    implements Provider<RsaVehicleSelectionFragment>, MembersInjector<RsaVehicleSelectionFragment> {
  private Binding<PublishSubject<Fragment>> navigationSubject;
  private Binding<RsaFlowObservableModel> flowModel;
  private Binding<DataStore> dataStore;
  private Binding<ButteredFragment> supertype;

  public RsaVehicleSelectionFragment$$InjectAdapter() {
    // Not a singleton, so each get() call yields a separate fragment.
    super("com.melmeto.ui.fragment.RsaVehicleSelectionFragment", "members/com.melmeto.ui.fragment.RsaVehicleSelectionFragment", false, RsaVehicleSelectionFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    navigationSubject = (Binding<PublishSubject<Fragment>>) linker.requestBinding("rx.subjects.PublishSubject<android.support.v4.app.Fragment>", RsaVehicleSelectionFragment.class, getClass().getClassLoader());
    flowModel = (Binding<RsaFlowObservableModel>) linker.requestBinding("com.melmeto.ui.model.RsaFlowObservableModel", RsaVehicleSelectionFragment.class, getClass().getClassLoader());
    dataStore = (Binding<DataStore>) linker.requestBinding("com.melmeto.util.DataStore", RsaVehicleSelectionFragment.class, getClass().getClassLoader());
    // Looked up as a library binding that need not carry injections, so linking succeeds whether
    // or not ButteredFragment declares @Inject fields.
    supertype = (Binding<ButteredFragment>) linker.requestBinding("members/com.melmeto.base.ButteredFragment", RsaVehicleSelectionFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * All four are members dependencies. Nothing is needed to construct the fragment, so getBindings
   * is left untouched.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(navigationSubject);
    injectMembersBindings.add(flowModel);
    injectMembersBindings.add(dataStore);
    injectMembersBindings.add(supertype);
  }

  @Override public RsaVehicleSelectionFragment get() {
    RsaVehicleSelectionFragment result = new RsaVehicleSelectionFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(RsaVehicleSelectionFragment object) {
    object.navigationSubject = navigationSubject.get();
    object.flowModel = flowModel.get();
    object.dataStore = dataStore.get();
    // The superclass is injected last, after this class's own three fields are set.
    supertype.injectMembers(object);
  }

}
