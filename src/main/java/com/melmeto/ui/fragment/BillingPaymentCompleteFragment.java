/*
 * Payment-complete screen that passes its inflated layout and two argument strings to an injected
 * presenter, then forwards the presenter's finish action to the host.
 * BillingPaymentCompleteFragmentBuilder.injectArguments fills the strings from the arguments
 * bundle. onAttach builds a graph from the host's graph plus a BillPaymentModule, injects once,
 * and casts the host to BillingDetailsCallback. The host must be a ButteredFragmentActivity that
 * implements BillingDetailsCallback, or a cast throws ClassCastException.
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
import com.melmeto.ui.presenter.BillingPaymentCompletePresenter;
import com.melmeto.ui.presenter.PresenterFlags;
import com.melmeto.util.DataStore;

import dagger.ObjectGraph;

import javax.inject.Inject;

/**
 * The purpose of this fragment is to show a "Payment Complete" screen 
 * after a successful credit card submission for billing.
 */

@FragmentWithArgs
public class BillingPaymentCompleteFragment extends ButteredFragment implements PresenterCallback {
    public static final int ID = MetroID.BILLING_PAYMENT_COMPLETE;
    public static final String TAG = "BillingPaymentCompleteFragment";

    /**
     * Null until injectArguments sets it; that method throws IllegalStateException when the bundle
     * or either key is missing.
     */
    @Arg String paymentAmount;
    @Arg String cardInfo;

    @Inject BillingPaymentCompletePresenter presenter;

    @Inject DataStore dataStore;
    /**
     * Reassigned from the activity on every attach, not only the first.
     */
    BillingDetailsCallback billingDetailsCallback;

    ObjectGraph objectGraph;
    private boolean mFirstAttach = true;

    @Override
    public @Nullable View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the view. The
        // presenter receives the amount first and the card text second.
        RelativeLayout rootView = (RelativeLayout) inflater.inflate(R.layout.fragment_payment_complete, container, false);
        presenter.setView(rootView, paymentAmount, cardInfo);
        return rootView;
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

        // Throws ClassCastException if the host activity does not implement
        // BillingDetailsCallback.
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
        // FINISH_BILL_DETAILS_ACTIVITY asks the host to finish. All other actions are ignored.
        if (actionId == PresenterFlags.FINISH_BILL_DETAILS_ACTIVITY) {
            billingDetailsCallback.onFinishActivity();
        }
    }
}
