package com.melmeto.ui.activity;

import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.ui.presenter.SignUpPresenter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code javax.inject.Provider} implementation which instantiates and injects an instance of
 * {@code SignUpActivity} with a no-arg constructor. To resolve dependencies this
 * provider overrides {@link #attach(dagger.internal.Linker)},
 * {@link #getDependencies(java.util.Set, java.util.Set)}, and
 * {@link #injectMembers(SignUpActivity)}.
 */
public final class SignUpActivity$$InjectAdapter extends Binding<SignUpActivity> implements Provider<SignUpActivity>, MembersInjector<SignUpActivity> {
  /**
   * Resolved in attach(), which must run before get() or injectMembers().
   */
  private Binding<SignUpPresenter> signUpPresenter;
  private Binding<ButteredFragmentActivity> supertype;

  public SignUpActivity$$InjectAdapter() {
    // Arguments: the provide key, the members key, not a singleton, and the class that requires
    // it.
    super("com.melmeto.ui.activity.SignUpActivity", "members/com.melmeto.ui.activity.SignUpActivity", false, SignUpActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override 
  public void attach(Linker linker) {
    // Key of the presenter binding, with this activity named as the requirer.
    signUpPresenter = (Binding<SignUpPresenter>) linker.requestBinding("com.melmeto.ui.presenter.SignUpPresenter", SignUpActivity.class, getClass().getClassLoader());
    // The superclass's members binding, so that fields declared in ButteredFragmentActivity are
    // also injected.
    supertype = (Binding<ButteredFragmentActivity>) linker.requestBinding("members/com.melmeto.base.ButteredFragmentActivity", SignUpActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally get dependencies according to their dependency graph.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are members-injection dependencies. Nothing goes into getBindings because the
    // constructor takes no arguments.
    injectMembersBindings.add(signUpPresenter);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns an instance of SignUpActivity with its dependencies injected.
   */
  @Override 
  public SignUpActivity get() {
    SignUpActivity result = new SignUpActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects dependencies into the fields of {@code object}.
   */
  @Override 
  public void injectMembers(SignUpActivity object) {
    // This class's own field is set first, then the superclass fields.
    object.signUpPresenter = signUpPresenter.get();
    supertype.injectMembers(object);
  }

}
