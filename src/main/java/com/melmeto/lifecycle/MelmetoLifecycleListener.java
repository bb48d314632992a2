/*
 * Callbacks a listener receives when the app refreshes, the user logs out or the user logs in,
 * each given the current Activity.
 */
package com.melmeto.lifecycle;

import android.app.Activity;

public interface MelmetoLifecycleListener {
    void onAppRefresh(Activity activity);

    void onLogout(Activity activity);

    void onLogin(Activity activity);
}
