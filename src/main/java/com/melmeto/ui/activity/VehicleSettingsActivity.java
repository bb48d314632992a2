/*
 * Hosts vehicle settings in a slate toolbar layout: onCreate sets up the toolbar with back
 * navigation and, on first creation only, puts a settings fragment for the vehicle id from the
 * intent into fragment_content. Presenter completions with UPDATE_DRAWER are forwarded as a local
 * broadcast.
 */
package com.melmeto.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import butterknife.InjectView;

import com.melmeto.R;
import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.dagger.module.GlobalSettingsModule;
import com.melmeto.ui.fragment.DandelionVehicleSettingsFragmentBuilder;
import com.melmeto.ui.presenter.PresenterFlags;
import com.melmeto.widget.MetroToolbar;

public class VehicleSettingsActivity extends ButteredFragmentActivity {
	/**
	 * Intent extra key for the vehicle id; without it no fragment is added and the content area
	 * stays empty.
	 */
	public static final String EXTRA_VEHICLE_ID = "com.melmeto.ui.activity.VehicleSettingsActivity.EXTRA_VEHICLE_ID";

	@InjectView(R.id.toolbar)
	MetroToolbar toolbar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_fragment_slate_toolbar);
		// The extended graph is used only for this inject call and is not kept.
		getActivityGraph().plus(new GlobalSettingsModule()).inject(this);

		toolbar.setTitleNormalCase(getApplicationContext().getString(R.string.settings_title));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		toolbar.setNavigationOnClickListener(view -> onBackPressed());

		// Skipping this when state is restored avoids replacing the fragment the fragment manager
		// has already restored.
		if (savedInstanceState == null && getIntent().hasExtra(EXTRA_VEHICLE_ID)) {
			showSettingForVehicleId(getIntent().getStringExtra(EXTRA_VEHICLE_ID));
		}
	}

	private void showSettingForVehicleId(String vehicleId) {
		getSupportFragmentManager().beginTransaction().replace(
				R.id.fragment_content,
				DandelionVehicleSettingsFragmentBuilder.newDandelionVehicleSettingsFragment(vehicleId)
		).commit();
	}

	@Override
	public void onLogoutReceived() {
		finish();
	}

	/**
	 * Only UPDATE_DRAWER is acted on. It sends the drawer-update action as an in-process local
	 * broadcast.
	 */
	public void onPresentationComplete(int what) {
		switch (what) {
			case PresenterFlags.UPDATE_DRAWER: {
				LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
				localBroadcastManager.sendBroadcast(new Intent().setAction(getResources().getString(R.string.drawer_update_action)));
				break;
			}
		}
	}
}
