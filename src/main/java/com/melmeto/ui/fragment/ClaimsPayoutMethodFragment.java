/*
 * Shows the payout-method screen for one claim and payment id, both read from fragment arguments,
 * and turns the screen model's events into navigation. onAttach injects DataStore and
 * ClaimsService from the activity graph extended with ClaimsModule. onCreateView inflates the
 * data-binding layout, subscribes handleClaimsPayout to a PublishSubject and passes that subject
 * to ClaimsPayoutMethodFragmentModel, which emits ClaimsPayoutEnum values into it. onDestroyView
 * ends the subscription, so events reach this fragment only while its view exists.
 */
package com.melmeto.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.melmeto.R;
import com.melmeto.base.ButteredFragment;
import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.dagger.module.ClaimsModule;
import com.melmeto.databinding.ClaimsPayoutMethodFragmentBinding;
import com.melmeto.lib.service.ClaimsService;
import com.melmeto.response.ClaimsManagementClaimV7;
import com.melmeto.response.PaymentV7;
import com.melmeto.ui.fragment.bundler.ClaimArgsBundler;
import com.melmeto.ui.model.item.ClaimsPayoutMethodFragmentModel;
import com.melmeto.util.DataStore;
import com.melmeto.util.TextViewHelpers;

import dagger.ObjectGraph;

import javax.inject.Inject;

import rx.Subscription;
import rx.subjects.PublishSubject;

@FragmentWithArgs public class ClaimsPayoutMethodFragment extends ButteredFragment {

    @Inject DataStore dataStore;
    @Arg
    String paymentId;
    @Arg(bundler = ClaimArgsBundler.class)
    ClaimsManagementClaimV7 claim;
    @Inject ClaimsService claimsService;

    ClaimsPayoutMethodFragmentBinding binding;
    /**
     * Created once per fragment and kept across view recreations; only the subscription to it is
     * replaced each time a view is made.
     */
    PublishSubject<ClaimsPayoutEnum> payoutMethodPublishSubject = PublishSubject.create();
    private Subscription payoutMethodSubscription;
    private boolean mFirstAttach = true;
    ObjectGraph objectGraph;

    public static final String TAG = ClaimsPayoutMethodFragment.class.getSimpleName();

    public ClaimsPayoutMethodFragment() {
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        binding = ClaimsPayoutMethodFragmentBinding.inflate(inflater, container, false);
        // A PublishSubject does not replay past values, so subscribing before the model is built
        // keeps any event the model emits from the start.
        payoutMethodSubscription = payoutMethodPublishSubject.subscribe(this::handleClaimsPayout);
        binding.setClaimsPayoutModel(new ClaimsPayoutMethodFragmentModel(claim, paymentId, getContext(), payoutMethodPublishSubject, claimsService));

            return binding.getRoot();
    }

    /**
     * The two confirmation cases differ only in the payment method passed, CHECK or EFT.
     * DISMISS_KEYBOARD hides the keyboard for the binding's root view, so it relies on the view
     * still existing.
     */
    private void handleClaimsPayout(ClaimsPayoutEnum claimsPayoutEnum) {
        switch(claimsPayoutEnum) {
            case SHOW_BANK_INFO_SCREEN:
               navigator.showFragment(new ClaimsPayoutFindBankInfoFragment(), true);
               break;
            case SHOW_ERROR_DIALOG:
                navigator.showFragment(new ClaimsPayoutErrorFragment(), true);
                break;
            case SHOW_CONFIRMATION_CHECK:
                navigator.showFragment(navigator.getClaimsPayoutConfirmationFragment(PaymentV7.PaymentMethod.CHECK), true);
                break;
            case SHOW_CONFIRMATION_DIRECT_DEPOSIT:
                navigator.showFragment(navigator.getClaimsPayoutConfirmationFragment(PaymentV7.PaymentMethod.EFT), true);
                break;
            case DISMISS_KEYBOARD:
                TextViewHelpers.dismissSoftKeyboard(getActivity(), binding.getRoot());
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getToolbar().doIfSome(toolbar -> {
            toolbar.setVisibility(View.VISIBLE);
            // claim must already be filled from the arguments; if it is still null, reading its
            // claim id throws here.
            toolbar.setTitleNormalCase(getString(R.string.claim_card_header_format, claim.getClaimId()));
            toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Create and inject module/activity graph
        objectGraph = ((ButteredFragmentActivity) activity).getActivityGraph().plus(new ClaimsModule());
        // Injection runs only on the first attach; a later attach builds a fresh graph but keeps
        // the fields injected the first time.
        if (mFirstAttach) {
            objectGraph.inject(this);
            mFirstAttach = false;
        }
    }

    @Override
    public void onDestroyView() {
        // Setting the field to null makes a repeated call a no-op; the next onCreateView
        // subscribes again.
        if (payoutMethodSubscription != null) {
            payoutMethodSubscription.unsubscribe();
            payoutMethodSubscription = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        objectGraph = null;
        super.onDestroy();
    }

    @Override
    public String getMetroTag() {
        return ClaimsPayoutMethodFragment.class.getSimpleName();
    }

    @Override
    public int getMetroId() {
        return MetroID.CLAIMS_PAYOUT_METHOD_FRAGMENT;
    }

    /**
     * Each constant is handled by one branch of handleClaimsPayout, and all five have a branch.
     */
    public enum ClaimsPayoutEnum {
        DISMISS_KEYBOARD,
        SHOW_BANK_INFO_SCREEN,
        SHOW_CONFIRMATION_DIRECT_DEPOSIT,
        SHOW_CONFIRMATION_CHECK,
        SHOW_ERROR_DIALOG
    }
}
