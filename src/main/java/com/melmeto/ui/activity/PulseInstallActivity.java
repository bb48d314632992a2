/*
 * Hosts PulseInstallPresenter in its own activity and turns its completion flags into an activity
 * result. onCreate extends the activity graph with a PulseInstallModule given this activity as
 * callback, injects the presenter and hands it the root view. PULSE_CONNECTED returns RESULT_OK,
 * while PULSE_INSTALL_LATER or the back button returns RESULT_CANCELED.
 */
package com.melmeto.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.InjectView;

import com.melmeto.R;
import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.callback.PresenterCallback;
import com.melmeto.dagger.module.PulseInstallModule;
import com.melmeto.ui.presenter.PresenterFlags;
import com.melmeto.ui.presenter.PulseInstallPresenter;

import dagger.ObjectGraph;

import javax.inject.Inject;

/**
 * Activity for injecting presenters in order to isolate their flow.
 * Clients should call this using startActivityForResult
 */
public class PulseInstallActivity extends ButteredFragmentActivity implements PresenterCallback {
  @InjectView(R.id.content_root) View contentRoot;
  ObjectGraph objectGraph;
  @Inject PulseInstallPresenter pulseInstallPresenter;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.view_pulse_install);
    objectGraph = getActivityGraph().plus(new PulseInstallModule(this));
    // Injection must come before setView, otherwise pulseInstallPresenter is still null.
    objectGraph.inject(this);

    pulseInstallPresenter.setView(contentRoot);
  }

  @Override protected void onDestroy() {
    objectGraph = null;
    super.onDestroy();
  }

  @Override public void onAuthenticationError() { }

  /**
   * Forwards with null data, so both forms share one switch.
   */
  @Override public void onPresentationComplete(int flag) {
    onPresentationComplete(flag, null);
  }

  @Override public void onPresentationComplete(int flag, Object data) {
    // Only PULSE_CONNECTED and PULSE_INSTALL_LATER end the activity. Any other flag is ignored.
    switch (flag) {
      // presentation confirmed
      case PresenterFlags.PULSE_CONNECTED:
        setResult(RESULT_OK);
        finish();
        break;
      // presentation cancelled
      case PresenterFlags.PULSE_INSTALL_LATER:
        setResult(RESULT_CANCELED);
        finish();
        break;
    }
  }

  /**
   * Back never calls super, so leaving by back always goes through PULSE_INSTALL_LATER and sets
   * RESULT_CANCELED.
   */
  @Override public void onBackPressed() {
    onPresentationComplete(PresenterFlags.PULSE_INSTALL_LATER);
  }

  @Override public void onLogoutReceived() {
    finish();
  }
}
