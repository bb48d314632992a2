/*
 * Binds the R.id.content_root view of the inflated layout into LoginFragmentRetained.contentRoot
 * for ButterKnife, and clears the field again on reset.
 */
package com.melmeto.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.melmeto.R;

/**
 * Binds and resets the views of {@link LoginFragmentRetained}.
 */
public class LoginFragmentRetained$$ViewInjector<T extends LoginFragmentRetained> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, final Object source) {
    View view;
    // findRequiredView throws, naming the field, when the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.content_root, "field \'contentRoot\'");
    target.contentRoot = view;
  }

  @Override
  public void reset(final T target) {
    // Drops the reference so the fragment does not hold a torn-down view.
    target.contentRoot = null;
  }
}
