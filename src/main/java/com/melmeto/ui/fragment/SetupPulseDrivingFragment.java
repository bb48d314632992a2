/*
 * Shows the driving step of the pulse setup flow and hands its view to an injected presenter.
 * onAttach builds a child object graph from the host activity's graph plus a SetupPulseModule, and
 * injects the presenter and DataStore on the first attach only. onViewCreated then passes
 * contentRoot, the DataStore and the activity, cast to SetupCallback, into the presenter. The
 * presenter callback methods do nothing.
 */
package com.melmeto.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.InjectView;

import com.melmeto.R;
import com.melmeto.base.ButteredFragment;
import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.callback.PresenterCallback;
import com.melmeto.callback.SetupCallback;
import com.melmeto.dagger.module.SetupPulseModule;
import com.melmeto.ui.presenter.SetupPulseDrivingPresenter;
import com.melmeto.util.DataStore;

import dagger.ObjectGraph;

import javax.inject.Inject;

public class SetupPulseDrivingFragment extends ButteredFragment implements PresenterCallback {

  private static final String TAG = "SetupPulseDrivingFragment";

  @InjectView(R.id.content_root)
  View contentRoot;

  /**
   * Stops a later re-attach from injecting again, so the presenter and DataStore stay the same
   * instances across detach and attach.
   */
  private boolean mFirstAttach = true;
  private ObjectGraph objectGraph;

  SetupCallback setupCallback;

  @Inject
  SetupPulseDrivingPresenter setupPulseDrivingPresenter;

  @Inject
  DataStore dataStore;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_setup_pulse_driving, container, false);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The host activity must implement SetupCallback, or this cast throws ClassCastException.
    setupCallback = (SetupCallback) getActivity();
    // This works only because onAttach has already injected the presenter. contentRoot must be
    // bound by the time this line runs.
    setupPulseDrivingPresenter.setView(contentRoot, dataStore, setupCallback);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The host must be a ButteredFragmentActivity. The graph is rebuilt on every attach, even when
    // injection is skipped.
    objectGraph =
        ((ButteredFragmentActivity) activity).getActivityGraph().plus(new SetupPulseModule(this, getFragmentManager()));
    if (mFirstAttach) {
      objectGraph.inject(this);
      mFirstAttach = false;
    }
  }

  @Override
  public void onDestroy() {
    // Drops the child graph so it is not kept beyond the fragment's life.
    objectGraph = null;
    super.onDestroy();
  }

  @Override
  public String getMetroTag() {
    return TAG;
  }

  @Override
  public int getMetroId() {
    return MetroID.SETUP_PULSE_DRIVING_FRAGMENT;
  }

  @Override
  public void onPresentationComplete(int contentId) {

  }

  @Override
  public void onPresentationComplete(int contentId, Object contentObject) {

  }

  @Override
  public void onAuthenticationError() {

  }
}
