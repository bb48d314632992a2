package com.melmeto.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.InjectView;

import com.melmeto.R;
import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.callback.LogoutCallback;
import com.melmeto.callback.PresenterCallback;
import com.melmeto.callback.SetupCallback;
import com.melmeto.dagger.module.SetupPulseModule;
import com.melmeto.navigator.AbstractNavigator;
import com.melmeto.ui.presenter.PresenterFlags;
import com.melmeto.ui.presenter.SetupPulsePresenter;
import com.melmeto.util.DataStore;

import dagger.ObjectGraph;

import javax.inject.Inject;

/**
 * Walks the current vehicle through device setup, one pager page per step, and moves on to
 * HomeActivity once the setup data has been posted.
 */
public class SetupPulseActivity extends ButteredFragmentActivity
    implements PresenterCallback, SetupCallback, LogoutCallback {
  @InjectView(R.id.content_root) View contentRoot;
  ObjectGraph objectGraph;
  @Inject SetupPulsePresenter setupPulsePresenter;
  @Inject DataStore dataStore;
  @Inject Toolbar toolbar;
  @Inject AbstractNavigator navigator;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_setup_pulse);
    // The toolbar binding looks R.id.toolbar up, so the layout must be set before injection.
    objectGraph = getActivityGraph().plus(new SetupPulseModule(this, getSupportFragmentManager()));
    objectGraph.inject(this);

    navigator.buildDrawer(this, toolbar);
    setupPulsePresenter.setView(contentRoot, dataStore);
  }

  @Override protected void onDestroy() {
    objectGraph = null;
    super.onDestroy();
  }

  private void showHome() {
    startActivity(new Intent(this, HomeActivity.class));
    finish();
  }

  @Override public void onAuthenticationError() { }

  @Override public void onPresentationComplete(int flag) {
    onPresentationComplete(flag, null);
  }

  @Override public void onPresentationComplete(int flag, Object data) {
    // SETUP_COMPLETE: the setup data was accepted by the server.
    if (flag == PresenterFlags.SETUP_COMPLETE) {
      showHome();
    }
  }

  @Override public void showPostConnectionError(int type) { }

  @Override public void switchToPhotoTakenState() {
    setupPulsePresenter.setPhotoTakenStateOnController();
  }

  @Override public void radioGroupSet() {
    setupPulsePresenter.radioGroupSet();
  }

  @Override public void addPersonalizePhoto() {
    setupPulsePresenter.addPhoto();
  }

  @Override public void setupStepComplete(int setupLevel) {
    setupPulsePresenter.nextStep(setupLevel);
  }

  @Override public void onLogoutComplete() {
    onLogoutReceived();
  }

  /**
   * HomeActivity shows the login screen once the credentials are gone.
   */
  @Override public void onLogoutReceived() {
    showHome();
  }
}
