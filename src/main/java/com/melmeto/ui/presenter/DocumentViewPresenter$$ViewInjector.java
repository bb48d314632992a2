/*
 * Binds the three views that DocumentViewPresenter uses, by resource id. inject looks up each
 * required view in the source, casts it to the field's type and stores it on the target, and reset
 * clears the same fields to null.
 */
package com.melmeto.ui.presenter;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.melmeto.R;

public class DocumentViewPresenter$$ViewInjector<T extends DocumentViewPresenter> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.poic_image_full_screen, "field 'fullScreenImageView'");
    target.fullScreenImageView = finder.castView(view, R.id.poic_image_full_screen, "field 'fullScreenImageView'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.content_root, "field 'contentRoot'");
    target.contentRoot = finder.castView(view, R.id.content_root, "field 'contentRoot'");
  }

  /**
   * Clears every field that inject set, so the target no longer holds references to the old views.
   */
  @Override public void reset(T target) {
    target.fullScreenImageView = null;
    target.progressBar = null;
    target.contentRoot = null;
  }
}
