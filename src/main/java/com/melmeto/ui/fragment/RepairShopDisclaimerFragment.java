/*
 * Loads the shop terms for the user's account as soon as the fragment is created and exposes the
 * title, HTML body and acceptance line as observable fields for the layout. loadingState starts at
 * LOADING and moves to NORMAL or ERROR when the request ends, and onDestroy ends the request.
 * Continue publishes a new RepairScheduleFragment on navigationSubject, and cancel goes back
 * through the activity.
 */
package com.melmeto.ui.fragment;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmeto.base.ButteredFragment;
import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.databinding.RepairShopDisclaimerFragmentBinding;
import com.melmeto.lib.service.RepairService;
import com.melmeto.ui.model.common.LoadingStates;
import com.melmeto.util.DataStore;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

import timber.log.Timber;

/**
 * Repair step for an in-network shop: its terms, which must be accepted before scheduling.
 */
public class RepairShopDisclaimerFragment extends ButteredFragment {
    public static final String TAG = RepairShopDisclaimerFragment.class.getSimpleName();

    public final ObservableBoolean disclaimerChecked = new ObservableBoolean();
    /**
     * The state starts at LOADING because the request is already issued in onCreate, before any
     * view exists.
     */
    public final ObservableField<LoadingStates> loadingState = new ObservableField<>(LoadingStates.LOADING);
    public final ObservableField<String> disclaimerTitleText = new ObservableField<>();
    /**
     * The field is a CharSequence rather than a String so it can hold the styled text that
     * Html.fromHtml returns.
     */
    public final ObservableField<CharSequence> disclaimerFullText = new ObservableField<>();
    public final ObservableField<String> disclaimerAcceptanceText = new ObservableField<>();

    @Inject DataStore dataStore;
    @Inject RepairService repairService;
    @Inject PublishSubject<Fragment> navigationSubject;

    private Subscription disclaimerSubscription;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((ButteredFragmentActivity) getActivity()).getActivityGraph().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded once per fragment; the texts survive the view being rebuilt on back.
        disclaimerSubscription = repairService.getRepairDisclaimer(dataStore.getAccountNumber())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(disclaimer -> {
                    // This runs on the main thread through observeOn, so the fields the view binds
                    // to are written only there.
                    disclaimerTitleText.set(disclaimer.getTitle());
                    // The body comes as HTML.
                    disclaimerFullText.set(Html.fromHtml(disclaimer.getBody()));
                    disclaimerAcceptanceText.set(disclaimer.getAcceptance());
                    // NORMAL is set last, after all three texts, so the content state never shows
                    // with empty fields.
                    loadingState.set(LoadingStates.NORMAL);
                }, throwable -> {
                    Timber.e(throwable, "Error getting repair disclaimer");
                    // On failure the three text fields stay null.
                    loadingState.set(LoadingStates.ERROR);
                });
    }

    @Override
    public void onDestroy() {
        // No null check is needed: onCreate assigns the subscription and runs before onDestroy.
        disclaimerSubscription.unsubscribe();
        super.onDestroy();
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RepairShopDisclaimerFragmentBinding binding = RepairShopDisclaimerFragmentBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    public void onContinueClicked() {
        // A new schedule fragment is created for each press; how it is shown is left to whatever
        // subscribes to navigationSubject.
        navigationSubject.onNext(new RepairScheduleFragment());
    }

    public void onCancelClicked() {
        // Cancel uses the activity's back handling, so it acts like the back key.
        getActivity().onBackPressed();
    }

    @Override public String getMetroTag() {
        return TAG;
    }

    @Override public int getMetroId() {
        return MetroID.CLAIMS_REPAIR_ACTIVITY;
    }
}
