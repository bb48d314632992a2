/*
 * Binds the eleven view fields of a MaintenanceCardView to views found by id in a given source,
 * and clears them again. inject looks up each id and converts the result to the field's declared
 * type. reset nulls the same eleven fields, so the card stops holding views from its layout.
 */
package com.melmeto.ui.card;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.melmeto.R;
import com.melmeto.widget.MetroButton;
import com.melmeto.widget.MetroImageView;
import com.melmeto.widget.MetroTextView;

public class MaintenanceCardView$$ViewInjector<T extends MaintenanceCardView> implements
                                                                              ButterKnife.Injector<T> {
  /**
   * For each field, findRequiredView fails with the quoted field description when the id is
   * missing. castView then converts the view to the declared type, for example
   * CircularProgressView for cardProgress or MetroButton for the done and skip buttons.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.progress_view_card_maintenance, "field 'cardProgress'");
    target.cardProgress = finder.castView(view, R.id.progress_view_card_maintenance, "field 'cardProgress'");
    view = finder.findRequiredView(source, R.id.text_title_card_maintenance, "field 'cardTitle'");
    target.cardTitle = finder.castView(view, R.id.text_title_card_maintenance, "field 'cardTitle'");
    view = finder.findRequiredView(source, R.id.text_subtitle_card_maintenance, "field 'cardSubtitle'");
    target.cardSubtitle = finder.castView(view, R.id.text_subtitle_card_maintenance, "field 'cardSubtitle'");
    view = finder.findRequiredView(source, R.id.image_card_maintenance_indicator, "field 'cardIndicator'");
    target.cardIndicator = finder.castView(view, R.id.image_card_maintenance_indicator, "field 'cardIndicator'");
    view = finder.findRequiredView(source, R.id.text_ticker_card_maintenance, "field 'cardTicker'");
    target.cardTicker = finder.castView(view, R.id.text_ticker_card_maintenance, "field 'cardTicker'");
    view = finder.findRequiredView(source, R.id.layout_card_maintenance_ticker, "field 'tickerLayout'");
    target.tickerLayout = finder.castView(view, R.id.layout_card_maintenance_ticker, "field 'tickerLayout'");
    view = finder.findRequiredView(source, R.id.image_card_maintenance_main, "field 'cardImage'");
    target.cardImage = finder.castView(view, R.id.image_card_maintenance_main, "field 'cardImage'");
    view = finder.findRequiredView(source, R.id.divider_card_maintenance, "field 'divider'");
    // divider is declared as a plain View, so the found view is assigned directly without a cast.
    target.divider = view;
    view = finder.findRequiredView(source, R.id.btn_card_maintenance_done, "field 'buttonDone'");
    target.buttonDone = finder.castView(view, R.id.btn_card_maintenance_done, "field 'buttonDone'");
    view = finder.findRequiredView(source, R.id.btn_card_maintenance_skip, "field 'buttonSkip'");
    target.buttonSkip = finder.castView(view, R.id.btn_card_maintenance_skip, "field 'buttonSkip'");
    view = finder.findRequiredView(source, R.id.text_content_card_maintenance, "field 'cardContent'");
    target.cardContent = finder.castView(view, R.id.text_content_card_maintenance, "field 'cardContent'");
  }

  /**
   * Clears exactly the fields set by inject, in the same order, and does no lookup.
   */
  @Override public void reset(T target) {
    target.cardProgress = null;
    target.cardTitle = null;
    target.cardSubtitle = null;
    target.cardIndicator = null;
    target.cardTicker = null;
    target.tickerLayout = null;
    target.cardImage = null;
    target.divider = null;
    target.buttonDone = null;
    target.buttonSkip = null;
    target.cardContent = null;
  }
}
