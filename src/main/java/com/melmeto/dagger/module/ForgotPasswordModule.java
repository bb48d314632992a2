/*
 * Provides the forgot-password screen's AuthenticationService and presenter on top of a
 * BaseActivityModule graph, carrying a PresenterCallback supplied when the module is created.
 */
package com.melmeto.dagger.module;

import android.content.Context;

import com.melmeto.callback.PresenterCallback;
import com.melmeto.dagger.BaseActivityModule;
import com.melmeto.dagger.annotation.ForActivity;
import com.melmeto.lib.service.AuthenticationService;
import com.melmeto.lib.service.MelmeToRetrofitClient2;
import com.melmeto.ui.activity.ForgotPasswordActivity;
import com.melmeto.ui.presenter.ForgotPasswordPresenter;

import dagger.Module;
import dagger.Provides;

@Module(
        injects = {
                ForgotPasswordActivity.class
        },
        addsTo = BaseActivityModule.class,
        library = true,
        complete = false
)
public class ForgotPasswordModule {

    private PresenterCallback presenterCallback;

    public ForgotPasswordModule(PresenterCallback presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    @Provides
    public AuthenticationService providesAuthenticationService(MelmeToRetrofitClient2 client) {
        // Builds a new service on each call, using the client resolved from the parent graph.
        return new AuthenticationService(client);
    }

    @Provides
    ForgotPasswordPresenter providesForgotPasswordPresenter(@ForActivity Context context, AuthenticationService authenticationService) {
        // Every presenter this module creates shares the one callback given to the constructor, so
        // results from any of them reach the same receiver.
        return new ForgotPasswordPresenter(context, authenticationService, presenterCallback);
    }
}
