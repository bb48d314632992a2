/*
 * Builds RentalScheduleFragment and injects the shared RentalFlowObservableModel and the
 * navigation subject into its fields, then the members of ButteredFragment. attach resolves the
 * bindings by key, getDependencies lists them for member injection, and get constructs the
 * fragment and runs injectMembers on it.
 */
package com.melmeto.ui.fragment;

import android.support.v4.app.Fragment;

import com.melmeto.base.ButteredFragment;
import com.melmeto.ui.model.RentalFlowObservableModel;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rx.subjects.PublishSubject;

/**
 * Dagger adapter that provides {@link RentalScheduleFragment} and injects its fields.
 */
public final class RentalScheduleFragment$$InjectAdapter extends Binding<RentalScheduleFragment>
    implements Provider<RentalScheduleFragment>, MembersInjector<RentalScheduleFragment> {
  private Binding<RentalFlowObservableModel> flowModel;
  private Binding<PublishSubject<Fragment>> navigationSubject;
  private Binding<ButteredFragment> supertype;

  public RentalScheduleFragment$$InjectAdapter() {
    // Not a singleton, so each get returns a new fragment; the car class screen creates its own
    // with new, and that fragment injects itself in onAttach.
    super("com.melmeto.ui.fragment.RentalScheduleFragment", "members/com.melmeto.ui.fragment.RentalScheduleFragment", false, RentalScheduleFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    flowModel = (Binding<RentalFlowObservableModel>) linker.requestBinding("com.melmeto.ui.model.RentalFlowObservableModel", RentalScheduleFragment.class, getClass().getClassLoader());
    navigationSubject = (Binding<PublishSubject<Fragment>>) linker.requestBinding("rx.subjects.PublishSubject<android.support.v4.app.Fragment>", RentalScheduleFragment.class, getClass().getClassLoader());
    // Optional library request: linking succeeds even if ButteredFragment declares no @Inject
    // fields.
    supertype = (Binding<ButteredFragment>) linker.requestBinding("members/com.melmeto.base.ButteredFragment", RentalScheduleFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(flowModel);
    injectMembersBindings.add(navigationSubject);
    injectMembersBindings.add(supertype);
  }

  @Override public RentalScheduleFragment get() {
    RentalScheduleFragment result = new RentalScheduleFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(RentalScheduleFragment object) {
    // Only two fields, as this screen works from data already held in the flow model and calls no
    // service.
    object.flowModel = flowModel.get();
    object.navigationSubject = navigationSubject.get();
    // Inherited fields come last.
    supertype.injectMembers(object);
  }

}
