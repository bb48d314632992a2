/*
 * Creates DandelionTripsFragment instances and injects them in the same way as the overview
 * adapter. attach resolves a binding for DataStore, one for the presenter and one for the
 * ButteredFragment members. getDependencies reports all three for field injection. injectMembers
 * sets both fields and then lets the superclass binding inject the inherited fields.
 */
package com.melmeto.ui.fragment;

import com.melmeto.base.ButteredFragment;
import com.melmeto.ui.presenter.DandelionTripsCoordinatorLayoutPresenter;
import com.melmeto.util.DataStore;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/** Injection for com.melmeto.ui.fragment.DandelionTripsFragment. */
public final class DandelionTripsFragment$$InjectAdapter extends Binding<DandelionTripsFragment>
    implements Provider<DandelionTripsFragment>, MembersInjector<DandelionTripsFragment> {
  private Binding<DataStore> dataStore;
  private Binding<DandelionTripsCoordinatorLayoutPresenter> presenter;
  private Binding<ButteredFragment> supertype;

  /**
   * The false flag marks the binding as unscoped, so each get call returns a new fragment.
   */
  public DandelionTripsFragment$$InjectAdapter() {
    super("com.melmeto.ui.fragment.DandelionTripsFragment", "members/com.melmeto.ui.fragment.DandelionTripsFragment", false, DandelionTripsFragment.class);
  }

  @Override public void attach(Linker linker) {
    dataStore = (Binding<DataStore>) linker.requestBinding("com.melmeto.util.DataStore", DandelionTripsFragment.class, getClass().getClassLoader());
    presenter = (Binding<DandelionTripsCoordinatorLayoutPresenter>) linker.requestBinding("com.melmeto.ui.presenter.DandelionTripsCoordinatorLayoutPresenter", DandelionTripsFragment.class, getClass().getClassLoader());
    supertype = (Binding<ButteredFragment>) linker.requestBinding("members/com.melmeto.base.ButteredFragment", DandelionTripsFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(dataStore);
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(supertype);
  }

  @Override public DandelionTripsFragment get() {
    DandelionTripsFragment result = new DandelionTripsFragment();
    injectMembers(result);
    return result;
  }

  /**
   * The presenter is injected from the graph, which for this fragment includes the
   * DandelionTripsModule built in onAttach.
   */
  @Override public void injectMembers(DandelionTripsFragment object) {
    object.dataStore = dataStore.get();
    object.presenter = presenter.get();
    supertype.injectMembers(object);
  }
}
