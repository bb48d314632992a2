/*
 * Backs the contact-details step of the roadside flow. It holds the requestor fields and the
 * chosen notification preference, both passed in by reference so they stay shared with the caller,
 * plus a fixed list of preference options for a spinner. The static validateSelection decides
 * whether the inputs are complete, and onContinueClicked logs a tap and emits the geocode screen
 * on the navigator subject.
 */
package com.melmeto.ui.model;

import android.content.res.Resources;
import android.databinding.ObservableField;
import android.support.v4.app.Fragment;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.melmeto.R;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.model.CompoundOption;
import com.melmeto.ui.fragment.RsaGeocodeFragment;
import com.melmeto.util.MetroPhoneTextWatcher;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import rx.subjects.PublishSubject;

public class RsaContactFragmentModel {

    //Templates
    public final ItemBinding spinnerItemView = ItemBinding.of(7, R.layout.rsa_spinner_item);
    /**
     * Emitting a fragment on this subject is the model's only way of asking for the next screen;
     * it holds no other link to navigation.
     */
    private final PublishSubject<Fragment> navigator;
    public RsaFlowObservableModel.RequestorModel requestor;
    //State
    public final List<CompoundOption> options;
    public final ObservableField<CompoundOption> selectedOption;

    public RsaContactFragmentModel(Resources resources,
                                   RsaFlowObservableModel.RequestorModel requestor,
                                   ObservableField<CompoundOption> selectedOption,
                                   PublishSubject<Fragment> navigator) {
        this.selectedOption = selectedOption;
        this.requestor = requestor;
        this.navigator = navigator;
        this.options = getSpinnerOptions(resources);
    }

    /**
     * Builds three options (text, email and phone), each pairing a display string with a mapped
     * string resource; the list order is the order handed to the spinner binding.
     */
    private List<CompoundOption> getSpinnerOptions(Resources resources) {
        return Lists.newArrayList(new CompoundOption(resources, R.string.ui_preference_text).withPrimaryOptionMappingTo(R.string.agero_preference_text),
                new CompoundOption(resources, R.string.ui_preference_email).withPrimaryOptionMappingTo(R.string.agero_preference_email),
                new CompoundOption(resources, R.string.ui_preference_phone).withPrimaryOptionMappingTo(R.string.agero_preference_phone));
    }

    public void onContinueClicked() {
        AnalyticsTracker.logEvent("claims_roadside", "contact_details_continue_tap");
        navigator.onNext(new RsaGeocodeFragment());
    }

    /**
     * True only when first name, last name and email are all non-empty, the phone number passes
     * the shared format check, and an option is chosen, so an empty last name or a null option
     * each give false. Being static, it can be run against current values without an instance.
     */
    public static boolean validateSelection(RsaFlowObservableModel.RequestorModel requestor, CompoundOption selectedOption) {
        return !Strings.isNullOrEmpty(requestor.emailAddress.get()) &&
                !Strings.isNullOrEmpty(requestor.firstName.get()) &&
                !Strings.isNullOrEmpty(requestor.lastName.get()) &&
                MetroPhoneTextWatcher.isValidFormat(requestor.phoneNumber.get()) &&
                selectedOption != null;
    }
}
