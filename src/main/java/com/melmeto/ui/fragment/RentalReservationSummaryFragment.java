/*
 * Shows the choices collected in the shared RentalFlowObservableModel and submits the rental
 * request. The getters build their display strings through the static helpers of
 * RentalScheduleFragment and RentalCarClassFragment, so they rely on the rental location, car
 * class and pick-up location from earlier steps being set. onSubmitClicked posts the request on an
 * IO thread, moves loadingState through LOADING to NORMAL or ERROR, and on success emits the
 * confirmation screen; onDestroy drops a pending request.
 */
package com.melmeto.ui.fragment;

import android.content.Context;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.melmeto.R;
import com.melmeto.base.ButteredFragment;
import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.databinding.RentalReservationSummaryFragmentBinding;
import com.melmeto.lib.service.RentalService;
import com.melmeto.response.RentalInsuredContact;
import com.melmeto.response.RentalLimitsV7;
import com.melmeto.response.SubmitRentalRequest;
import com.melmeto.response.VehicleIncidentV7;
import com.melmeto.ui.model.RentalCarItemViewModel;
import com.melmeto.ui.model.RentalFlowObservableModel;
import com.melmeto.ui.model.common.LoadingStates;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

import timber.log.Timber;

/**
 * Last rental step before the request: everything chosen so far. Submitting sends the rental
 * request with the contact details entered on the schedule.
 */
@FragmentWithArgs
public class RentalReservationSummaryFragment extends ButteredFragment {
    public static final String TAG = RentalReservationSummaryFragment.class.getSimpleName();

    /**
     * Starts at NORMAL; onSubmitClicked sets LOADING, then NORMAL on success or ERROR on failure.
     */
    public final ObservableField<LoadingStates> loadingState = new ObservableField<>(LoadingStates.NORMAL);

    /**
     * Filled from the arguments under the same names by
     * RentalReservationSummaryFragmentBuilder.injectArguments.
     */
    @Arg String emailAddress;
    @Arg String firstName;
    @Arg String lastName;
    @Arg String phoneNumber;

    @Inject RentalService rentalService;
    @Inject RentalFlowObservableModel flowModel;
    @Inject PublishSubject<Fragment> navigationSubject;

    private Subscription submitSubscription;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((ButteredFragmentActivity) getActivity()).getActivityGraph().inject(this);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RentalReservationSummaryFragmentBinding binding = RentalReservationSummaryFragmentBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    public RentalCarItemViewModel getCarItemViewModel() {
        // Builds a new view model on each call, wrapping the chosen car with false where the class
        // list uses true; throws if no car class was selected.
        return new RentalCarItemViewModel(flowModel.selectedRentalCarViewModel.rentalCar, false);
    }

    public String getRentalLocationFull() {
        // selectedRentalLocation must be set, because getRentalLocationAddress reads its fields
        // without a null check.
        return RentalScheduleFragment.formatLocation(
                RentalScheduleFragment.getRentalLocationAddress(flowModel.selectedRentalLocation));
    }

    public String getRentalPickupDate() {
        // Uses the same start time that onSubmitClicked sends; without a drop-off time both fall
        // back to the current time, read separately at each call.
        return RentalScheduleFragment.formatDate(RentalScheduleFragment.getRentalStartTime(flowModel));
    }

    public String getRentalPickupLocation() {
        return RentalScheduleFragment.formatLocation(flowModel.selectedPickupLocation);
    }

    /**
     * The rental car is returned where the repaired car is picked up.
     */
    public String getRentalDropoffLocation() {
        return RentalScheduleFragment.formatLocation(RentalScheduleFragment.getRepairShopAddress(flowModel));
    }

    public String getRentalPolicyCoverage() {
        RentalLimitsV7 limits = RentalCarClassFragment.getRentalLimits(flowModel);
        // With limits present, the daily limit fills the first placeholder of the coverage string
        // and the exposure limit the second; with no limits the layout gets null.
        return limits == null ? null : getString(R.string.rental_car_class_policy_coverage_details,
                limits.getDailyLimit(), limits.getExposureLimit());
    }

    public void onSubmitClicked() {
        loadingState.set(LoadingStates.LOADING);
        // The contact fields come from this fragment's arguments and the pick-up location from the
        // flow model; the last argument is passed as null.
        SubmitRentalRequest request = new SubmitRentalRequest(
                flowModel.selectedRentalLocation.getRentalFacilityId(),
                RentalScheduleFragment.getRentalStartTime(flowModel),
                new RentalInsuredContact(emailAddress, firstName, lastName, phoneNumber),
                flowModel.selectedPickupLocation,
                flowModel.selectedRentalCarViewModel.rentalCar.getCode(),
                null);
        // A claim without an incident sends a null incident id rather than failing here.
        VehicleIncidentV7 incident = flowModel.claim.getIncident();
        submitSubscription = rentalService.postSubmitRental(flowModel.claim.getClaimId(), incident == null ? null : incident.getId(), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Reset before navigating, so the state is not left at LOADING.
                    loadingState.set(LoadingStates.NORMAL);
                    navigationSubject.onNext(new RentalRequestConfirmationFragment());
                }, throwable -> {
                    Timber.e(throwable, "Error submitting rental request");
                    // No navigation happens on failure, so the user stays here and a new click
                    // starts a new request.
                    loadingState.set(LoadingStates.ERROR);
                });
    }

    @Override
    public void onDestroy() {
        // Null until the first submit; cleared after unsubscribing so no finished subscription is
        // kept.
        if (submitSubscription != null) {
            submitSubscription.unsubscribe();
            submitSubscription = null;
        }
        super.onDestroy();
    }

    public void onBackNavClicked() {
        getActivity().onBackPressed();
    }

    @Override public String getMetroTag() {
        return TAG;
    }

    /**
     * The rental screens have no drawer item of their own.
     */
    @Override public int getMetroId() {
        return 0;
    }
}
