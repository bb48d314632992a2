/*
 * Billing screen that lets an injected presenter fill an empty frame layout and reacts to what the
 * presenter reports. onAttach builds an object graph from the host activity's graph plus a
 * BillingModule and injects the DataStore and presenter once. The host must be a
 * ButteredFragmentActivity, or the cast throws ClassCastException. One presenter action opens
 * BillingDetailsActivity for a result, and any other action shows a finalized-bill dialog. A
 * result carrying the matching request code makes the presenter refresh billing info.
 */
package com.melmeto.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melmeto.R;
import com.melmeto.base.ButteredFragment;
import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.callback.PresenterCallback;
import com.melmeto.dagger.module.BillingModule;
import com.melmeto.response.StatementsResponse;
import com.melmeto.ui.activity.BillingDetailsActivity;
import com.melmeto.ui.presenter.BillingCoordinatorLayoutPresenter;
import com.melmeto.ui.presenter.PresenterFlags;
import com.melmeto.util.DataStore;
import com.melmeto.util.DateUtils;
import com.melmeto.widget.rx.RxAlertDialog;

import dagger.ObjectGraph;

import javax.inject.Inject;

import timber.log.Timber;

public class BillingFragment extends ButteredFragment implements PresenterCallback {
    public static final int ID = MetroID.BILLING_FRAGMENT;
    private static final String TAG = "BillingFragment";

    /**
     * Lets onActivityResult tell the billing details result apart from results of other requests.
     */
    private static final int START_BILLING_DETAILS_REQUEST_CODE = 2030;

    /**
     * Rebuilt on every attach and cleared in onDestroy; only the first graph built is used for
     * injection.
     */
    ObjectGraph objectGraph;
    @Inject DataStore dataStore;

    @Inject BillingCoordinatorLayoutPresenter presenter;

    private boolean mFirstAttach = true;

    @Override
    public @Nullable View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // presenter is already injected here because onAttach runs before onCreateView in the
        // fragment lifecycle.
        final FrameLayout rootView = (FrameLayout) inflater.inflate(R.layout.fragment_frame_empty, null);
        presenter.attach(rootView);

        // The toolbar is optional; when it is absent, no title or subtitle is set.
        getToolbar().doIfSome(toolbar -> {
            toolbar.setTitle(getResources().getString(R.string.billing_title));
            // For example, two vehicles give the all-vehicles subtitle, while a single vehicle
            // gives that vehicle's title string.
            if (dataStore.getAvailableVehicles().size() > 1) {
                toolbar.setSubtitle(R.string.billing_toolbar_subtitle_all_vehicles);
            } else {
                toolbar.setSubtitle(dataStore.getCurrentVehicle().toTitleString());
            }
        });

        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        objectGraph = ((ButteredFragmentActivity) activity).getActivityGraph().plus(new BillingModule(this));

        // Injections are only performed on the first attach so later attach / detach pairs do not inject again.
        if(mFirstAttach){
            objectGraph.inject(this);
            mFirstAttach = false;
        }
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
        // Delegates with no payload, so SHOW_BILLING_DETAILS_ACTIVITY then opens details without a statement extra.
        onPresentationComplete(actionId, null);
    }

    @Override
    public void onPresentationComplete(int actionId, Object object) {
        // SHOW_BILLING_DETAILS_ACTIVITY opens billing details. Every other action shows the finalized-bill dialog.
        if (actionId == PresenterFlags.SHOW_BILLING_DETAILS_ACTIVITY) {
            final Intent launchBillingDetails = new Intent(getActivity(), BillingDetailsActivity.class);
            // Any other payload, null included, leaves the extra unset. A statement is sent as
            // JSON under STATEMENT_KEY, using the Gson instance from DateUtils.
            if (object instanceof StatementsResponse.Statement) {
                StatementsResponse.Statement selectedStatement = (StatementsResponse.Statement) object;
                launchBillingDetails.putExtra("STATEMENT_KEY", DateUtils.getGson().toJson(selectedStatement));
            }
            startActivityForResult(launchBillingDetails, START_BILLING_DETAILS_REQUEST_CODE);
        } else {
            // Shown through the child fragment manager. The success callback ignores the status,
            // and only errors are logged.
            RxAlertDialog.singleButtonDialogFragment(
                    getChildFragmentManager(),
                    getContext().getString(R.string.bill_finalized_dialog_title),
                    getContext().getString(R.string.bill_finalized_dialog_message),
                    R.string.got_it
            )
                    .subscribe(status -> {
                    }, throwable -> {
                        Timber.e(throwable, "Error occurred showing billing finalized dialog");
                    });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result code is not checked, so returning from details in any way reloads billing
        // info.
        if (requestCode == START_BILLING_DETAILS_REQUEST_CODE) {
            presenter.refreshBillingInfo();
        }
    }
}
