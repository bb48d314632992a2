/*
 * Lets the dependency graph create a ForgotPasswordActivity and inject its presenter. attach
 * resolves the presenter binding and the superclass's members binding. injectMembers sets the
 * presenter, then passes the activity on for its inherited fields, and get() does the same for an
 * activity it constructs itself. attach must run before either, as the bindings are null until
 * then.
 */
package com.melmeto.ui.activity;

import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.ui.presenter.ForgotPasswordPresenter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} implementation that injects the members of
 * a fully built {@link ForgotPasswordActivity} class.
 */
public final class ForgotPasswordActivity$$InjectAdapter
    extends Binding<ForgotPasswordActivity> implements Provider<ForgotPasswordActivity>,
          MembersInjector<ForgotPasswordActivity> {
  private Binding<ForgotPasswordPresenter> forgotPasswordPresenter;
  private Binding<ButteredFragmentActivity> supertype;

  public ForgotPasswordActivity$$InjectAdapter() {
    // false marks the activity as not a singleton, so each get() creates a separate activity.
    super("com.melmeto.ui.activity.ForgotPasswordActivity", "members/com.melmeto.ui.activity.ForgotPasswordActivity", false, ForgotPasswordActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    // Resolves to ForgotPasswordModule's binding, which builds the presenter with this activity as
    // its callback.
    forgotPasswordPresenter = (Binding<ForgotPasswordPresenter>) linker.requestBinding("com.melmeto.ui.presenter.ForgotPasswordPresenter", ForgotPasswordActivity.class, getClass().getClassLoader());
    // Asks only for field injection of the superclass; the false flag accepts a superclass with no
    // injected fields.
    supertype = (Binding<ButteredFragmentActivity>) linker.requestBinding("members/com.melmeto.base.ButteredFragmentActivity", ForgotPasswordActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only member dependencies are listed, because construction takes no arguments.
    injectMembersBindings.add(forgotPasswordPresenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ForgotPasswordActivity get() {
    ForgotPasswordActivity result = new ForgotPasswordActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ForgotPasswordActivity object) {
    // The presenter has to be in place here, since onCreate calls setView on it straight after
    // inject.
    object.forgotPasswordPresenter = forgotPasswordPresenter.get();
    supertype.injectMembers(object);
  }

}
