/*
 * Lists the rental car classes offered for the claim and records the one the user taps. onCreate
 * fetches the options once on an IO thread, turns each result into a RentalCarItemViewModel and
 * adds them all to rentalCars on the main thread, where the bound list shows them through
 * rentalCarItemView. A tap stores the item in the shared RentalFlowObservableModel and emits a new
 * RentalScheduleFragment on the navigation subject. Injection happens in onAttach, which runs
 * before onCreate, so rentalService is set when the request starts.
 */
package com.melmeto.ui.fragment;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmeto.R;
import com.melmeto.base.ButteredFragment;
import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.databinding.BR;
import com.melmeto.databinding.RecyclerViewBindingAdapters;
import com.melmeto.databinding.RentalCarClassFragmentBinding;
import com.melmeto.lib.service.RentalService;
import com.melmeto.response.RentalCarOptionsResponse;
import com.melmeto.response.RentalLimitsV7;
import com.melmeto.ui.activity.RentalSearchActivity;
import com.melmeto.ui.model.RentalCarItemViewModel;
import com.melmeto.ui.model.RentalFlowObservableModel;

import javax.inject.Inject;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

import timber.log.Timber;

/**
 * Rental step after the location: the car classes to choose from, with the policy's rental limits.
 * A chosen class leads to the schedule.
 */
public class RentalCarClassFragment extends ButteredFragment {
    /**
     * Returned by getMetroTag as this screen's tag.
     */
    public static final String TAG = RentalCarClassFragment.class.getSimpleName();

    @Inject RentalService rentalService;
    @Inject RentalFlowObservableModel flowModel;
    @Inject PublishSubject<Fragment> navigationSubject;

    private Subscription rentalCarOptionsSubscription;

    /**
     * Binds each list item to the viewModel variable of the rental_car_class_item layout.
     */
    public final ItemBinding<RentalCarItemViewModel> rentalCarItemView =
            ItemBinding.of(BR.viewModel, R.layout.rental_car_class_item);
    public final ObservableList<RentalCarItemViewModel> rentalCars = new ObservableArrayList<>();
    /**
     * Later steps read the chosen class from flowModel.selectedRentalCarViewModel, so it is stored
     * before the schedule screen is emitted.
     */
    public final RecyclerViewBindingAdapters.OnItemClickLister<RentalCarItemViewModel> rentalCarClickListener =
            (context, item) -> {
                flowModel.selectedRentalCarViewModel = item;
                navigationSubject.onNext(new RentalScheduleFragment());
            };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((ButteredFragmentActivity) getActivity()).getActivityGraph().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded once per fragment; the list survives the view being rebuilt on back.
        rentalCarOptionsSubscription = rentalService.getRentalCarOptions()
                .flatMapIterable(RentalCarOptionsResponse::getResults)
                .map(rentalCar -> new RentalCarItemViewModel(rentalCar, true))
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rentalCars::addAll,
                        throwable -> Timber.e(throwable, "Error getting rental car options"));
    }

    @Override
    public void onDestroy() {
        // The subscription is assigned in onCreate, so it is non-null here; unsubscribing drops a
        // response that arrives after destruction.
        rentalCarOptionsSubscription.unsubscribe();
        super.onDestroy();
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RentalCarClassFragmentBinding binding = RentalCarClassFragmentBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    public String getDailyLimit() {
        RentalLimitsV7 limits = getRentalLimits(flowModel);
        // Null when the exposure states no limits; getExposureLimit behaves the same way.
        return limits == null ? null : limits.getDailyLimit();
    }

    public String getExposureLimit() {
        RentalLimitsV7 limits = getRentalLimits(flowModel);
        return limits == null ? null : limits.getExposureLimit();
    }

    public void onBackNavClicked() {
        getActivity().onBackPressed();
    }

    /**
     * The rental limits of the flow's exposure, or null when it states none.
     */
    static RentalLimitsV7 getRentalLimits(RentalFlowObservableModel flowModel) {
        // Package-private and static so the summary step can reuse it for its coverage text.
        return RentalSearchActivity.getExposure(flowModel).getRentalLimits();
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
