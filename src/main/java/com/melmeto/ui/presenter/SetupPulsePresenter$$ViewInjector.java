/*
 * Binds the setup pager and the control fragment container fields to views under a given source.
 * reset sets both fields back to null.
 */
package com.melmeto.ui.presenter;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.melmeto.R;
import com.melmeto.widget.NonSwipeableViewPager;

public class SetupPulsePresenter$$ViewInjector<T extends SetupPulsePresenter> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.setup_viewpager, "field 'nonSwipeableViewPager'");
    target.nonSwipeableViewPager = finder.castView(view, R.id.setup_viewpager, "field 'nonSwipeableViewPager'");
    view = finder.findRequiredView(source, R.id.setup_control_fragment, "field 'controlFragmentContainer'");
    target.controlFragmentContainer = finder.castView(view, R.id.setup_control_fragment, "field 'controlFragmentContainer'");
  }

  /**
   * Clears the two fields that inject assigns.
   */
  @Override public void reset(T target) {
    target.nonSwipeableViewPager = null;
    target.controlFragmentContainer = null;
  }
}
