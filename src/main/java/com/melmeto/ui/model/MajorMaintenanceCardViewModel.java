/*
 * Fills in the text for a maintenance card about a mileage-based service for each due state. Each
 * state hook first calls the parent hook and then overwrites its own heading, title and subtitle.
 * Any field the parent sets that is not overwritten here, such as the heading in the victory
 * state, keeps the parent's value.
 */
package com.melmeto.ui.model;

import android.content.res.Resources;

import com.melmeto.R;
import com.melmeto.response.CarHealthResponse;

public class MajorMaintenanceCardViewModel extends MaintenanceCardViewModel {

    public MajorMaintenanceCardViewModel(CarHealthResponse.CarHealthModel model, Resources resources) {
        super(model, resources);
        // Set after the parent constructor so this card's service icon replaces whatever the
        // parent assigned.
        this.imageResource = R.drawable.ic_var_service;
    }

    @Override
    protected void setPastDueValues() {
        super.setPastDueValues();
        this.heroSubText = resources.getString(R.string.hero_car_health_next_checkup);
        // The title template takes the odometer reading plus a status label, here the past-due
        // wording.
        this.titleText = resources.getString(R.string.car_health_mile_service_template,
                model.odometer,
                resources.getString(R.string.car_health_checkup_past_due));
        // The subtitle lists the included car health items through the shared template, the same
        // as in the due and upcoming states.
        this.subtitleText = resources.getString(
                R.string.car_health_this_includes_template, getCarHealthItemsString());
    }

    @Override
    protected void setDueValues() {
        super.setDueValues();
        this.heroSubText = resources.getString(R.string.hero_car_health_next_checkup);
        this.titleText = resources.getString(R.string.car_health_mile_service_template,
                model.odometer,
                resources.getString(R.string.car_health_checkup_due));
        this.subtitleText = resources.getString(
                R.string.car_health_this_includes_template, getCarHealthItemsString());
    }

    @Override
    protected void setUpcomingValues() {
        super.setUpcomingValues();
        this.heroSubText = resources.getString(R.string.hero_car_health_until_next_checkup);
        // An empty string fills the status slot, so the upcoming title shows only the mileage,
        // with no due or past-due label.
        this.titleText = resources.getString(R.string.car_health_mile_service_template,
                model.odometer, "");
        this.subtitleText = resources.getString(
                R.string.car_health_this_includes_template, getCarHealthItemsString());
    }

    @Override
    protected void setVictoryValues() {
        super.setVictoryValues();
        // The victory state leaves heroSubText as the parent set it and replaces the
        // included-items subtitle with a finished message built from the odometer.
        this.titleText = resources.getString(R.string.car_health_service_completed);
        this.subtitleText = resources.getString(R.string.car_health_mile_service_finished_template,
                model.odometer);
    }
}
