/*
 * Setup screen that hands its layout, the DataStore and the hosting activity to
 * SetupDeviceStatusPresenter once the view exists. onAttach builds a child graph with a
 * SetupPulseModule holding this fragment and its fragment manager, but injects only on the first
 * attach, so a re-attached instance keeps its first presenter. Injection in onAttach comes before
 * onViewCreated, which is where the presenter is used.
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
import com.melmeto.callback.PresenterCallback;
import com.melmeto.callback.SetupCallback;
import com.melmeto.dagger.module.SetupPulseModule;
import com.melmeto.ui.presenter.SetupDeviceStatusPresenter;
import com.melmeto.util.DataStore;

import dagger.ObjectGraph;

import javax.inject.Inject;

/**
 * Setup screen that hands its view to SetupDeviceStatusPresenter. The hosting activity must be
 * both a ButteredFragmentActivity and a SetupCallback.
 */
public class SetupDeviceStatusFragment extends ButteredFragment implements PresenterCallback {

  private static final String TAG = "SetupDeviceStatusFragment";

  /**
   * Cleared after the first injection, so an instance is never injected twice.
   */
  private boolean mFirstAttach = true;
  /**
   * Rebuilt on every attach and dropped in onDestroy; only the first build is used for injection.
   */
  private ObjectGraph objectGraph;

  @Inject
  SetupDeviceStatusPresenter setupDeviceStatusPresenter;

  @Inject
  DataStore dataStore;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_setup_device_status, container, false);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // This cast throws ClassCastException if the host is not a SetupCallback, and it does so at
    // view creation rather than at attach.
    setupDeviceStatusPresenter.setView(view, dataStore, (SetupCallback) getActivity());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The fragment itself is passed as the PresenterCallback, together with the fragment manager
    // of its current host.
    objectGraph =
        ((ButteredFragmentActivity) activity).getActivityGraph().plus(new SetupPulseModule(this, getFragmentManager()));
    if (mFirstAttach) {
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
    return MetroID.SETUP_DEVICE_STATUS_FRAGMENT;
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
