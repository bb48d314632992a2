/*
 * Hosts the sign-up flow: onCreate inflates the layout, extends the activity object graph with a
 * sign-up module, injects the presenter and hands it the content root view. The presenter reports
 * back through PresenterCallback, and a SIGN_UP_FINISH completion closes the screen with a fade.
 * Back presses are ignored, so Up, a SIGN_UP_FINISH report or a logout broadcast closes the
 * screen.
 */
package com.melmeto.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.InjectView;

import com.melmeto.R;
import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.callback.PresenterCallback;
import com.melmeto.dagger.module.SignUpModule;
import com.melmeto.ui.presenter.PresenterFlags;
import com.melmeto.ui.presenter.SignUpPresenter;

import dagger.ObjectGraph;

import javax.inject.Inject;

public class SignUpActivity extends ButteredFragmentActivity implements PresenterCallback {

	@InjectView(R.id.toolbar)
	Toolbar toolbar;

	@Inject
	SignUpPresenter signUpPresenter;

    @InjectView(R.id.content_root)
    View contentRoot;

	ObjectGraph objectGraph;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.view_signup);
		objectGraph = getActivityGraph().plus(new SignUpModule(this));
		// signUpPresenter stays null until this inject call, so setView must come after it.
		objectGraph.inject(this);

        signUpPresenter.setView(contentRoot);

		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_sys_chevron_back_ivory);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				// Up uses the same completion path as SIGN_UP_FINISH, so it also finishes with a fade.
				onPresentationComplete(PresenterFlags.SIGN_UP_FINISH);
				return true;

			default:
				return super.onOptionsItemSelected(item);
		}
	}

    /**
     * Swallowing back keeps the user on the form; leaving goes through Up, which runs the fading
     * finish.
     */
    @Override
    public void onBackPressed() {
        // do nothing
    }

	@Override
	protected void onDestroy() {
		objectGraph = null;
		super.onDestroy();
	}

	@Override
	public void onAuthenticationError() {
		// ignore
	}

	@Override
	public void onLogoutReceived() {
		finish();
	}

	@Override
	public void onPresentationComplete(int what) {
		// The one-argument form delegates with null data.
		onPresentationComplete(what, null);
	}

	@Override
	public void onPresentationComplete(int what, Object data) {
		// Only SIGN_UP_FINISH is handled. Any other code is ignored.
		switch (what) {
			case PresenterFlags.SIGN_UP_FINISH: {
				finish();
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				break;
			}
		}
	}
}
