/*
 * Signals either that login has completed or that a login refresh occurred.
 */
package com.melmeto.callback;

public interface LoginCallback {
    void onLoginComplete();
    void onLoginRefresh();
}
