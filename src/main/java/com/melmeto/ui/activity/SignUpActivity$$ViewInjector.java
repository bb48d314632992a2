/*
 * Binds the sign-up screen's views onto an activity's fields: inject looks up the toolbar and
 * content root by id, failing if either is missing, and reset clears both references.
 */
package com.melmeto.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.melmeto.R;

public class SignUpActivity$$ViewInjector<T extends SignUpActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView converts the found View to the Toolbar type of the field.
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.content_root, "field 'contentRoot'");
    target.contentRoot = view;
  }

  @Override public void reset(T target) {
    target.toolbar = null;
    target.contentRoot = null;
  }
}
