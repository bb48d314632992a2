/*
 * A Dagger binding that both creates RentalPickupLocationDialogFragment instances and fills their
 * injected fields. The linker calls attach first, which resolves bindings for DataStore,
 * RentalFlowObservableModel and the members of ButteredDialogFragment; get and injectMembers
 * depend on those bindings. injectMembers sets the two fields declared on the dialog. It then
 * passes the same object to the superclass members binding, so fields injected into
 * ButteredDialogFragment are filled too.
 */
package com.melmeto.ui.dialog;

import com.melmeto.base.ButteredDialogFragment;
import com.melmeto.ui.model.RentalFlowObservableModel;
import com.melmeto.util.DataStore;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger adapter that provides {@link RentalPickupLocationDialogFragment} and injects its fields.
 */
public final class RentalPickupLocationDialogFragment$$InjectAdapter extends Binding<RentalPickupLocationDialogFragment>
    implements Provider<RentalPickupLocationDialogFragment>, MembersInjector<RentalPickupLocationDialogFragment> {
  private Binding<DataStore> dataStore;
  private Binding<RentalFlowObservableModel> flowModel;
  private Binding<ButteredDialogFragment> supertype;

  public RentalPickupLocationDialogFragment$$InjectAdapter() {
    // The first key is used when the type itself is requested, the members/ key when only
    // injection is requested; false marks the binding as not a singleton.
    super("com.melmeto.ui.dialog.RentalPickupLocationDialogFragment", "members/com.melmeto.ui.dialog.RentalPickupLocationDialogFragment", false, RentalPickupLocationDialogFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    dataStore = (Binding<DataStore>) linker.requestBinding("com.melmeto.util.DataStore", RentalPickupLocationDialogFragment.class, getClass().getClassLoader());
    flowModel = (Binding<RentalFlowObservableModel>) linker.requestBinding("com.melmeto.ui.model.RentalFlowObservableModel", RentalPickupLocationDialogFragment.class, getClass().getClassLoader());
    // The superclass lookup passes false so that ButteredDialogFragment is not required to have
    // injected fields of its own.
    supertype = (Binding<ButteredDialogFragment>) linker.requestBinding("members/com.melmeto.base.ButteredDialogFragment", RentalPickupLocationDialogFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three go in the members-injection set and none in the get set, because the constructor
    // takes no arguments.
    injectMembersBindings.add(dataStore);
    injectMembersBindings.add(flowModel);
    injectMembersBindings.add(supertype);
  }

  /**
   * Providing is plain construction followed by the same member injection used for fragments made
   * elsewhere.
   */
  @Override public RentalPickupLocationDialogFragment get() {
    RentalPickupLocationDialogFragment result = new RentalPickupLocationDialogFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(RentalPickupLocationDialogFragment object) {
    object.dataStore = dataStore.get();
    object.flowModel = flowModel.get();
    supertype.injectMembers(object);
  }

}
