/*
 * Tells Dagger's object graph how to build and fill a LoginFragmentRetained. The linker calls
 * attach first to resolve bindings for the presenter, the data store and the ButteredFragment
 * members, and get and injectMembers then read from those bindings, so both depend on attach
 * having run. injectMembers sets this class's two fields and then hands the same object to the
 * supertype binding, which fills whatever the parent class declares.
 */
package com.melmeto.ui.fragment;

import com.melmeto.base.ButteredFragment;
import com.melmeto.ui.presenter.LoginPresenter;
import com.melmeto.util.DataStore;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} and {@link MembersInjector} for the {@link LoginFragmentRetained}
 * class.
 */
public final class LoginFragmentRetained$$InjectAdapter extends
	Binding<LoginFragmentRetained> implements Provider<LoginFragmentRetained>, MembersInjector<LoginFragmentRetained> {
  /**
   * Each field is resolved by attach and stays null until then.
   */
  private Binding<LoginPresenter> loginPresenter;
  private Binding<DataStore> dataStore;
  private Binding<ButteredFragment> supertype;

  public LoginFragmentRetained$$InjectAdapter() {
    // The first key names the provided type and the second the members-injection key; false marks
    // the binding as not a singleton, so every get builds a new fragment.
    super("com.melmeto.ui.fragment.LoginFragmentRetained", "members/com.melmeto.ui.fragment.LoginFragmentRetained", false, LoginFragmentRetained.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    this.loginPresenter = (Binding<LoginPresenter>)linker.requestBinding("com.melmeto.ui.presenter.LoginPresenter", LoginFragmentRetained.class, getClass().getClassLoader());
    this.dataStore = (Binding<DataStore>)linker.requestBinding("com.melmeto.util.DataStore", LoginFragmentRetained.class, getClass().getClassLoader());
    // The members/ prefix requests the parent's field injector rather than a provider, and the
    // flags allow the parent to have no injectable fields and mark the binding as a library one.
    this.supertype = (Binding<ButteredFragment>)linker.requestBinding("members/com.melmeto.base.ButteredFragment", LoginFragmentRetained.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three go into the members set because they only fill fields; the no-argument constructor
    // needs nothing, so getBindings stays empty.
    injectMembersBindings.add(loginPresenter);
    injectMembersBindings.add(dataStore);
    injectMembersBindings.add(supertype);
  }

  @Override public LoginFragmentRetained get() {
    LoginFragmentRetained result = new LoginFragmentRetained();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(LoginFragmentRetained object) {
    object.loginPresenter = loginPresenter.get();
    object.dataStore = dataStore.get();
    // Runs after the subclass fields are set, so the parent's injected fields are filled on the
    // same object.
    supertype.injectMembers(object);
  }

}
