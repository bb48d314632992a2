/*
 * Single hook telling its implementer that logout has completed.
 */
package com.melmeto.callback;

public interface LogoutCallback {
    void onLogoutComplete();
}
