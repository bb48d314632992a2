package com.melmeto.ui.fragment;

import com.melmeto.base.ButteredFragment;
import com.melmeto.lib.service.AuthenticationService;
import com.melmeto.lib.service.ClaimsService;
import com.melmeto.util.DataStore;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} for fields injection into {@link InsuranceFragment}.
 *
 * @generated
 */
public final class InsuranceFragment$$InjectAdapter extends Binding<InsuranceFragment>
    implements Provider<InsuranceFragment>, MembersInjector<InsuranceFragment> {

  private Binding<DataStore> dataStore;
  private Binding<AuthenticationService> authenticationService;
  private Binding<ClaimsService> claimsService;
  private Binding<ButteredFragment> supertype;

  /** Constructor for this binding */
  public InsuranceFragment$$InjectAdapter() {
    super("com.melmeto.ui.fragment.InsuranceFragment", "members/com.melmeto.ui.fragment.InsuranceFragment", false, InsuranceFragment.class);
  }

  /** Links should be mapped by linker. */
  @Override public void attach(Linker linker) {
    dataStore = (Binding<DataStore>) linker.requestBinding("com.melmeto.util.DataStore", InsuranceFragment.class, getClass().getClassLoader());
    authenticationService = (Binding<AuthenticationService>) linker.requestBinding("com.melmeto.lib.service.AuthenticationService", InsuranceFragment.class, getClass().getClassLoader());
    claimsService = (Binding<ClaimsService>) linker.requestBinding("com.melmeto.lib.service.ClaimsService", InsuranceFragment.class, getClass().getClassLoader());
    supertype = (Binding<ButteredFragment>) linker.requestBinding("members/com.melmeto.base.ButteredFragment", InsuranceFragment.class, getClass().getClassLoader(), false, true);
  }

  /** Only this binding's direct dependencies should be added. */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(dataStore);
    injectMembersBindings.add(authenticationService);
    injectMembersBindings.add(claimsService);
    injectMembersBindings.add(supertype);
  }

  /** This provider's constructor 'requires' dependencies. */
  @Override public InsuranceFragment get() {
    InsuranceFragment result = new InsuranceFragment();
    injectMembers(result);
    return result;
  }

  /** Inject fields annotated on the fields' classes. */
  @Override public void injectMembers(InsuranceFragment object) {
    object.dataStore = dataStore.get();
    object.authenticationService = authenticationService.get();
    object.claimsService = claimsService.get();

    // Perform field injection on the fields' superclass
    supertype.injectMembers(object);
  }
}
