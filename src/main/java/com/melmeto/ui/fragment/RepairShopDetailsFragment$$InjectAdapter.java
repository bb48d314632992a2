/*
 * Creates RepairShopDetailsFragment instances and injects the flow model, the shared
 * PublishSubject of Fragment used for navigation, and the ButteredFragment fields. attach looks up
 * the three bindings by key, and getDependencies lists them as members dependencies. get builds
 * the fragment with its no-argument constructor, and injectMembers then copies the values in.
 * attach must run before get or injectMembers, since both read the binding fields it sets.
 */
package com.melmeto.ui.fragment;

import android.support.v4.app.Fragment;

import com.melmeto.base.ButteredFragment;
import com.melmeto.ui.model.RepairFlowObservableModel;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rx.subjects.PublishSubject;

/**
 * Dagger adapter that provides {@link RepairShopDetailsFragment} and injects its fields.
 */
public final class RepairShopDetailsFragment$$InjectAdapter extends Binding<RepairShopDetailsFragment>
    implements Provider<RepairShopDetailsFragment>, MembersInjector<RepairShopDetailsFragment> {
  private Binding<RepairFlowObservableModel> flowModel;
  private Binding<PublishSubject<Fragment>> navigationSubject;
  private Binding<ButteredFragment> supertype;

  public RepairShopDetailsFragment$$InjectAdapter() {
    super("com.melmeto.ui.fragment.RepairShopDetailsFragment", "members/com.melmeto.ui.fragment.RepairShopDetailsFragment", false, RepairShopDetailsFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    flowModel = (Binding<RepairFlowObservableModel>) linker.requestBinding("com.melmeto.ui.model.RepairFlowObservableModel", RepairShopDetailsFragment.class, getClass().getClassLoader());
    // The generic type is part of the key, matching the subject that the schedule and disclaimer
    // fragments also receive.
    navigationSubject = (Binding<PublishSubject<Fragment>>) linker.requestBinding("rx.subjects.PublishSubject<android.support.v4.app.Fragment>", RepairShopDetailsFragment.class, getClass().getClassLoader());
    supertype = (Binding<ButteredFragment>) linker.requestBinding("members/com.melmeto.base.ButteredFragment", RepairShopDetailsFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(flowModel);
    injectMembersBindings.add(navigationSubject);
    injectMembersBindings.add(supertype);
  }

  @Override public RepairShopDetailsFragment get() {
    RepairShopDetailsFragment result = new RepairShopDetailsFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(RepairShopDetailsFragment object) {
    object.flowModel = flowModel.get();
    object.navigationSubject = navigationSubject.get();
    // The fragment's own fields are set first, then the base class's fields through the supertype
    // binding.
    supertype.injectMembers(object);
  }

}
