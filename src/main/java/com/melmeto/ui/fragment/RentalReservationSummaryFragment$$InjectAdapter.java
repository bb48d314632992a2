/*
 * Builds RentalReservationSummaryFragment and injects its rental service, shared flow model and
 * navigation subject, then the members of ButteredFragment. attach must resolve the four bindings
 * before get or injectMembers run. get only calls the no-argument constructor, so a fragment made
 * this way has no arguments, unlike one from RentalReservationSummaryFragmentBuilder.
 */
package com.melmeto.ui.fragment;

import android.support.v4.app.Fragment;

import com.melmeto.base.ButteredFragment;
import com.melmeto.lib.service.RentalService;
import com.melmeto.ui.model.RentalFlowObservableModel;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rx.subjects.PublishSubject;

/**
 * Dagger adapter that provides {@link RentalReservationSummaryFragment} and injects its fields.
 */
public final class RentalReservationSummaryFragment$$InjectAdapter extends Binding<RentalReservationSummaryFragment>
    implements Provider<RentalReservationSummaryFragment>, MembersInjector<RentalReservationSummaryFragment> {
  private Binding<RentalService> rentalService;
  private Binding<RentalFlowObservableModel> flowModel;
  private Binding<PublishSubject<Fragment>> navigationSubject;
  private Binding<ButteredFragment> supertype;

  public RentalReservationSummaryFragment$$InjectAdapter() {
    // Not a singleton: each get builds a new fragment.
    super("com.melmeto.ui.fragment.RentalReservationSummaryFragment", "members/com.melmeto.ui.fragment.RentalReservationSummaryFragment", false, RentalReservationSummaryFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    rentalService = (Binding<RentalService>) linker.requestBinding("com.melmeto.lib.service.RentalService", RentalReservationSummaryFragment.class, getClass().getClassLoader());
    flowModel = (Binding<RentalFlowObservableModel>) linker.requestBinding("com.melmeto.ui.model.RentalFlowObservableModel", RentalReservationSummaryFragment.class, getClass().getClassLoader());
    navigationSubject = (Binding<PublishSubject<Fragment>>) linker.requestBinding("rx.subjects.PublishSubject<android.support.v4.app.Fragment>", RentalReservationSummaryFragment.class, getClass().getClassLoader());
    // Optional library request, so the link holds even if the base class has no injections.
    supertype = (Binding<ButteredFragment>) linker.requestBinding("members/com.melmeto.base.ButteredFragment", RentalReservationSummaryFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four are member-injection dependencies; getBindings stays empty as no constructor takes
    // injected values.
    injectMembersBindings.add(rentalService);
    injectMembersBindings.add(flowModel);
    injectMembersBindings.add(navigationSubject);
    injectMembersBindings.add(supertype);
  }

  @Override public RentalReservationSummaryFragment get() {
    RentalReservationSummaryFragment result = new RentalReservationSummaryFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(RentalReservationSummaryFragment object) {
    // The @Arg contact fields are not set here; they come from the fragment's arguments.
    object.rentalService = rentalService.get();
    object.flowModel = flowModel.get();
    object.navigationSubject = navigationSubject.get();
    // Inherited fields are injected after this class's own.
    supertype.injectMembers(object);
  }

}
