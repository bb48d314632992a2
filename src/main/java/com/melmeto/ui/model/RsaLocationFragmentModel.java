/*
 * Backs the step where the user says what kind of place the vehicle is at. Six location types are
 * bound to radio-button layouts; the street and parking-lot types each carry a prompt and two
 * sub-options. The choice goes into a shared selectedLocationType field passed in by the caller.
 * Continuing logs the choice and emits the submit screen on the navigator.
 */
package com.melmeto.ui.model;

import android.content.res.Resources;
import android.databinding.ObservableField;
import android.support.v4.app.Fragment;

import com.google.common.collect.Lists;
import com.melmeto.R;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.model.CompoundOption;
import com.melmeto.ui.fragment.RsaSubmitFragment;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import rx.subjects.PublishSubject;

public class RsaLocationFragmentModel {

    /**
     * Emitting a fragment here is this model's only way of moving on to the next screen.
     */
    private PublishSubject<Fragment> navigator;
    public final ObservableField<CompoundOption> selectedLocationType;
    public final List<CompoundOption> locationTypes;
    /**
     * Top-level types and their sub-options use separate bindings and layouts.
     */
    public final ItemBinding locationTypesRadioButtonItemView = ItemBinding.of(10, R.layout.view_rsa_options_radio_button);
    public final ItemBinding subLocationTypesRadioButtonItemView = ItemBinding.of(12, R.layout.view_rsa_suboptions_radio_button);

    public RsaLocationFragmentModel(Resources resources,
                                    PublishSubject<Fragment> navigator,
                                    ObservableField<CompoundOption> selectedLocationType) {
        this.selectedLocationType = selectedLocationType;
        this.navigator = navigator;
        this.locationTypes = getLocationTypes(resources);
    }

    /**
     * Requires a location type to be selected, since its string form is used as the analytics
     * label.
     */
    public void onContinueClicked() {
        AnalyticsTracker.logEventWithLabel("claims_roadside", "contact_details_notification_preference_tap", selectedLocationType.get().toString());
        AnalyticsTracker.logEvent("claims_roadside", "contact_details_continue_tap");
        navigator.onNext(new RsaSubmitFragment());
    }

    private static List<CompoundOption> getLocationTypes(Resources resources) {
        // Only the highway type is built with withComments. Types with sub-options get their
        // mapped value from the chosen SubOption instead of from a primary mapping. The list order
        // is the order the radio buttons receive.
        return Lists.newArrayList(new CompoundOption(resources, R.string.ui_location_highway).withPrimaryOptionMappingTo(R.string.agero_location_highway).withComments(500),
                new CompoundOption(resources, R.string.ui_location_street).withSubOptionsPrompt(resources.getString(R.string.rsa_location_street_prompt)).withSubOptions(
                        new CompoundOption.SubOption(R.string.ui_location_street_home).withSecondaryOptionMappingTo(R.string.agero_location_street_home),
                        new CompoundOption.SubOption(R.string.ui_location_street_roadside).withSecondaryOptionMappingTo(R.string.agero_location_street_roadside)),
                new CompoundOption(resources, R.string.ui_location_driveway).withPrimaryOptionMappingTo(R.string.agero_location_driveway),
                new CompoundOption(resources, R.string.ui_location_garage).withPrimaryOptionMappingTo(R.string.agero_location_garage),
                new CompoundOption(resources, R.string.ui_location_structure).withPrimaryOptionMappingTo(R.string.agero_location_structure),
                new CompoundOption(resources, R.string.ui_location_lot).withSubOptionsPrompt(resources.getString(R.string.rsa_location_parking_lot_prompt)).withSubOptions(
                        new CompoundOption.SubOption(R.string.ui_location_lot_home_work).withSecondaryOptionMappingTo(R.string.agero_location_lot_home_work),
                        new CompoundOption.SubOption(R.string.ui_location_lot_general).withSecondaryOptionMappingTo(R.string.agero_location_lot_home_general))
        );
    }
}
