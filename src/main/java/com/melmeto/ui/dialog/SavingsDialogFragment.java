/*
 * Shows a dialog where the user edits annual mileage, prior premium and premium term, then posts
 * the updated savings object on an event bus. Callers pass the bus and a ProjectedSavingsResponse
 * through setArguments before showing. That same object pre-fills the fields, is changed by the
 * term buttons and the calculate button, and is posted as is. onCreateDialog inflates and binds
 * the layout, and onCreateView then focuses the mileage field, opens the keyboard, pre-fills the
 * form and attaches listeners. showProgress and hideProgress let the owner swap the form for a
 * progress bar.
 */
package com.melmeto.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.melmeto.R;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.response.ProjectedSavingsResponse;
import com.melmeto.ui.layout.ProgressSwitchingLayout;
import com.melmeto.util.ButterKnifeActions;
import com.melmeto.widget.MetroEditText;
import com.squareup.otto.Bus;

import java.util.List;

public class SavingsDialogFragment extends DialogFragment
        implements RadioGroup.OnCheckedChangeListener {

    public static final String TAG = "SavingsDialogFragment";

    @InjectView(R.id.edit_savings_mileage)
    MetroEditText annualMileageEditText;
    @InjectView(R.id.edit_savings_premium)
    MetroEditText savingsPremiumEditText;
    @InjectView(R.id.radio_group_savings_month)
    RadioGroup monthsRadioGroup;
    /**
     * Both edit texts, checked together by anyInputsEmpty.
     */
    @InjectViews({R.id.edit_savings_mileage, R.id.edit_savings_premium})
    List<EditText> editTexts;

    @InjectView(R.id.switcher_savings)
    ProgressSwitchingLayout viewSwitcher;

    /**
     * Set by setArguments; the term handler and the calculate button use them directly, so they
     * must be set before the dialog is shown.
     */
    private Bus bus;
    private ProjectedSavingsResponse projectedSavings;

    private InputMethodManager imm;
    /**
     * The inflated dialog layout, whose window token is needed to hide the keyboard.
     */
    private View view;

    /**
     * Relies on onCreateDialog having already bound the views. The pre-fill runs before the radio
     * listener and text watchers are attached, so filling in saved values neither logs analytics
     * events nor triggers the keyboard-hiding term handler.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        annualMileageEditText.requestFocus();

        showKeyboard(true);

        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        if (projectedSavings != null) {
            showProjectedSavings(projectedSavings);
        }

        monthsRadioGroup.setOnCheckedChangeListener(this);

        setTextChangeListeners();

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Logs an analytics event after every edit of either field, so typing four characters logs
     * four events; setText counts as an edit too.
     */
    public void setTextChangeListeners() {

        annualMileageEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                AnalyticsTracker.logEvent("insurance_lead_screen", "adjust_annual_mileage");
            }
        });

        savingsPremiumEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                AnalyticsTracker.logEvent("insurance_lead_screen", "adjust_curr_premium");
            }
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        // Inflated with no parent and bound before being wrapped in the AlertDialog, so the fields
        // are usable once this method returns.
        view = getActivity().getLayoutInflater().inflate(R.layout.dialog_savings_calculate, null);
        view.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ButterKnife.inject(this, view);

        return new AlertDialog.Builder(getActivity()).setView(view).create();
    }

    /**
     * Showing sets the dialog window's soft input mode to visible; hiding asks the input method
     * manager to close the keyboard for the layout's window.
     */
    private void showKeyboard(boolean show) {
        if (show) {
            getDialog().getWindow()
                    .setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        } else {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void setArguments(Bus bus, ProjectedSavingsResponse projectedSavingsResponse) {

        this.bus = bus;

        projectedSavings = projectedSavingsResponse;

    }

    /**
     * A term of 6 checks the six-month button; any value other than 1, 6 or 12 leaves the group as
     * it was.
     */
    private void showProjectedSavings(ProjectedSavingsResponse projectedSavingsResponse) {

        annualMileageEditText.setText(String.valueOf(projectedSavingsResponse.annualMileage));
        savingsPremiumEditText
                .setText(String.valueOf(projectedSavingsResponse.priorInsurancePremium));
        switch (projectedSavingsResponse.priorInsurancePremiumTermLengthInMonths) {
            case 1:
                monthsRadioGroup.check(R.id.radio_button_month_one);
                break;
            case 6:
                monthsRadioGroup.check(R.id.radio_button_month_six);
                break;
            case 12:
                monthsRadioGroup.check(R.id.radio_button_month_twelve);
                break;
            default:
                break;
        }
    }

    /**
     * Stops with a toast if a field is empty or no term is checked. Otherwise both fields are
     * stripped of everything but digits and dots before parsing, so "$1,250.50" becomes 1250.5 for
     * the premium and "12,000" becomes 12000 for mileage; the term was already stored by
     * onCheckedChanged.
     */
    @OnClick(R.id.btn_savings_calculate)
    public void onSavingsCalculateButtonClicked() {

        if (anyInputsEmpty()) {
            Toast.makeText(getActivity(), R.string.toast_fill_in_fields, Toast.LENGTH_SHORT)
                    .show();
        } else {
            projectedSavings.annualMileage = Integer.valueOf(
                    annualMileageEditText.getText().toString().replaceAll("[^0-9\\.]", ""));
            projectedSavings.priorInsurancePremium = Float.valueOf(
                    savingsPremiumEditText.getText().toString().replaceAll("[^0-9\\.]", ""));
            bus.post(projectedSavings);
            AnalyticsTracker.logEvent("insurance_lead_screen", "tap_calculate_settings");
        }
    }

    public void showProgress() {
        viewSwitcher.showProgressBar();
    }

    public void hideProgress() {
        viewSwitcher.showView();
    }

    /**
     * True when the ButterKnifeActions EMPTY check holds for any of the two edit texts, or when no
     * term is checked, which RadioGroup reports as -1.
     */
    private boolean anyInputsEmpty() {
        return ButterKnifeActions.checkAny(editTexts, ButterKnifeActions.EMPTY)
                || monthsRadioGroup.getCheckedRadioButtonId() == -1;
    }

    /**
     * Picking a term clears focus and hides the keyboard, then stores 1, 6 or 12 months on the
     * shared object; any other id leaves the term unchanged.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        getDialog().getCurrentFocus().clearFocus();

        showKeyboard(false);
        switch (checkedId) {
            case R.id.radio_button_month_one:
                projectedSavings.priorInsurancePremiumTermLengthInMonths = 1;
                break;
            case R.id.radio_button_month_six:
                projectedSavings.priorInsurancePremiumTermLengthInMonths = 6;
                break;
            case R.id.radio_button_month_twelve:
                projectedSavings.priorInsurancePremiumTermLengthInMonths = 12;
                break;
            default:
                break;
        }
    }
}
