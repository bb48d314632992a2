/*
 * Wires RentalCarClassFragment into the object graph. attach resolves the rental service, the flow
 * model, the Fragment navigation subject and the members binding of ButteredFragment.
 * injectMembers copies the first three into the fragment and then delegates to the parent binding.
 * attach must come before get or injectMembers, because every binding field is null until then.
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
 * Dagger adapter that provides {@link RentalCarClassFragment} and injects its fields.
 */
public final class RentalCarClassFragment$$InjectAdapter extends Binding<RentalCarClassFragment>
    implements Provider<RentalCarClassFragment>, MembersInjector<RentalCarClassFragment> {
  /**
   * Each of these fields stays null until attach assigns it.
   */
  private Binding<RentalService> rentalService;
  private Binding<RentalFlowObservableModel> flowModel;
  private Binding<PublishSubject<Fragment>> navigationSubject;
  private Binding<ButteredFragment> supertype;

  public RentalCarClassFragment$$InjectAdapter() {
    super("com.melmeto.ui.fragment.RentalCarClassFragment", "members/com.melmeto.ui.fragment.RentalCarClassFragment", false, RentalCarClassFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    rentalService = (Binding<RentalService>) linker.requestBinding("com.melmeto.lib.service.RentalService", RentalCarClassFragment.class, getClass().getClassLoader());
    flowModel = (Binding<RentalFlowObservableModel>) linker.requestBinding("com.melmeto.ui.model.RentalFlowObservableModel", RentalCarClassFragment.class, getClass().getClassLoader());
    navigationSubject = (Binding<PublishSubject<Fragment>>) linker.requestBinding("rx.subjects.PublishSubject<android.support.v4.app.Fragment>", RentalCarClassFragment.class, getClass().getClassLoader());
    // Only the members key of ButteredFragment is requested, so the parent is injected into and
    // never constructed here.
    supertype = (Binding<ButteredFragment>) linker.requestBinding("members/com.melmeto.base.ButteredFragment", RentalCarClassFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(rentalService);
    injectMembersBindings.add(flowModel);
    injectMembersBindings.add(navigationSubject);
    // Reporting the parent binding lets the graph check ButteredFragment's dependencies along with
    // this fragment's.
    injectMembersBindings.add(supertype);
  }

  @Override public RentalCarClassFragment get() {
    RentalCarClassFragment result = new RentalCarClassFragment();
    // Each call produces a separate, fully injected fragment.
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(RentalCarClassFragment object) {
    object.rentalService = rentalService.get();
    object.flowModel = flowModel.get();
    object.navigationSubject = navigationSubject.get();
    // Parent fields are injected last, after the three that RentalCarClassFragment declares.
    supertype.injectMembers(object);
  }

}
