/*
 * Image view with a helper that loads a drawable resource through ContextCompat and sets it.
 */
package com.melmeto.widget;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class MetroImageView extends AppCompatImageView {
	public MetroImageView(Context context) { super(context); }

	public MetroImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setDrawableResource(@DrawableRes int id) {
		// Resolves the drawable with this view's context, then hands it to setImageDrawable.
		setImageDrawable(ContextCompat.getDrawable(getContext(), id));
	}
}
