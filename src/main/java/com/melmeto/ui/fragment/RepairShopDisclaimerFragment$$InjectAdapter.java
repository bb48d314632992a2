/*
 * Creates RepairShopDisclaimerFragment instances and injects the data store, the repair service,
 * the shared navigation subject and the ButteredFragment fields. attach looks up the four bindings
 * by key, and getDependencies reports them all as members dependencies. get constructs the
 * fragment and calls injectMembers, which assigns the three fields before the supertype binding
 * fills the base class. attach must run first, because get and injectMembers read the bindings it
 * assigns.
 */
package com.melmeto.ui.fragment;

import android.support.v4.app.Fragment;

import com.melmeto.base.ButteredFragment;
import com.melmeto.lib.service.RepairService;
import com.melmeto.util.DataStore;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rx.subjects.PublishSubject;

/**
 * Dagger adapter that provides {@link RepairShopDisclaimerFragment} and injects its fields.
 */
public final class RepairShopDisclaimerFragment$$InjectAdapter extends Binding<RepairShopDisclaimerFragment>
    implements Provider<RepairShopDisclaimerFragment>, MembersInjector<RepairShopDisclaimerFragment> {
  private Binding<DataStore> dataStore;
  private Binding<RepairService> repairService;
  private Binding<PublishSubject<Fragment>> navigationSubject;
  private Binding<ButteredFragment> supertype;

  public RepairShopDisclaimerFragment$$InjectAdapter() {
    // The false argument marks the binding as not a singleton, so every get returns a new
    // fragment.
    super("com.melmeto.ui.fragment.RepairShopDisclaimerFragment", "members/com.melmeto.ui.fragment.RepairShopDisclaimerFragment", false, RepairShopDisclaimerFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // The data store supplies the account number that the disclaimer request is made with.
    dataStore = (Binding<DataStore>) linker.requestBinding("com.melmeto.util.DataStore", RepairShopDisclaimerFragment.class, getClass().getClassLoader());
    repairService = (Binding<RepairService>) linker.requestBinding("com.melmeto.lib.service.RepairService", RepairShopDisclaimerFragment.class, getClass().getClassLoader());
    navigationSubject = (Binding<PublishSubject<Fragment>>) linker.requestBinding("rx.subjects.PublishSubject<android.support.v4.app.Fragment>", RepairShopDisclaimerFragment.class, getClass().getClassLoader());
    supertype = (Binding<ButteredFragment>) linker.requestBinding("members/com.melmeto.base.ButteredFragment", RepairShopDisclaimerFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(dataStore);
    injectMembersBindings.add(repairService);
    injectMembersBindings.add(navigationSubject);
    // Only members dependencies are reported; getBindings gets nothing because no constructor
    // arguments are injected.
    injectMembersBindings.add(supertype);
  }

  @Override public RepairShopDisclaimerFragment get() {
    RepairShopDisclaimerFragment result = new RepairShopDisclaimerFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(RepairShopDisclaimerFragment object) {
    object.dataStore = dataStore.get();
    object.repairService = repairService.get();
    object.navigationSubject = navigationSubject.get();
    supertype.injectMembers(object);
  }

}
