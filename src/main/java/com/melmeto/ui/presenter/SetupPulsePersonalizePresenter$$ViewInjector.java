/*
 * Binds the personalize presenter's title, subtitle and image view fields to views under a given
 * source. inject finds each required id and casts it to the field's type. reset sets all three
 * fields back to null.
 */
package com.melmeto.ui.presenter;

import android.view.View;

import butterknife.ButterKnife;

import com.melmeto.R;
import com.melmeto.widget.MetroImageView;
import com.melmeto.widget.MetroTextView;

public class SetupPulsePersonalizePresenter$$ViewInjector<T extends SetupPulsePersonalizePresenter> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.personalize_title_textview, "field 'title'");
    target.title = finder.castView(view, R.id.personalize_title_textview, "field 'title'");
    view = finder.findRequiredView(source, R.id.personalize_subtitle_textview, "field 'subtitle'");
    target.subtitle = finder.castView(view, R.id.personalize_subtitle_textview, "field 'subtitle'");
    view = finder.findRequiredView(source, R.id.setup_welcome_background_imageview, "field 'personalizeImageView'");
    target.personalizeImageView = finder.castView(view, R.id.setup_welcome_background_imageview, "field 'personalizeImageView'");
  }

  /**
   * Clears the same three fields that inject assigns.
   */
  @Override public void reset(T target) {
    target.title = null;
    target.subtitle = null;
    target.personalizeImageView = null;
  }
}
