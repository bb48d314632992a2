/*
 * Hosts the trips screen, whose content is built by an injected presenter. onAttach extends the
 * activity graph with a DandelionTripsModule that receives this fragment and injects the fields
 * once. onCreateView inflates an empty frame, hands the toolbar's progress bar to the presenter
 * when a toolbar exists, and then attaches the presenter to the frame. The PresenterCallback
 * methods have empty bodies.
 */
package com.melmeto.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.melmeto.R;
import com.melmeto.base.ButteredFragment;
import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.callback.PresenterCallback;
import com.melmeto.dagger.module.DandelionTripsModule;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.ui.presenter.DandelionTripsCoordinatorLayoutPresenter;
import com.melmeto.util.DataStore;

import dagger.ObjectGraph;

import javax.inject.Inject;

public class DandelionTripsFragment extends ButteredFragment implements PresenterCallback {

    public static final int ID = MetroID.TRIPS_FRAGMENT;
    public static final String TAG = "DandelionTripsFragment";

    @Inject
    DataStore dataStore;
    @Inject
    DandelionTripsCoordinatorLayoutPresenter presenter;
    private ObjectGraph objectGraph;
    /**
     * Limits injection to the first attach, so later attaches keep the first presenter and
     * DataStore.
     */
    private boolean mFirstAttach = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflated with no parent, so the frame's root layout params come from whatever container
        // later adds it.
        FrameLayout rootView = (FrameLayout) inflater.inflate(R.layout.fragment_frame_empty, null);
        // The progress bar is handed over inside the toolbar branch, so without a toolbar the
        // presenter receives none; this step runs before presenter.attach.
        getToolbar().doIfSome(toolbar -> {
            toolbar.setTitle(getResources().getString(R.string.title_trips));
            toolbar.setSubtitle(dataStore.getCurrentVehicle().toTitleString());
            ProgressBar progressBar = (ProgressBar) toolbar.findViewById(R.id.toolbar_progress);
            presenter.setProgressBar(progressBar);
        });
        presenter.attach(rootView);
        return rootView;

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The module receives this fragment; the graph is rebuilt on every attach, even when
        // injection is skipped.
        objectGraph = ((ButteredFragmentActivity) activity).getActivityGraph().plus(new DandelionTripsModule(this));
        if (mFirstAttach) {
            objectGraph.inject(this);
            mFirstAttach = false;
        }
        // Logged on every attach, not only the first one.
        AnalyticsTracker.logEvent("trips_screen", "view_trips");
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
     * The presenter's completion and authentication-error callbacks land here and are ignored.
     */
    @Override
    public void onPresentationComplete(int code) {

    }

    @Override
    public void onPresentationComplete(int type, Object args) {

    }

    @Override
    public void onAuthenticationError() {

    }
}
