/*
 * Binds four status views to a SetupDeviceStatusPresenter by resource id, with no click listeners,
 * and reset nulls the same four fields. findRequiredView fails, naming the quoted field, if a view
 * is missing from the layout.
 */
package com.melmeto.ui.presenter;

import android.view.View;

import butterknife.ButterKnife;

import com.melmeto.R;

public class SetupDeviceStatusPresenter$$ViewInjector<T extends com.melmeto.ui.presenter.SetupDeviceStatusPresenter> implements ButterKnife.Injector<T> {
  /**
   * target is not final here because no listener needs to capture it.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.status_title_textview, "field 'statusTitle'");
    target.statusTitle = finder.castView(view, R.id.status_title_textview, "field 'statusTitle'");
    view = finder.findRequiredView(source, R.id.status_subtitle_textview, "field 'statusSubtitle'");
    target.statusSubtitle = finder.castView(view, R.id.status_subtitle_textview, "field 'statusSubtitle'");
    view = finder.findRequiredView(source, R.id.setup_status_imageview, "field 'statusImageView'");
    target.statusImageView = finder.castView(view, R.id.setup_status_imageview, "field 'statusImageView'");
    view = finder.findRequiredView(source, R.id.setup_progress_imageview, "field 'progressView'");
    target.progressView = finder.castView(view, R.id.setup_progress_imageview, "field 'progressView'");
  }

  @Override public void reset(T target) {
    target.statusTitle = null;
    target.statusSubtitle = null;
    target.statusImageView = null;
    target.progressView = null;
  }
}
