/*
 * Sends the user's decline of in-network repair, with an optional shop name, and on success swaps
 * the screen's bottom area for a confirmation. Injected fields arrive in onAttach, and
 * binding.setFragment(this) exposes the fragment and its observable fields to the layout.
 * loadingState drives the view: NORMAL at start, LOADING while the request runs, ERROR on failure
 * and EMPTY once the decline is accepted. onBackNavClicked reads EMPTY to decide whether to leave
 * the activity or step back.
 */
package com.melmeto.ui.fragment;

import android.content.Context;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmeto.R;
import com.melmeto.base.ButteredFragment;
import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.databinding.RepairOptOutFragmentBinding;
import com.melmeto.lib.service.RepairService;
import com.melmeto.response.DeclineDrpRequestV2;
import com.melmeto.response.VehicleIncidentV7;
import com.melmeto.ui.model.RepairFlowObservableModel;
import com.melmeto.ui.model.common.LoadingStates;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Repair step for a shop of the user's own: its name, optional, is sent with the opt-out of the
 * in-network shops. Once accepted, the buttons give way to the confirmation at the bottom.
 */
public class RepairOptOutFragment extends ButteredFragment {
    public static final String TAG = RepairOptOutFragment.class.getSimpleName();

    /**
     * The field stays null until the user types, and onContinueClicked treats null and empty the
     * same.
     */
    private final ObservableField<String> repairShopName = new ObservableField<>();
    private final ObservableField<LoadingStates> loadingState = new ObservableField<>(LoadingStates.NORMAL);
    private Subscription optOutSubscription;

    @Inject RepairService repairService;
    @Inject RepairFlowObservableModel flowModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((ButteredFragmentActivity) getActivity()).getActivityGraph().inject(this);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RepairOptOutFragmentBinding binding = RepairOptOutFragmentBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    public ObservableField<String> getRepairShopName() {
        return repairShopName;
    }

    public ObservableField<LoadingStates> getLoadingState() {
        return loadingState;
    }

    /**
     * Also the retry after an error.
     */
    public void onContinueClicked() {
        loadingState.set(LoadingStates.LOADING);
        // An empty name is sent as null rather than as an empty string: null and an empty string
        // both give null, while a typed name such as "Downtown Body" is sent as it is.
        DeclineDrpRequestV2 request = new DeclineDrpRequestV2(
                DeclineDrpRequestV2.OptOutReason.RepairAtOutOfNetworkShop,
                TextUtils.isEmpty(repairShopName.get()) ? null : repairShopName.get());
        // A claim without an incident sends a null incident id instead of failing here.
        VehicleIncidentV7 incident = flowModel.claim.getIncident();
        // The network call runs on the io scheduler, and both callbacks run on the main thread,
        // where the view-bound field and the fragment transaction are updated.
        optOutSubscription = repairService.postRepairDeclineDrp(flowModel.claim.getClaimId(), incident == null ? null : incident.getId(), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // EMPTY hides the continue, retry, error and progress views alike.
                    loadingState.set(LoadingStates.EMPTY);
                    // commitAllowingStateLoss lets the swap happen even if the response arrives
                    // after the activity saved its state, where a plain commit would throw
                    // IllegalStateException; the child manager keeps the confirmation inside this
                    // fragment's layout.
                    getChildFragmentManager().beginTransaction()
                            .replace(R.id.repair_opt_out_bottom_layout, new RepairOptOutConfirmedFragment())
                            .commitAllowingStateLoss();
                }, throwable -> {
                    Timber.e(throwable, "Error declining in-network repair");
                    loadingState.set(LoadingStates.ERROR);
                });
    }

    /**
     * Once the opt-out is sent, back leaves the flow instead of returning to the search.
     */
    public void onBackNavClicked() {
        // EMPTY is set only by a successful opt-out, so it also works as the flag that the request
        // went through.
        if (loadingState.get() == LoadingStates.EMPTY) {
            getActivity().finish();
        } else {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // The subscription is null when continue was never pressed.
        if (optOutSubscription != null) {
            optOutSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override public String getMetroTag() {
        return TAG;
    }

    @Override public int getMetroId() {
        return MetroID.CLAIMS_REPAIR_ACTIVITY;
    }
}
