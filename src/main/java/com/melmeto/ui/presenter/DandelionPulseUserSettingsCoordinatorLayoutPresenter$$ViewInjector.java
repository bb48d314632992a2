/*
 * Wires four clickable views of the settings layout to the presenter's click handlers, after the
 * parent injector has done its own binding. Each view is fetched with findRequiredView, so a
 * layout lacking one of these ids fails during inject. Each listener is a
 * DebouncingOnClickListener that forwards the click to the target. reset only delegates to the
 * parent.
 */
package com.melmeto.ui.presenter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melmeto.R;

public class DandelionPulseUserSettingsCoordinatorLayoutPresenter$$ViewInjector<T extends DandelionPulseUserSettingsCoordinatorLayoutPresenter> extends DandelionSettingsCoordinatorLayoutPresenter$$ViewInjector<T> {
	@Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		// The parent binds first, so the target also gets whatever views and listeners the parent
		// injector sets up.
		super.inject(finder, target, source);

		View view;
		view = finder.findRequiredView(source, R.id.pulse_in_transit_button, "method 'onTrackingButtonClicked'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					android.view.View p0
				) {
					target.onTrackingButtonClicked();
				}
			});
		view = finder.findRequiredView(source, R.id.pulse_delivered_button, "method 'onDeliveredButtonClicked'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					android.view.View p0
				) {
					target.onDeliveredButtonClicked();
				}
			});
		view = finder.findRequiredView(source, R.id.pulse_troubleshoot_button, "method 'onTroubleshootButtonClicked'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					android.view.View p0
				) {
					target.onTroubleshootButtonClicked();
				}
			});
		view = finder.findRequiredView(source, R.id.mileage_budget_wrapper, "method 'onMileageBudgetEditClick'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					android.view.View p0
				) {
					// This is the only handler that receives the clicked view.
					target.onMileageBudgetEditClick(p0);
				}
			});
	}

	/**
	 * None of the views bound here are stored on the target, so there is nothing of this class's
	 * own to clear.
	 */
	@Override public void reset(T target) {
		super.reset(target);

	}
}
