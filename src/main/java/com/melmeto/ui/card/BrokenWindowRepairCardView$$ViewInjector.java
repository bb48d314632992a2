/*
 * Binds the broken window repair card's five views, the title, subtitle, image and chevron plus a
 * right-hand button, into its fields and clears them again. Each id is found with
 * findRequiredView, which fails when a view is absent, and cast to the field's declared type;
 * reset nulls all five fields.
 */
package com.melmeto.ui.card;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melmeto.R;
import com.melmeto.widget.MetroImageView;

public class BrokenWindowRepairCardView$$ViewInjector<T extends com.melmeto.ui.card.BrokenWindowRepairCardView> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.small_card_title, "field 'cardTitle'");
    target.cardTitle = finder.castView(view, R.id.small_card_title, "field 'cardTitle'");
    view = finder.findRequiredView(source, R.id.small_card_subtitle, "field 'smallCardSubtitle'");
    target.smallCardSubtitle = finder.castView(view, R.id.small_card_subtitle, "field 'smallCardSubtitle'");
    view = finder.findRequiredView(source, R.id.small_card_image, "field 'smallCardImage'");
    target.smallCardImage = finder.castView(view, R.id.small_card_image, "field 'smallCardImage'");
    // The right-hand content button id is bound to callButton, whose click handler opens the
    // dialer.
    view = finder.findRequiredView(source, R.id.button_card_small_content_right, "field 'callButton'");
    target.callButton = finder.castView(view, R.id.button_card_small_content_right, "field 'callButton'");
    view = finder.findRequiredView(source, R.id.small_card_chevron, "field 'smallCardChevron'");
    target.smallCardChevron = finder.castView(view, R.id.small_card_chevron, "field 'smallCardChevron'");
  }

  @Override public void reset(T target) {
    target.cardTitle = null;
    target.smallCardSubtitle = null;
    target.smallCardImage = null;
    target.callButton = null;
    target.smallCardChevron = null;
  }
}
