package com.melmeto.ui.fragment;

import com.melmeto.base.ButteredFragment;
import com.melmeto.lib.service.MelmeToRetrofitClient2;
import com.melmeto.lib.service.SalesforceService;
import com.melmeto.util.DataStore;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} for fields injection into {@link HelpCenterSendMessageFragment}.
 *
 * @generated
 */
public final class HelpCenterSendMessageFragment$$InjectAdapter extends Binding<HelpCenterSendMessageFragment>
    implements Provider<HelpCenterSendMessageFragment>, MembersInjector<HelpCenterSendMessageFragment> {

  private Binding<DataStore> dataStore;
  private Binding<SalesforceService> salesforceService;
  private Binding<MelmeToRetrofitClient2> melmeToRetrofitClient2;
  private Binding<ButteredFragment> supertype;

  /** Constructor for this binding */
  public HelpCenterSendMessageFragment$$InjectAdapter() {
    super("com.melmeto.ui.fragment.HelpCenterSendMessageFragment", "members/com.melmeto.ui.fragment.HelpCenterSendMessageFragment", false, HelpCenterSendMessageFragment.class);
  }

  /** Links should be mapped by linker. */
  @Override public void attach(Linker linker) {
    dataStore = (Binding<DataStore>) linker.requestBinding("com.melmeto.util.DataStore", HelpCenterSendMessageFragment.class, getClass().getClassLoader());
    salesforceService = (Binding<SalesforceService>) linker.requestBinding("com.melmeto.lib.service.SalesforceService", HelpCenterSendMessageFragment.class, getClass().getClassLoader());
    melmeToRetrofitClient2 = (Binding<MelmeToRetrofitClient2>) linker.requestBinding("com.melmeto.lib.service.MelmeToRetrofitClient2", HelpCenterSendMessageFragment.class, getClass().getClassLoader());
    supertype = (Binding<ButteredFragment>) linker.requestBinding("members/com.melmeto.base.ButteredFragment", HelpCenterSendMessageFragment.class, getClass().getClassLoader(), false, true);
  }

  /** Only this binding's direct dependencies should be added. */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(dataStore);
    injectMembersBindings.add(salesforceService);
    injectMembersBindings.add(melmeToRetrofitClient2);
    injectMembersBindings.add(supertype);
  }

  /** This provider's constructor 'requires' dependencies. */
  @Override public HelpCenterSendMessageFragment get() {
    HelpCenterSendMessageFragment result = new HelpCenterSendMessageFragment();
    injectMembers(result);
    return result;
  }

  /** Inject fields annotated on the fields' classes. */
  @Override public void injectMembers(HelpCenterSendMessageFragment object) {
    object.dataStore = dataStore.get();
    object.salesforceService = salesforceService.get();
    object.melmeToRetrofitClient2 = melmeToRetrofitClient2.get();

    // Perform field injection on the fields' superclass
    supertype.injectMembers(object);
  }
}
