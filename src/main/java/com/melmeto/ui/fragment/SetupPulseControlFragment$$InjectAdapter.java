/*
 * Dagger binding for SetupPulseControlFragment. attach resolves the presenter binding and the
 * ButteredFragment members binding, getDependencies reports both, and injectMembers sets the
 * presenter and then lets the superclass binding finish. get makes a new fragment and injects it
 * the same way, and both need attach to have run.
 */
package com.melmeto.ui.fragment;

import com.melmeto.base.ButteredFragment;
import com.melmeto.ui.presenter.SetupPulseControlPresenter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SetupPulseControlFragment$$InjectAdapter extends Binding<SetupPulseControlFragment> implements Provider<SetupPulseControlFragment>, MembersInjector<SetupPulseControlFragment> {
  private Binding<SetupPulseControlPresenter> setupPulseControlPresenter;
  private Binding<ButteredFragment> supertype;

  public SetupPulseControlFragment$$InjectAdapter() {
    // Marked as not a singleton, so get() returns a different fragment each time.
    super("com.melmeto.ui.fragment.SetupPulseControlFragment", "members/com.melmeto.ui.fragment.SetupPulseControlFragment", false, SetupPulseControlFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    setupPulseControlPresenter = (Binding<SetupPulseControlPresenter>) linker.requestBinding("com.melmeto.ui.presenter.SetupPulseControlPresenter", SetupPulseControlFragment.class, getClass().getClassLoader());
    // Requested as a library binding that need not have injections.
    supertype = (Binding<ButteredFragment>) linker.requestBinding("members/com.melmeto.base.ButteredFragment", SetupPulseControlFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(setupPulseControlPresenter);
    injectMembersBindings.add(supertype);
  }

  @Override public SetupPulseControlFragment get() {
    SetupPulseControlFragment result = new SetupPulseControlFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(SetupPulseControlFragment object) {
    object.setupPulseControlPresenter = setupPulseControlPresenter.get();
    supertype.injectMembers(object);
  }

}
