/*
 * Collects the insured's name, phone and email, prefilled from the flow's user model, and submits
 * a repair request for the shop chosen earlier in the flow. Fields are injected in onAttach, the
 * prefill runs in onCreate, and the layout gets the fragment through setFragment.
 * onSubmitRequestClicked moves loadingState through LOADING to NORMAL or ERROR. On success it
 * publishes the confirmation screen on navigationSubject instead of changing fragments itself.
 */
package com.melmeto.ui.fragment;

import android.content.Context;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmeto.base.ButteredFragment;
import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.databinding.RepairScheduleFragmentBinding;
import com.melmeto.lib.service.RepairService;
import com.melmeto.request.SubmitRepairRequest;
import com.melmeto.response.RepairInsuredContact;
import com.melmeto.response.VehicleIncidentV7;
import com.melmeto.ui.model.RepairFlowObservableModel;
import com.melmeto.ui.model.common.LoadingStates;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

import timber.log.Timber;

/**
 * Last repair step: the contact details, prefilled from the account, sent with the repair request
 * for the chosen shop, which then arranges the drop-off.
 */
public class RepairScheduleFragment extends ButteredFragment {
    public static final String TAG = RepairScheduleFragment.class.getSimpleName();

    /**
     * These public observable fields belong to the fragment rather than the view, so typed values
     * outlive a rebuilt view.
     */
    public final ObservableField<String> firstName = new ObservableField<>();
    public final ObservableField<String> lastName = new ObservableField<>();
    public final ObservableField<String> phoneNumber = new ObservableField<>();
    public final ObservableField<String> emailAddress = new ObservableField<>();
    public final ObservableField<LoadingStates> loadingState = new ObservableField<>(LoadingStates.NORMAL);

    @Inject RepairService repairService;
    @Inject RepairFlowObservableModel flowModel;
    @Inject PublishSubject<Fragment> navigationSubject;

    private Subscription submitSubscription;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((ButteredFragmentActivity) getActivity()).getActivityGraph().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Prefilling here rather than in onCreateView runs once per fragment instance, so a
        // rebuilt view keeps what the user edited; it relies on flowModel having been injected in
        // onAttach.
        firstName.set(flowModel.userModel.userFirstName);
        lastName.set(flowModel.userModel.userLastName);
        phoneNumber.set(flowModel.userModel.userPhoneNumber);
        emailAddress.set(flowModel.userModel.userEmail);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RepairScheduleFragmentBinding binding = RepairScheduleFragmentBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    /**
     * Returns true only when all four values are non-empty: four arguments with only the phone
     * empty give false. A value of spaces counts as filled, since TextUtils.isEmpty checks only
     * for null and zero length.
     */
    public static boolean isSubmitButtonEnabled(String firstName, String lastName, String phoneNumber, String emailAddress) {
        return !TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName)
                && !TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(emailAddress);
    }

    public void onSubmitRequestClicked() {
        loadingState.set(LoadingStates.LOADING);
        // RepairInsuredContact takes the email first, then the first name, last name and phone,
        // which is a different order from the fields above.
        SubmitRepairRequest request = new SubmitRepairRequest(
                new RepairInsuredContact(emailAddress.get(), firstName.get(), lastName.get(), phoneNumber.get()),
                flowModel.selectedRepairShopResult.getShopId(),
                null);
        VehicleIncidentV7 incident = flowModel.claim.getIncident();
        // A missing incident is sent as a null id.
        submitSubscription = repairService.postRepairSubmit(flowModel.claim.getClaimId(), incident == null ? null : incident.getId(), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The state is set back to NORMAL before publishing, so the form is not left
                    // in LOADING if this fragment is shown again.
                    loadingState.set(LoadingStates.NORMAL);
                    navigationSubject.onNext(new RepairShopConfirmationFragment());
                }, throwable -> {
                    Timber.e(throwable, "Error submitting repair request");
                    // A failed submit leaves the entered values in place, so another press of
                    // submit sends them again.
                    loadingState.set(LoadingStates.ERROR);
                });
    }

    @Override
    public void onDestroy() {
        // The subscription is null when submit was never pressed.
        if (submitSubscription != null) {
            submitSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    public void onBackNavClicked() {
        getActivity().onBackPressed();
    }

    @Override public String getMetroTag() {
        return TAG;
    }

    @Override public int getMetroId() {
        return MetroID.CLAIMS_REPAIR_ACTIVITY;
    }
}
