/*
 * A confirmation dialog for logging out. onAttach extends the activity's Dagger graph with a
 * LoginModule bound to this fragment, injects the LogoutPresenter on the first attach only, and
 * casts the activity to LogoutCallback. The positive button asks the presenter to log out and
 * records an analytics event. The presenter later reports LOGOUT through onPresentationComplete,
 * which forwards it to the activity.
 */
package com.melmeto.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.melmeto.R;
import com.melmeto.base.ButteredDialogFragment;
import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.callback.LogoutCallback;
import com.melmeto.callback.PresenterCallback;
import com.melmeto.dagger.module.LoginModule;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.ui.presenter.LogoutPresenter;
import com.melmeto.ui.presenter.PresenterFlags;

import dagger.ObjectGraph;

import javax.inject.Inject;

public class LogoutFragment extends ButteredDialogFragment implements PresenterCallback
{

    public static final String TAG = "LogoutFragment";
    /**
     * Presenter that performs the logout.
     */
    @Inject LogoutPresenter logoutPresenter;

    /**
     * Callback that will be fired when the logout is complete.
     */
    LogoutCallback logoutCallback;

    /**
     * Dagger module(s) for this controller.
     */
    private ObjectGraph objectGraph;

    /**
     * Tracks the first attach, so that the members are injected from the
     * {@link #objectGraph} only once.
     */
    private boolean mFirstAttach = true;

    // ---------------------------------------------------------------------------------------------
    // Lifecycle Overrides
    // ---------------------------------------------------------------------------------------------

    @NonNull @Override public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // Built each time the dialog is created, and getActivity() must be non-null here; the
        // message and button labels come from string resources.
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
            .setMessage(getResources().getString(R.string.logout_message))
            .setPositiveButton(getResources().getString(R.string.logout_positive), new DialogInterface.OnClickListener()
            {
                @Override public void onClick(DialogInterface dialogInterface, int i)
                {
                    // The logout is requested before the analytics event is recorded.
                    logoutPresenter.logout();
                    AnalyticsTracker.logEvent("menu_screen", "confirm_log_out");
                }
            })
            .setNegativeButton(getResources().getString(R.string.logout_negative), new DialogInterface.OnClickListener()
            {
                // Clicking either button dismisses the AlertDialog, so this listener adds no
                // behaviour.
                @Override public void onClick(DialogInterface dialogInterface, int i)
                {
                //do nothing
                }
            }).create();
        return dialog;
    }

    @Override public void onAttach(Activity activity)
    {
        super.onAttach(activity);

        // Rebuilt on every attach so the module sees this fragment under the current activity's
        // graph, while injection below happens only once.
        objectGraph =
                ((ButteredFragmentActivity) activity).getActivityGraph()
                        .plus(new LoginModule(this));
        if (mFirstAttach)
        {
            objectGraph.inject(this);
            mFirstAttach = false;
        }

        // There is no catch here, so a ClassCastException reaches the caller if the activity does
        // not implement LogoutCallback.
        logoutCallback = (LogoutCallback) activity;
    }

    @Override public void onDestroy()
    {
        /**
         * Release the dagger object graph.
         */
        objectGraph = null;

        // The graph reference is cleared before the parent's teardown runs.
        super.onDestroy();
    }

    // ---------------------------------------------------------------------------------------------
    // PresenterCallback
    // ---------------------------------------------------------------------------------------------

    @Override public void onPresentationComplete(int flag)
    {
        // Only LOGOUT is handled; logoutCallback is the activity from the latest attach.
        switch (flag)
        {
            case PresenterFlags.LOGOUT:
                logoutCallback.onLogoutComplete();
                break;
        }
    }

    /**
     * Results that carry a payload are ignored.
     */
    @Override public void onPresentationComplete(int i, Object o)
    {

    }

    /**
     * Authentication errors are not handled here.
     */
    @Override public void onAuthenticationError()
    {

    }

}
