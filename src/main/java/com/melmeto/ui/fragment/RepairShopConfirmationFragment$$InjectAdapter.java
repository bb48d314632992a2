/*
 * Creates RepairShopConfirmationFragment instances and injects only the flow model and the
 * ButteredFragment fields. attach looks up both bindings by key, and getDependencies reports them
 * as members dependencies. get constructs the fragment and injects it, and injectMembers sets
 * flowModel before handing the fragment to the supertype binding. attach must come before the
 * other calls.
 */
package com.melmeto.ui.fragment;

import com.melmeto.base.ButteredFragment;
import com.melmeto.ui.model.RepairFlowObservableModel;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger adapter that provides {@link RepairShopConfirmationFragment} and injects its fields.
 */
public final class RepairShopConfirmationFragment$$InjectAdapter extends Binding<RepairShopConfirmationFragment>
    implements Provider<RepairShopConfirmationFragment>, MembersInjector<RepairShopConfirmationFragment> {
  private Binding<RepairFlowObservableModel> flowModel;
  private Binding<ButteredFragment> supertype;

  public RepairShopConfirmationFragment$$InjectAdapter() {
    super("com.melmeto.ui.fragment.RepairShopConfirmationFragment", "members/com.melmeto.ui.fragment.RepairShopConfirmationFragment", false, RepairShopConfirmationFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    flowModel = (Binding<RepairFlowObservableModel>) linker.requestBinding("com.melmeto.ui.model.RepairFlowObservableModel", RepairShopConfirmationFragment.class, getClass().getClassLoader());
    // The base class is requested by its members key, so this binding only fills
    // ButteredFragment's fields.
    supertype = (Binding<ButteredFragment>) linker.requestBinding("members/com.melmeto.base.ButteredFragment", RepairShopConfirmationFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(flowModel);
    injectMembersBindings.add(supertype);
  }

  @Override public RepairShopConfirmationFragment get() {
    RepairShopConfirmationFragment result = new RepairShopConfirmationFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(RepairShopConfirmationFragment object) {
    // No repair service or navigation subject is injected here, because the screen only reads the
    // selected shop from the flow model.
    object.flowModel = flowModel.get();
    supertype.injectMembers(object);
  }

}
