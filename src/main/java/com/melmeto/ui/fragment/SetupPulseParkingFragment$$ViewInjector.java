/*
 * Binds the content_root view into the target's contentRoot field, and clears it on reset so the
 * fragment does not keep the old view.
 */
package com.melmeto.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.melmeto.R;

public class SetupPulseParkingFragment$$ViewInjector<T extends SetupPulseParkingFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws if the layout lacks content_root. The quoted field name appears in the exception
    // message.
    view = (View) finder.findRequiredView(source, R.id.content_root, "field 'contentRoot'");
    target.contentRoot = view;
  }

  @Override public void reset(T target) {
    target.contentRoot = null;
  }
}
