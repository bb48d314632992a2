/*
 * Tells Dagger's object graph how to build and fill a LogoutFragment. attach must run first to
 * resolve the LogoutPresenter binding and the ButteredDialogFragment members binding. get and
 * injectMembers then read from them, setting logoutPresenter before the parent's fields are filled
 * on the same object.
 */
package com.melmeto.ui.fragment;

import com.melmeto.base.ButteredDialogFragment;
import com.melmeto.ui.presenter.LogoutPresenter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} and {@link MembersInjector} for the {@link LogoutFragment}
 * class.
 */
public final class LogoutFragment$$InjectAdapter extends
	Binding<LogoutFragment> implements Provider<LogoutFragment>, MembersInjector<LogoutFragment> {
  private Binding<LogoutPresenter> logoutPresenter;
  private Binding<ButteredDialogFragment> supertype;

  public LogoutFragment$$InjectAdapter() {
    // false marks the binding as not a singleton, so each get returns a new dialog fragment.
    super("com.melmeto.ui.fragment.LogoutFragment", "members/com.melmeto.ui.fragment.LogoutFragment", false, LogoutFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    this.logoutPresenter = (Binding<LogoutPresenter>)linker.requestBinding("com.melmeto.ui.presenter.LogoutPresenter", LogoutFragment.class, getClass().getClassLoader());
    // The members/ key asks for the parent's field injector, and the flags allow the parent to
    // have no injectable fields.
    this.supertype = (Binding<ButteredDialogFragment>)linker.requestBinding("members/com.melmeto.base.ButteredDialogFragment", LogoutFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are members bindings because the fragment is built with its no-argument constructor and
    // filled through fields.
    injectMembersBindings.add(logoutPresenter);
    injectMembersBindings.add(supertype);
  }

  @Override public LogoutFragment get() {
    LogoutFragment result = new LogoutFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(LogoutFragment object) {
    object.logoutPresenter = logoutPresenter.get();
    // The parent's fields are filled after the subclass field, on the same instance.
    supertype.injectMembers(object);
  }

}
