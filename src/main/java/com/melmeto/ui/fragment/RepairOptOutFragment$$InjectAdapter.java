/*
 * Builds RepairOptOutFragment instances and fills their injected fields. attach looks up the
 * bindings for the repair service, the flow model and the ButteredFragment members by key.
 * getDependencies reports those bindings to the graph. injectMembers copies each binding's value
 * into the fragment and then hands it to the supertype binding. attach must run before get or
 * injectMembers, because both read the binding fields it sets.
 */
package com.melmeto.ui.fragment;

import com.melmeto.base.ButteredFragment;
import com.melmeto.lib.service.RepairService;
import com.melmeto.ui.model.RepairFlowObservableModel;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger adapter that provides {@link RepairOptOutFragment} and injects its fields.
 */
public final class RepairOptOutFragment$$InjectAdapter extends Binding<RepairOptOutFragment>
    implements Provider<RepairOptOutFragment>, MembersInjector<RepairOptOutFragment> {
  private Binding<RepairService> repairService;
  private Binding<RepairFlowObservableModel> flowModel;
  private Binding<ButteredFragment> supertype;

  public RepairOptOutFragment$$InjectAdapter() {
    // The false argument marks the binding as not a singleton, so each get builds a new fragment
    // rather than reusing one.
    super("com.melmeto.ui.fragment.RepairOptOutFragment", "members/com.melmeto.ui.fragment.RepairOptOutFragment", false, RepairOptOutFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    repairService = (Binding<RepairService>) linker.requestBinding("com.melmeto.lib.service.RepairService", RepairOptOutFragment.class, getClass().getClassLoader());
    flowModel = (Binding<RepairFlowObservableModel>) linker.requestBinding("com.melmeto.ui.model.RepairFlowObservableModel", RepairOptOutFragment.class, getClass().getClassLoader());
    // The base class is requested by its members key, so this binding only fills
    // ButteredFragment's fields and never constructs one.
    supertype = (Binding<ButteredFragment>) linker.requestBinding("members/com.melmeto.base.ButteredFragment", RepairOptOutFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(repairService);
    injectMembersBindings.add(flowModel);
    injectMembersBindings.add(supertype);
  }

  @Override public RepairOptOutFragment get() {
    RepairOptOutFragment result = new RepairOptOutFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(RepairOptOutFragment object) {
    object.repairService = repairService.get();
    object.flowModel = flowModel.get();
    // The fragment's own fields are set first and the base class's second, so one call fills both
    // levels.
    supertype.injectMembers(object);
  }

}
