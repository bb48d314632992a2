/*
 * Specializes the maintenance card for tire-pressure checks: each state setter first runs the base
 * version and then replaces the hero subtext, title and subtitle with tire-specific strings, and
 * the constructor swaps in the tire-pressure icon.
 */
package com.melmeto.ui.model;

import android.content.res.Resources;

import com.melmeto.R;
import com.melmeto.response.CarHealthResponse;

public class TireMaintenanceCardViewModel extends MaintenanceCardViewModel {

    public TireMaintenanceCardViewModel(CarHealthResponse.CarHealthModel model, Resources resources) {
        super(model, resources);
        // Assigned after the base constructor returns, so it replaces whatever icon the base set.
        imageResource = R.drawable.ic_var_tire_pressure;
    }

    @Override
    protected void setPastDueValues() {
        super.setPastDueValues();
        // Past-due and due states use identical text; only the upcoming state switches to the
        // until-next wording.
        heroSubText = resources.getString(R.string.hero_car_health_next_tire_pressure_check);
        titleText = resources.getString(R.string.car_health_check_tire_pressure);
        subtitleText = resources.getString(R.string.car_health_check_three_months);
    }

    @Override
    protected void setDueValues() {
        super.setDueValues();
        heroSubText = resources.getString(R.string.hero_car_health_next_tire_pressure_check);
        titleText = resources.getString(R.string.car_health_check_tire_pressure);
        subtitleText = resources.getString(R.string.car_health_check_three_months);
    }

    @Override
    protected void setUpcomingValues() {
        super.setUpcomingValues();
        heroSubText = resources.getString(R.string.hero_car_health_until_next_tire_pressure_check);
        titleText = resources.getString(R.string.car_health_next_tire_pressure_check);
        subtitleText = resources.getString(R.string.car_health_check_three_months);
    }

    @Override
    protected void setVictoryValues() {
        // heroSubText is not overridden here, so the victory card keeps whatever the base setter
        // produced.
        super.setVictoryValues();
        titleText = resources.getString(R.string.car_health_tire_pressure_check);
        subtitleText = resources.getString(R.string.car_health_all_set);
    }

}
