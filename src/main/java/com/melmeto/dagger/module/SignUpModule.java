/*
 * Provides SignUpPresenter for SignUpActivity, built from a graph-supplied @ForActivity Context
 * and the PresenterCallback given when the module is constructed.
 */
package com.melmeto.dagger.module;

import android.content.Context;

import com.melmeto.callback.PresenterCallback;
import com.melmeto.dagger.BaseActivityModule;
import com.melmeto.dagger.annotation.ForActivity;
import com.melmeto.ui.activity.SignUpActivity;
import com.melmeto.ui.presenter.SignUpPresenter;

import dagger.Provides;

@dagger.Module(
    addsTo = BaseActivityModule.class,
    injects = {
        SignUpActivity.class
    },
    complete = false,
    library = true
)
public class SignUpModule {
  private PresenterCallback presenterCallback;

  public SignUpModule(PresenterCallback context) {
    super();

    this.presenterCallback = context;
  }

  @Provides
  SignUpPresenter providesForgotPasswordPresenter(@ForActivity Context context) {
    // A new presenter is built on each call, always with the same stored callback.
    return new SignUpPresenter(context, presenterCallback);
  }
}
