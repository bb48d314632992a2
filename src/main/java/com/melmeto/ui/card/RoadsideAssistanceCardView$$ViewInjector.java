/*
 * Binds the five child views that RoadsideAssistanceCardView reads into its package-private
 * fields, and clears them again. inject looks each view up by resource id inside source, casts it
 * to the field's declared type and stores it on the target. reset sets the same five fields back
 * to null, so the card must not touch them again until inject runs once more.
 */
package com.melmeto.ui.card;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melmeto.R;
import com.melmeto.widget.MetroImageView;

public class RoadsideAssistanceCardView$$ViewInjector<T extends com.melmeto.ui.card.RoadsideAssistanceCardView> implements ButterKnife.Injector<T> {
  /**
   * Each lookup throws an exception naming the field if the id is missing from source or the view
   * has another type, so a layout lacking any of the five ids stops binding at that point.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.small_card_title, "field 'cardTitle'");
    target.cardTitle = (TextView) finder.castView(view, R.id.small_card_title, "field 'cardTitle'");
    view = finder.findRequiredView(source, R.id.small_card_subtitle, "field 'smallCardSubtitle'");
    target.smallCardSubtitle = (TextView) finder.castView(view, R.id.small_card_subtitle, "field 'smallCardSubtitle'");
    view = finder.findRequiredView(source, R.id.small_card_image, "field 'smallCardImage'");
    target.smallCardImage = (MetroImageView) finder.castView(view, R.id.small_card_image, "field 'smallCardImage'");
    view = finder.findRequiredView(source, R.id.button_card_small_content_right, "field 'callButton'");
    target.callButton = (Button) finder.castView(view, R.id.button_card_small_content_right, "field 'callButton'");
    view = finder.findRequiredView(source, R.id.small_card_chevron, "field 'smallCardChevron'");
    target.smallCardChevron = (MetroImageView) finder.castView(view, R.id.small_card_chevron, "field 'smallCardChevron'");
  }

  @Override public void reset(T target) {
    target.cardTitle = null;
    target.smallCardSubtitle = null;
    target.smallCardImage = null;
    target.callButton = null;
    target.smallCardChevron = null;
  }
}
