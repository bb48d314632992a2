package com.melmeto.base;

import com.melmeto.navigator.AbstractNavigator;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Injects the fields ButteredFragment declares. The class is abstract, so the binding has no
 * provide key; subclass adapters reach it as their supertype binding.
 */
public final class ButteredFragment$$InjectAdapter extends Binding<ButteredFragment> implements MembersInjector<ButteredFragment> {
  private Binding<AbstractNavigator> navigator;

  public ButteredFragment$$InjectAdapter() {
    super(null, "members/com.melmeto.base.ButteredFragment", false, ButteredFragment.class);
  }

  @Override public void attach(Linker linker) {
    navigator = (Binding<AbstractNavigator>) linker.requestBinding("com.melmeto.navigator.AbstractNavigator", ButteredFragment.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(navigator);
  }

  @Override public void injectMembers(ButteredFragment object) {
    object.navigator = navigator.get();
  }
}
