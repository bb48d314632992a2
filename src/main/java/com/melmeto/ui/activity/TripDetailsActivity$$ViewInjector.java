/*
 * Binds the trip-details views onto an activity's fields: inject requires a toolbar and the
 * fragment_content view and casts each to the target's field type, and reset nulls both.
 */
package com.melmeto.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.melmeto.R;
import com.melmeto.widget.MetroToolbar;

public class TripDetailsActivity$$ViewInjector<T extends TripDetailsActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The pager is looked up under the fragment_content id, so that layout view must be a
    // ViewPager or the cast fails.
    view = finder.findRequiredView(source, R.id.fragment_content, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.fragment_content, "field 'viewPager'");
  }

  @Override public void reset(T target) {
    target.toolbar = null;
    target.viewPager = null;
  }
}
