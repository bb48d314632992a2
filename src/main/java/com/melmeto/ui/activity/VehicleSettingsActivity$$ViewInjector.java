/*
 * Binds the settings toolbar onto an activity's toolbar field, requiring the toolbar id in the
 * layout and casting the view to the field's type; reset clears the reference.
 */
package com.melmeto.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.melmeto.R;
import com.melmeto.widget.MetroToolbar;

public class VehicleSettingsActivity$$ViewInjector<T extends VehicleSettingsActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  @Override public void reset(T target) {
    target.toolbar = null;
  }
}
