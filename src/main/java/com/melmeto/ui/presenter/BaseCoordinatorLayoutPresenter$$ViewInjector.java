/*
 * Binds the presenter's backgroundImageHolderLayout field to the view with id
 * background_image_holder_layout found in the given source, and clears that field again on reset.
 */
package com.melmeto.ui.presenter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.melmeto.R;

public class BaseCoordinatorLayoutPresenter$$ViewInjector<T extends BaseCoordinatorLayoutPresenter> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is missing from source.
    view = (View) finder.findRequiredView(source, R.id.background_image_holder_layout, "field 'backgroundImageHolderLayout'");
    target.backgroundImageHolderLayout = (RelativeLayout) finder.castView(view, R.id.background_image_holder_layout, "field 'backgroundImageHolderLayout'");
  }

  @Override public void reset(T target) {
    target.backgroundImageHolderLayout = null;
  }
}
