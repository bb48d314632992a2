/*
 * Logs the user out: it removes stored credentials and the saved fragment index, clears the
 * cookies kept in the injected preferences, then reports LOGOUT to the host and rebuilds the
 * application's object graph.
 */
package com.melmeto.ui.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.melmeto.ObjectGraphRoot;
import com.melmeto.callback.PresenterCallback;
import com.melmeto.util.CookieUtils;
import com.melmeto.util.DataStore;

public class LogoutPresenter {

    Context context;
    SharedPreferences sharedPreferences;
    PresenterCallback presenterCallback;
    DataStore dataStore;

    public LogoutPresenter(Context context, PresenterCallback presenterCallback, SharedPreferences sharedPreferences, DataStore dataStore) {
        this.context = context;
        this.sharedPreferences = sharedPreferences;
        this.presenterCallback = presenterCallback;
        this.dataStore = dataStore;
    }

    /**
     * The host is notified and the object graph rebuilt only after all stored user state has been
     * cleared. apply writes the preference removal asynchronously.
     */
    public void logout() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        dataStore.removeUserCredentials();
        editor.remove("PREVIOUS_FRAGMENT_INDEX");
        editor.apply();

        // clear cookies
        CookieUtils.clearCookies(sharedPreferences);

        presenterCallback.onPresentationComplete(PresenterFlags.LOGOUT);
        ((ObjectGraphRoot) (context.getApplicationContext())).buildGraph();
    }

}
