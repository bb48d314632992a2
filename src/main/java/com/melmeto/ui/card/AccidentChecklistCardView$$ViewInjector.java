/*
 * Binds the accident checklist card's three small-header views into its fields and clears them
 * again. inject looks up each id in source through ButterKnife's finder, which fails when a view
 * is absent, then casts the view to the field's type; reset sets every field back to null.
 */
package com.melmeto.ui.card;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melmeto.R;
import com.melmeto.widget.MetroImageView;

public class AccidentChecklistCardView$$ViewInjector<T extends com.melmeto.ui.card.AccidentChecklistCardView> implements ButterKnife.Injector<T> {
  /**
   * The description string passed with each id names the target field, so a missing or wrongly
   * typed view reports which field failed.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.small_card_title, "field 'cardTitle'");
    target.cardTitle = finder.castView(view, R.id.small_card_title, "field 'cardTitle'");
    view = finder.findRequiredView(source, R.id.small_card_image, "field 'smallCardImage'");
    target.smallCardImage = finder.castView(view, R.id.small_card_image, "field 'smallCardImage'");
    view = finder.findRequiredView(source, R.id.small_card_chevron, "field 'smallCardChevron'");
    target.smallCardChevron = finder.castView(view, R.id.small_card_chevron, "field 'smallCardChevron'");
  }

  @Override public void reset(T target) {
    target.cardTitle = null;
    target.smallCardImage = null;
    target.smallCardChevron = null;
  }
}
