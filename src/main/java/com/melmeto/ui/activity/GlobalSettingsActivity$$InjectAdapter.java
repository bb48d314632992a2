/*
 * Lets the dependency graph create a GlobalSettingsActivity and fill its three injected fields.
 * attach resolves one binding for each field by its type key, plus the superclass's members
 * binding. getDependencies reports all four for validation. injectMembers assigns the fields in
 * declaration order, then passes the activity to the superclass binding for its inherited fields.
 * attach must run before get or injectMembers.
 */
package com.melmeto.ui.activity;

import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.lib.service.MelmeToRetrofitClient2;
import com.melmeto.lib.service.PaymentService;
import com.melmeto.util.DataStore;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} implementation that injects the members of
 * a fully built {@link GlobalSettingsActivity} class.
 */
public final class GlobalSettingsActivity$$InjectAdapter
    extends Binding<GlobalSettingsActivity> implements Provider<GlobalSettingsActivity>,
          MembersInjector<GlobalSettingsActivity> {
  /**
   * One binding per injected field of the activity; each stays null until attach runs.
   */
  private Binding<DataStore> dataStore;
  private Binding<MelmeToRetrofitClient2> client;
  private Binding<PaymentService> paymentService;
  private Binding<ButteredFragmentActivity> supertype;

  public GlobalSettingsActivity$$InjectAdapter() {
    // false means the activity is not a singleton, so each get() makes a new one.
    super("com.melmeto.ui.activity.GlobalSettingsActivity", "members/com.melmeto.ui.activity.GlobalSettingsActivity", false, GlobalSettingsActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    dataStore = (Binding<DataStore>) linker.requestBinding("com.melmeto.util.DataStore", GlobalSettingsActivity.class, getClass().getClassLoader());
    client = (Binding<MelmeToRetrofitClient2>) linker.requestBinding("com.melmeto.lib.service.MelmeToRetrofitClient2", GlobalSettingsActivity.class, getClass().getClassLoader());
    // No module binds PaymentService; its @Inject constructor supplies it.
    paymentService = (Binding<PaymentService>) linker.requestBinding("com.melmeto.lib.service.PaymentService", GlobalSettingsActivity.class, getClass().getClassLoader());
    // Field injection only for the superclass; the false flag allows it to have no injected
    // fields.
    supertype = (Binding<ButteredFragmentActivity>) linker.requestBinding("members/com.melmeto.base.ButteredFragmentActivity", GlobalSettingsActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four are member dependencies; nothing goes into getBindings, because the activity is
    // built with no arguments.
    injectMembersBindings.add(dataStore);
    injectMembersBindings.add(client);
    injectMembersBindings.add(paymentService);
    injectMembersBindings.add(supertype);
  }

  @Override
  public GlobalSettingsActivity get() {
    GlobalSettingsActivity result = new GlobalSettingsActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(GlobalSettingsActivity object) {
    // If a get() here throws, the fields after it and the inherited ones stay unset.
    object.dataStore = dataStore.get();
    object.client = client.get();
    object.paymentService = paymentService.get();
    supertype.injectMembers(object);
  }

}
