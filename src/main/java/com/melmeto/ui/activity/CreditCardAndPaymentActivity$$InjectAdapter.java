/*
 * Lets Dagger build and fill a CreditCardAndPaymentActivity. attach asks the Linker for a
 * FragmentManager binding and for the members binding of ButteredFragmentActivity, and
 * getDependencies lists both as members-injection dependencies. injectMembers sets the
 * fragmentManager field and then lets the supertype binding fill the inherited fields. The toolbar
 * field is not touched here.
 */
package com.melmeto.ui.activity;

import android.support.v4.app.FragmentManager;

import com.melmeto.base.ButteredFragmentActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} implementation that injects the members of
 * a fully built {@link CreditCardAndPaymentActivity} class.
 */
public final class CreditCardAndPaymentActivity$$InjectAdapter
    extends Binding<CreditCardAndPaymentActivity> implements Provider<CreditCardAndPaymentActivity>,
          MembersInjector<CreditCardAndPaymentActivity> {
  private Binding<FragmentManager> fragmentManager;
  private Binding<ButteredFragmentActivity> supertype;

  public CreditCardAndPaymentActivity$$InjectAdapter() {
    // The second key, prefixed with members/, is the one used for field injection; false marks the
    // binding as not a singleton.
    super("com.melmeto.ui.activity.CreditCardAndPaymentActivity", "members/com.melmeto.ui.activity.CreditCardAndPaymentActivity", false, CreditCardAndPaymentActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key is the FragmentManager type itself, so the graph used for injection must contain a
    // provider for it or linking fails.
    fragmentManager = (Binding<FragmentManager>) linker.requestBinding("android.support.v4.app.FragmentManager", CreditCardAndPaymentActivity.class, getClass().getClassLoader());
    supertype = (Binding<ButteredFragmentActivity>) linker.requestBinding("members/com.melmeto.base.ButteredFragmentActivity", CreditCardAndPaymentActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(fragmentManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public CreditCardAndPaymentActivity get() {
    CreditCardAndPaymentActivity result = new CreditCardAndPaymentActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(CreditCardAndPaymentActivity object) {
    // The FragmentManager is assigned before superclass injection, matching the order of attach.
    object.fragmentManager = fragmentManager.get();
    supertype.injectMembers(object);
  }

}
