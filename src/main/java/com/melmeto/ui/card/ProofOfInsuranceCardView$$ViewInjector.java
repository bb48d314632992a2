/*
 * Binds the seven view fields of a ProofOfInsuranceCardView to views found by id in a given
 * source, and resets them to null. inject looks up each id and casts it to the field's type,
 * failing with the quoted field description when an id is missing. reset nulls the same seven
 * fields.
 */
package com.melmeto.ui.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.ButterKnife;

import com.melmeto.R;

public class ProofOfInsuranceCardView$$ViewInjector<T extends ProofOfInsuranceCardView>
    implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // viewSwitcher is declared as a ViewAnimator, so the view with this id must be a ViewAnimator
    // or a subclass of it for the cast to succeed.
    view = finder.findRequiredView(source, R.id.switcher, "field 'viewSwitcher'");
    target.viewSwitcher = finder.castView(view, R.id.switcher, "field 'viewSwitcher'");
    view = finder.findRequiredView(source, R.id.small_card_image, "field 'headerImageView'");
    target.headerImageView =
        finder.castView(view, R.id.small_card_image, "field 'headerImageView'");
    view = finder.findRequiredView(source, R.id.small_card_title, "field 'title'");
    target.title = finder.castView(view, R.id.small_card_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.small_card_subtitle, "field 'subTitle'");
    target.subTitle = finder.castView(view, R.id.small_card_subtitle, "field 'subTitle'");
    view = finder.findRequiredView(source, R.id.poic_image_view, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.poic_image_view, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.poic_error_text, "field 'errorText'");
    target.errorText = finder.castView(view, R.id.poic_error_text, "field 'errorText'");
    view = finder.findRequiredView(source, R.id.small_card_chevron, "field 'smallCardChevron'");
    target.smallCardChevron = finder.castView(view, R.id.small_card_chevron, "field 'smallCardChevron'");
  }

  @Override
  public void reset(T target) {
    target.viewSwitcher = null;
    target.headerImageView = null;
    target.title = null;
    target.subTitle = null;
    target.imageView = null;
    target.errorText = null;
    target.smallCardChevron = null;
  }
}
