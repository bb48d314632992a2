/*
 * Backs the step where the user picks what went wrong. Seven reasons are bound to radio-button
 * layouts, and two of them (flat tire and locked out) carry a prompt and two sub-options each. The
 * choice is written to a shared disablementReason field passed in by the caller. On continue the
 * model logs the reason and branches: the unknown-problem reason leads to the assistance screen,
 * and any other reason leads to the contact screen.
 */
package com.melmeto.ui.model;

import android.content.res.Resources;
import android.databinding.ObservableField;
import android.support.v4.app.Fragment;

import com.google.common.collect.Lists;
import com.melmeto.R;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.model.CompoundOption;
import com.melmeto.ui.fragment.RsaAssistanceFragment;
import com.melmeto.ui.fragment.RsaContactFragment;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import rx.subjects.PublishSubject;

public class RsaDetailsFragmentModel {

    /**
     * Kept only to read the unknown-problem string when choosing the next screen.
     */
    private final Resources resources;
    private PublishSubject<Fragment> navigator;
    public final ObservableField<CompoundOption> disablementReason;
    public final List<CompoundOption> options;
    /**
     * Top-level reasons and their sub-options use separate bindings, each with its own layout.
     */
    public final ItemBinding optionsRadioButtonItemView = ItemBinding.of(10, R.layout.view_rsa_options_radio_button);
    public final ItemBinding subOptionsRadioButtonItemView = ItemBinding.of(12, R.layout.view_rsa_suboptions_radio_button);

    public RsaDetailsFragmentModel(Resources resources,
                                   PublishSubject<Fragment> navigator,
                                   ObservableField<CompoundOption> disablementReason) {
        this.navigator = navigator;
        this.disablementReason = disablementReason;
        this.resources = resources;
        this.options = getReasons(resources);
    }

    /**
     * Requires a reason to be selected, because disablementReason.get() is dereferenced both for
     * the analytics label and for the branch below.
     */
    public void onContinueClicked() {
        AnalyticsTracker.logEventWithLabel("claims_roadside", "roadside_details_problem_tap", disablementReason.get().toString());
        AnalyticsTracker.logEvent("claims_roadside", "roadside_details_continue");

        // Branches on the selected option's string form matching the unknown-problem resource
        // text. The list's last option, shown as "other", is the one built with that mapping, so
        // choosing it leads to assistance.
        if (disablementReason.get().toString().equals(resources.getString(R.string.agero_reason_unknown_problem))) {
            navigator.onNext(new RsaAssistanceFragment());
        } else {
            navigator.onNext(new RsaContactFragment());
        }
    }

    /**
     * Options without sub-options map straight to one resource through withPrimaryOptionMappingTo.
     * Options with sub-options leave the mapping to each SubOption's withSecondaryOptionMappingTo,
     * so their final value depends on which sub-option is picked.
     */
    private static List<CompoundOption> getReasons(Resources resources) {
        return Lists.newArrayList(new CompoundOption(resources, R.string.ui_reason_jump_start).withPrimaryOptionMappingTo(R.string.agero_reason_jump_start),
                new CompoundOption(resources, R.string.ui_reason_flat_tire).withSubOptionsPrompt(resources.getString(R.string.rsa_details_flat_tire_prompt)).withSubOptions(
                        new CompoundOption.SubOption(R.string.ui_reason_flat_tire_good_spare).withSecondaryOptionMappingTo(R.string.agero_reason_flat_tire_good_spare),
                        new CompoundOption.SubOption(R.string.ui_reason_flat_tire_multiple_flats).withSecondaryOptionMappingTo(R.string.agero_reason_flat_tire_multiple_flats)),
                new CompoundOption(resources, R.string.ui_reason_locked_out).withSubOptionsPrompt(resources.getString(R.string.rsa_details_lock_out_prompt)).withSubOptions(
                        new CompoundOption.SubOption(R.string.ui_reason_locked_out_key_in_car).withSecondaryOptionMappingTo(R.string.agero_reason_lockout_keys_in_car),
                        new CompoundOption.SubOption(R.string.ui_reason_locked_out_keys_broken_missing).withSecondaryOptionMappingTo(R.string.agero_reason_lockout_key_broken_missing)),
                new CompoundOption(resources, R.string.ui_reason_tow).withPrimaryOptionMappingTo(R.string.agero_reason_tow),
                new CompoundOption(resources, R.string.ui_reason_out_of_fuel).withPrimaryOptionMappingTo(R.string.agero_reason_out_of_fuel),
                new CompoundOption(resources, R.string.ui_reason_vehicle_stuck).withPrimaryOptionMappingTo(R.string.agero_reason_vehicle_stuck),
                new CompoundOption(resources, R.string.ui_reason_other).withPrimaryOptionMappingTo(R.string.agero_reason_unknown_problem));
    }
}
