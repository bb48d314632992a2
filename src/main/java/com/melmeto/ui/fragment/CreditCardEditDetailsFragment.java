/*
 * Edit-card-details screen whose view logic lives in an injected CreditCardDetailsPresenter. The
 * fragment inflates the layout, hands its root view to the presenter and sets the toolbar title.
 * onAttach extends the activity graph with BillPaymentModule, which receives this fragment,
 * injects once, and takes the host activity as BillingDetailsCallback. Presenter results come back
 * through onPresentationComplete, where some codes pop the back stack.
 */
package com.melmeto.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmeto.R;
import com.melmeto.base.ButteredFragment;
import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.callback.BillingDetailsCallback;
import com.melmeto.callback.PresenterCallback;
import com.melmeto.dagger.module.BillPaymentModule;
import com.melmeto.ui.presenter.CreditCardDetailsPresenter;
import com.melmeto.ui.presenter.PresenterFlags;
import com.melmeto.util.DataStore;
import com.melmeto.widget.MetroToolbar;

import dagger.ObjectGraph;

import javax.inject.Inject;

public class CreditCardEditDetailsFragment extends ButteredFragment implements PresenterCallback {

    @Inject DataStore dataStore;
    @Inject CreditCardDetailsPresenter presenter;
    ObjectGraph objectGraph;
    private boolean mFirstAttach = true;
    BillingDetailsCallback billingDetailsCallback;

    public static final String TAG = "CreditCardDetailsFragment";
    public static final int ID = MetroID.CREDIT_CARD_DETAILS_FRAGMENT;
    public CreditCardEditDetailsFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_card_edit_details, container, false);
        // presenter is only set after onAttach has injected it, so onCreateView depends on attach
        // having run first.
        presenter.setView(rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Throws ClassCastException if the activity's toolbar view is not a MetroToolbar, and
        // NullPointerException if no such view exists.
        MetroToolbar toolbar = (MetroToolbar) getActivity().findViewById(R.id.toolbar);
        toolbar.setTitleNormalCase(R.string.settings_edit_card_toolbar_title);
        toolbar.setSubtitle("");
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Create and inject module/activity graph
        objectGraph = ((ButteredFragmentActivity) activity).getActivityGraph().plus(new BillPaymentModule(this));
        if (mFirstAttach) {
            objectGraph.inject(this);
            mFirstAttach = false;
        }
        // Done on every attach, unlike injection; the host activity must implement
        // BillingDetailsCallback or this cast throws ClassCastException.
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

    /**
     * Empty, so authentication errors reported by the presenter have no effect on this screen.
     */
    @Override
    public void onAuthenticationError() {

    }

    @Override
    public void onPresentationComplete(int callbackCode) {
        // Passes a null payload; the two-argument version never reads its payload, so both forms
        // behave the same.
        onPresentationComplete(callbackCode, null);
    }

    @Override
    public void onPresentationComplete(int callbackCode, Object object) {
        // Code 26 and POP_BACK_STACK both pop the back stack. Any other code is ignored.
        switch(callbackCode) {
            case 26:
                billingDetailsCallback.onPopBackStack();
                break;
            case PresenterFlags.POP_BACK_STACK:
                billingDetailsCallback.onPopBackStack();
                break;
        }
    }
}
