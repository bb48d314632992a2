/*
 * Single hook through which its implementer is asked to update its drawer.
 */
package com.melmeto.callback;

public interface DrawerUpdateCallback {
    void onDrawerUpdateRequest();
}
