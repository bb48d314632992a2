/*
 * Builds the login and logout presenters for a graph added on top of BaseActivityModule's graph.
 * The client, data store, preferences, push starter and activity context come from that parent
 * graph; this module adds only the authentication service and the two presenters. The callback
 * given to the constructor goes to every presenter this module creates, so each module instance is
 * tied to the screen that receives the results.
 */
package com.melmeto.dagger.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.melmeto.callback.PresenterCallback;
import com.melmeto.dagger.BaseActivityModule;
import com.melmeto.dagger.annotation.ForActivity;
import com.melmeto.lib.service.AuthenticationService;
import com.melmeto.lib.service.MelmeToRetrofitClient2;
import com.melmeto.service.PushStarter;
import com.melmeto.ui.fragment.LoginFragmentRetained;
import com.melmeto.ui.fragment.LogoutFragment;
import com.melmeto.ui.presenter.LoginPresenter;
import com.melmeto.ui.presenter.LogoutPresenter;
import com.melmeto.util.DataStore;

import dagger.Module;
import dagger.Provides;

/**
 * Shared by the login screen and the logout dialog; each passes itself as the callback.
 */
@Module(
        injects = {
                LoginFragmentRetained.class,
                LogoutFragment.class
        },
        addsTo = BaseActivityModule.class,
        library = true,
        complete = false
)
public class LoginModule {

    // Fixed when the module is constructed; both provider methods pass this same reference on.
    private final PresenterCallback presenterCallback;

    public LoginModule(PresenterCallback presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    // Not scoped, so each injection gets a new service wrapping the parent graph's client.
    @Provides
    AuthenticationService providesAuthenticationService(MelmeToRetrofitClient2 client) {
        return new AuthenticationService(client);
    }

    // Unscoped like the service, so every injection point receives its own presenter built over
    // the shared callback.
    @Provides
    LoginPresenter providesLoginPresenter(@ForActivity Context context,
            AuthenticationService authenticationService, DataStore dataStore,
            SharedPreferences sharedPreferences, PushStarter pushStarter) {
        return new LoginPresenter(context, presenterCallback, authenticationService, dataStore,
                sharedPreferences, pushStarter);
    }

    @Provides
    LogoutPresenter providesLogoutPresenter(@ForActivity Context context,
            SharedPreferences sharedPreferences, DataStore dataStore) {
        return new LogoutPresenter(context, presenterCallback, sharedPreferences, dataStore);
    }
}
