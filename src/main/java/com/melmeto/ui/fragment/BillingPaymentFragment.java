/*
 * Payment submission screen that hands the amount argument and the inflated layout to an injected
 * BillingPaymentPresenter, then relays the presenter's results to the host through
 * BillingDetailsCallback. onAttach builds an object graph from the host's graph plus a
 * BillPaymentModule, injects once, and casts the host to the callback. A completed payment arrives
 * as a three-string list, which is turned into display strings for the payment complete screen. A
 * request to add a card is forwarded with no payload.
 */
package com.melmeto.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.melmeto.R;
import com.melmeto.base.ButteredFragment;
import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.callback.BillingDetailsCallback;
import com.melmeto.callback.PresenterCallback;
import com.melmeto.dagger.module.BillPaymentModule;
import com.melmeto.ui.presenter.BillingPaymentPresenter;
import com.melmeto.ui.presenter.PresenterFlags;
import com.melmeto.util.DataStore;

import dagger.ObjectGraph;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * <p>The purpose of this fragment is to start the submission of a bill payment for the given amount.</p>
 *
 * <p>A completed transaction leads to the payment complete screen; adding a card leads to the
 * credit card details screen.</p>
 */

@FragmentWithArgs
public class BillingPaymentFragment extends ButteredFragment implements PresenterCallback {
    public static final int ID = MetroID.BILLING_PAYMENT_FRAGMENT;
    public static final String TAG ="BillingPaymentFragment";

    /**
     * BillingPaymentFragmentBuilder.injectArguments reads this from the "amount" key and throws
     * IllegalStateException when the key or the whole bundle is missing.
     */
    @Arg String amount;

    @Inject BillingPaymentPresenter presenter;

    @Inject DataStore dataStore;
    BillingDetailsCallback billingDetailsCallback;

    ObjectGraph objectGraph;
    private boolean mFirstAttach = true;

    @Override
    public @Nullable View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final RelativeLayout rootView = (RelativeLayout) inflater.inflate(R.layout.fragment_billing_payment_submission, container, false);
        presenter.setView(rootView, amount);
        return rootView;
    }

    @Override public void onResume() {
        super.onResume();
        // Set on every resume, so the title and blank subtitle are applied again whenever the
        // fragment returns to the front. Without a toolbar nothing happens.
        getToolbar().doIfSome(toolbar -> {
            toolbar.setTitleNormalCase(R.string.billing_payment_toolbar_title);
            toolbar.setSubtitle("");
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        objectGraph = ((ButteredFragmentActivity) activity).getActivityGraph().plus(new BillPaymentModule(this));
        // Injections are only performed on the first attach so later attach / detach pairs do not inject again.
        if(mFirstAttach){
            objectGraph.inject(this);
            mFirstAttach = false;
        }

        billingDetailsCallback = (BillingDetailsCallback) getActivity();
    }

    @Override
    public void onDestroy() {
        objectGraph = null;
        super.onDestroy();
    }

    @Override
    public String getMetroTag() {
        return TAG;
    }

    @Override
    public int getMetroId() {
        return ID;
    }

    @Override
    public void onAuthenticationError() {

    }

    @Override
    public void onPresentationComplete(int actionId) {
        onPresentationComplete(actionId, null);
    }

    @Override
    public void onPresentationComplete(int actionId, Object object) {
        // SHOW_BILLING_PAYMENT_COMPLETE_FRAGMENT is a completed payment and
        // SHOW_CREDIT_CARD_DETAILS_FRAGMENT asks to add a card. Other actions are ignored.
        if (actionId == PresenterFlags.SHOW_BILLING_PAYMENT_COMPLETE_FRAGMENT) {

            // Expected values: card type, card number, amount
            if (object instanceof ArrayList) {
                ArrayList<String> cardDetails = (ArrayList<String>) object;

                // A list of any other length, or a payload that is not an ArrayList, is dropped
                // with no message.
                if (cardDetails.size() == 3) {
                    // For example, with a list of a type, "1234" and "50.00", cardString is the
                    // presenter's label for the type, a space and "1234". The amount is "50.00"
                    // passed through R.string.dollar_prefix_format.
                    String cardType = presenter.getCardTypeString(cardDetails.get(0));
                    String cardNumber = cardDetails.get(1);

                    String cardString = cardType + " " + cardNumber;

                    // With no context the amount cannot be formatted, so the callback is skipped
                    // and the completed payment is not shown.
                    if (getContext() != null) {
                        String amount = getContext().getString(R.string.dollar_prefix_format, cardDetails.get(2));
                        billingDetailsCallback.onShowBillingPaymentComplete(cardString, amount);
                    }
                }
            }
        } else if (actionId == PresenterFlags.SHOW_CREDIT_CARD_DETAILS_FRAGMENT) {
            billingDetailsCallback.onShowCreditCardDetails();
        }
    }
}
