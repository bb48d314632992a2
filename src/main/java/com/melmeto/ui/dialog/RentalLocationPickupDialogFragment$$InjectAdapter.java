/*
 * Lets Dagger build a RentalLocationPickupDialogFragment, fill its flowModel field, then run the
 * ButteredDialogFragment members binding for the inherited fields. attach resolves both bindings
 * through the Linker and has to run before get or injectMembers, which dereference them.
 */
package com.melmeto.ui.dialog;

import com.melmeto.base.ButteredDialogFragment;
import com.melmeto.ui.model.RentalFlowObservableModel;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger adapter that provides {@link RentalLocationPickupDialogFragment} and injects its fields.
 */
public final class RentalLocationPickupDialogFragment$$InjectAdapter extends Binding<RentalLocationPickupDialogFragment>
    implements Provider<RentalLocationPickupDialogFragment>, MembersInjector<RentalLocationPickupDialogFragment> {
  /**
   * Resolved with the model's full class name as key, so it matches a binding for that exact type.
   */
  private Binding<RentalFlowObservableModel> flowModel;
  private Binding<ButteredDialogFragment> supertype;

  public RentalLocationPickupDialogFragment$$InjectAdapter() {
    // The provide key and the members key differ only by the members/ prefix; false means not a
    // singleton, and get builds a new fragment on every call.
    super("com.melmeto.ui.dialog.RentalLocationPickupDialogFragment", "members/com.melmeto.ui.dialog.RentalLocationPickupDialogFragment", false, RentalLocationPickupDialogFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    flowModel = (Binding<RentalFlowObservableModel>) linker.requestBinding("com.melmeto.ui.model.RentalFlowObservableModel", RentalLocationPickupDialogFragment.class, getClass().getClassLoader());
    supertype = (Binding<ButteredDialogFragment>) linker.requestBinding("members/com.melmeto.base.ButteredDialogFragment", RentalLocationPickupDialogFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Both bindings are members dependencies; getBindings stays empty because the fragment has a
   * no-argument constructor.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(flowModel);
    injectMembersBindings.add(supertype);
  }

  @Override public RentalLocationPickupDialogFragment get() {
    RentalLocationPickupDialogFragment result = new RentalLocationPickupDialogFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(RentalLocationPickupDialogFragment object) {
    object.flowModel = flowModel.get();
    supertype.injectMembers(object);
  }

}
