/*
 * Binds a SplashTakeover's five annotated splash views from its inflated layout and nulls them
 * again on reset.
 */
package com.melmeto.ui.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.melmeto.R;

public class SplashTakeover$$ViewInjector<T extends SplashTakeover> implements ButterKnife.Injector<T> {
  /**
   * Each view must exist under its id; all but the placeholder are cast to their field's image
   * view type, while the placeholder is stored as a plain View with no cast.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.splash_animation, "field 'splashAnimation'");
    target.splashAnimation = finder.castView(view, R.id.splash_animation, "field 'splashAnimation'");
    view = finder.findRequiredView(source, R.id.splash_placeholder, "field 'placeholder'");
    target.placeholder = view;
    view = finder.findRequiredView(source, R.id.splash_background, "field 'backgroundCity'");
    target.backgroundCity = finder.castView(view, R.id.splash_background, "field 'backgroundCity'");
    view = finder.findRequiredView(source, R.id.splash_foreground, "field 'foregroundCity'");
    target.foregroundCity = finder.castView(view, R.id.splash_foreground, "field 'foregroundCity'");
    view = finder.findRequiredView(source, R.id.splash_animation_bg, "field 'animationBackground'");
    target.animationBackground = finder.castView(view, R.id.splash_animation_bg, "field 'animationBackground'");
  }

  /**
   * Clearing the fields drops the target's references to the layout's views.
   */
  @Override public void reset(T target) {
    target.splashAnimation = null;
    target.placeholder = null;
    target.backgroundCity = null;
    target.foregroundCity = null;
    target.animationBackground = null;
  }
}
