/*
 * Picks the card subclass matching the model's type string. An unrecognized type returns null, so
 * callers must handle a null card. A null type makes the switch throw NullPointerException.
 */
package com.melmeto.ui.model;

import android.content.res.Resources;

import com.melmeto.response.CarHealthResponse;

public class MaintenanceCardViewModelFactory {
    public static MaintenanceCardViewModel create(CarHealthResponse.CarHealthModel model, Resources resources) {
        MaintenanceCardViewModel instance = null;

        switch (model.type) {
            case "major":
                instance = new MajorMaintenanceCardViewModel(model, resources);
                break;

            case "minor":
                instance = new MinorMaintenanceCardViewModel(model, resources);
                break;

            case "tirePressure":
                instance = new TireMaintenanceCardViewModel(model, resources);
                break;
        }

        return instance;
    }
}
