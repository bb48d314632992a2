/*
 * Binds the view with id content_root from the source to the fragment's contentRoot field, and
 * reset sets that field back to null; findRequiredView fails with the given field description when
 * the view is missing.
 */
package com.melmeto.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.melmeto.R;

public class SetupWelcomePulseFragment$$ViewInjector<T extends SetupWelcomePulseFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.content_root, "field 'contentRoot'");
    target.contentRoot = view;
  }

  @Override public void reset(T target) {
    target.contentRoot = null;
  }
}
