/*
 * Tells its implementer that card editing or the vehicle at a position was chosen.
 */
package com.melmeto.callback;

public interface DandelionSettingsCallback {
    void editCardSelected();
    void vehicleSelected(int position);
}
