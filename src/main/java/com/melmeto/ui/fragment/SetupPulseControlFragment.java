/*
 * Wraps SetupPulseControlPresenter in a fragment. onAttach builds a child graph whose
 * SetupPulseModule carries the activity, injects the presenter on the first attach only, and
 * onViewCreated then hands the presenter the layout and the activity as SetupCallback. The two
 * public methods pass calls from outside straight on to the presenter, so they need injection to
 * have happened first. The graph is rebuilt on each attach and dropped in onDestroy.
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
import com.melmeto.ui.presenter.SetupPulseControlPresenter;

import dagger.ObjectGraph;

import javax.inject.Inject;

/**
 * The progress bullets and buttons under the setup pager. The presenter reports to the hosting
 * activity, which must be a ButteredFragmentActivity, a PresenterCallback and a SetupCallback.
 */
public class SetupPulseControlFragment extends ButteredFragment {

  private static final String TAG = "SetupPulseControlFragment";

  /**
   * Never reset, so a fragment re-attached after detaching keeps the presenter from its first
   * injection.
   */
  private boolean mFirstAttach = true;
  private ObjectGraph objectGraph;

  @Inject
  SetupPulseControlPresenter setupPulseControlPresenter;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_setup_pulse_control, container, false);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupPulseControlPresenter.setView(view, (SetupCallback) getActivity());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The activity is the presenter callback, so a completed submit reaches it directly.
    objectGraph = ((ButteredFragmentActivity) activity).getActivityGraph()
        .plus(new SetupPulseModule((PresenterCallback) activity, getFragmentManager()));
    if (mFirstAttach) {
      objectGraph.inject(this);
      mFirstAttach = false;
    }
  }

  /**
   * Calling this before the first onAttach throws NullPointerException, because the presenter
   * field is still null.
   */
  public void setPhotoTakenState() {
    setupPulseControlPresenter.setPhotoTakenState();
  }

  public void radioGroupSet() {
    setupPulseControlPresenter.radioGroupSet();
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
    return MetroID.SETUP_ACTIVITY;
  }
}
