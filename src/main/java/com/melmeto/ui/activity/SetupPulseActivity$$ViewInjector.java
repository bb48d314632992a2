/*
 * Binds contentRoot to the content_root view when ButterKnife injects a SetupPulseActivity,
 * failing if the layout lacks it, and clears the reference on reset.
 */
package com.melmeto.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.melmeto.R;

public class SetupPulseActivity$$ViewInjector<T extends SetupPulseActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.content_root, "field 'contentRoot'");
    target.contentRoot = view;
  }

  @Override public void reset(T target) {
    target.contentRoot = null;
  }
}
