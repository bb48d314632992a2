/*
 * Binds ProofOfInsuranceActivity's container and full-screen image fields to the views with those
 * IDs, and sets both to null in reset. findRequiredView fails if an ID is missing, and the string
 * names the field in that error.
 */
package com.melmeto.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.melmeto.R;

public class ProofOfInsuranceActivity$$ViewInjector<T extends ProofOfInsuranceActivity> implements ButterKnife.Injector<T>{

	@Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
	View view;
	view = finder.findRequiredView(source, R.id.poic_container, "field 'container'");
	target.container = finder.castView(view, R.id.poic_container, "field 'container'");
	view = finder.findRequiredView(source, R.id.poic_image_full_screen, "field 'fullScreenImageView'");
	target.fullScreenImageView = finder.castView(view, R.id.poic_image_full_screen, "field 'fullScreenImageView'");
	}

	@Override public void reset(T target) {
		target.container = null;
		target.fullScreenImageView = null;
	}
}
