/*
 * Fills in the text for a maintenance card about a basic checkup, with one hook per due state.
 * Each hook first runs the parent version and then sets its own heading, title and subtitle.
 * Unlike the mileage-service card, the titles here carry no odometer reading.
 */
package com.melmeto.ui.model;

import android.content.res.Resources;

import com.melmeto.R;
import com.melmeto.response.CarHealthResponse;

public class MinorMaintenanceCardViewModel extends MaintenanceCardViewModel {

    public MinorMaintenanceCardViewModel(CarHealthResponse.CarHealthModel model, Resources resources) {
        super(model, resources);
        // Assigned after the parent constructor so the checkup icon replaces any icon the parent
        // set.
        this.imageResource = R.drawable.ic_var_checkup;
    }

    @Override
    protected void setPastDueValues() {
        super.setPastDueValues();
        this.heroSubText = resources.getString(R.string.hero_car_health_next_checkup);
        // The title is the status wording alone, with no odometer value.
        this.titleText = resources.getString(R.string.car_health_checkup_past_due);
        this.subtitleText = resources.getString(
                R.string.car_health_this_includes_template, getCarHealthItemsString());
    }

    @Override
    protected void setDueValues() {
        super.setDueValues();
        this.heroSubText = resources.getString(R.string.hero_car_health_next_checkup);
        this.titleText = resources.getString(R.string.car_health_checkup_due);
        this.subtitleText = resources.getString(
                R.string.car_health_this_includes_template, getCarHealthItemsString());
    }

    @Override
    protected void setUpcomingValues() {
        super.setUpcomingValues();
        this.heroSubText = resources.getString(R.string.hero_car_health_until_next_checkup);
        // In the upcoming state the heading switches to the until-next-checkup wording.
        this.titleText = resources.getString(R.string.car_health_next_checkup);
        this.subtitleText = resources.getString(
                R.string.car_health_this_includes_template, getCarHealthItemsString());
    }

    @Override
    protected void setVictoryValues() {
        super.setVictoryValues();
        // The victory state keeps the included-items subtitle, so the completed card still lists
        // what the checkup covered.
        this.titleText = resources.getString(R.string.car_health_checkup_complete);
        this.subtitleText = resources.getString(
                R.string.car_health_this_includes_template, getCarHealthItemsString());
    }
}
