/*
 * Binds WarningCardView's fifteen child views and its search-button click to the card. inject
 * finds each view by resource id inside source, casts it to the field's declared type and assigns
 * it to the target. It then attaches a click listener to the search button that calls
 * onAskButtonClicked. reset nulls the same fifteen fields.
 */
package com.melmeto.ui.card;

import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melmeto.R;
import com.melmeto.widget.MetroTextView;

public class WarningCardView$$ViewInjector<T extends com.melmeto.ui.card.WarningCardView> implements ButterKnife.Injector<T> {
  /**
   * The description string passed with each id appears in the exception thrown when a view is
   * missing or has the wrong type. If any of the fifteen ids is absent, binding stops there, and
   * the fields bound before it keep their views.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_title_card_warning, "field 'titleText'");
    target.titleText = (MetroTextView) finder.castView(view, R.id.text_title_card_warning, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.text_ticker_card_urgency, "field 'tickerUrgencyText'");
    target.tickerUrgencyText = (MetroTextView) finder.castView(view, R.id.text_ticker_card_urgency, "field 'tickerUrgencyText'");
    view = finder.findRequiredView(source, R.id.text_ticker_card_date, "field 'tickerDateText'");
    target.tickerDateText = (MetroTextView) finder.castView(view, R.id.text_ticker_card_date, "field 'tickerDateText'");
    view = finder.findRequiredView(source, R.id.text_card_warning_code, "field 'warningCodeTextCollapsed'");
    target.warningCodeTextCollapsed = (MetroTextView) finder.castView(view, R.id.text_card_warning_code, "field 'warningCodeTextCollapsed'");
    view = finder.findRequiredView(source, R.id.text_card_warning_code_expanded, "field 'warningCodeTextExpanded'");
    target.warningCodeTextExpanded = (MetroTextView) finder.castView(view, R.id.text_card_warning_code_expanded, "field 'warningCodeTextExpanded'");
    view = finder.findRequiredView(source, R.id.text_content_card_warning_title, "field 'contentTitleText'");
    target.contentTitleText = (MetroTextView) finder.castView(view, R.id.text_content_card_warning_title, "field 'contentTitleText'");
    view = finder.findRequiredView(source, R.id.divider_card_warning, "field 'divider'");
    // The divider field is declared as a plain View, so no cast is needed before storing it.
    target.divider = view;
    view = finder.findRequiredView(source, R.id.text_content_card_date, "field 'contentWarningDate'");
    target.contentWarningDate = (MetroTextView) finder.castView(view, R.id.text_content_card_date, "field 'contentWarningDate'");
    view = finder.findRequiredView(source, R.id.text_content_card_urgency, "field 'contentWarningUrgency'");
    target.contentWarningUrgency = (MetroTextView) finder.castView(view, R.id.text_content_card_urgency, "field 'contentWarningUrgency'");
    view = finder.findRequiredView(source, R.id.text_content_card_warning_details, "field 'contentWarningDetails'");
    target.contentWarningDetails = (MetroTextView) finder.castView(view, R.id.text_content_card_warning_details, "field 'contentWarningDetails'");
    view = finder.findRequiredView(source, R.id.layout_card_warning_header, "field 'headerLayout'");
    target.headerLayout = (ViewGroup) finder.castView(view, R.id.layout_card_warning_header, "field 'headerLayout'");
    view = finder.findRequiredView(source, R.id.layout_card_warning_ticker, "field 'tickerLayout'");
    target.tickerLayout = (ViewGroup) finder.castView(view, R.id.layout_card_warning_ticker, "field 'tickerLayout'");
    view = finder.findRequiredView(source, R.id.layout_card_warning_content, "field 'contentLayout'");
    target.contentLayout = (ViewGroup) finder.castView(view, R.id.layout_card_warning_content, "field 'contentLayout'");
    view = finder.findRequiredView(source, R.id.layout_icon_text_warning_collapsed, "field 'warningIconLayout'");
    target.warningIconLayout = (ViewGroup) finder.castView(view, R.id.layout_icon_text_warning_collapsed, "field 'warningIconLayout'");
    view = finder.findRequiredView(source, R.id.layout_text_card_warning, "field 'titleTextLayout'");
    target.titleTextLayout = (ViewGroup) finder.castView(view, R.id.layout_text_card_warning, "field 'titleTextLayout'");
    // The button is looked up only so the listener can be attached to it; it is not kept in a
    // field, so reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_card_warning_search_google, "method 'onAskButtonClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // target is declared final so the anonymous listener can capture it; each accepted click
          // calls the card's public handler.
          target.onAskButtonClicked();
        }
      });
  }

  /**
   * After reset, every view field of the card is null, so setWarningModel or a tap that starts an
   * animation would fail until inject runs again.
   */
  @Override public void reset(T target) {
    target.titleText = null;
    target.tickerUrgencyText = null;
    target.tickerDateText = null;
    target.warningCodeTextCollapsed = null;
    target.warningCodeTextExpanded = null;
    target.contentTitleText = null;
    target.divider = null;
    target.contentWarningDate = null;
    target.contentWarningUrgency = null;
    target.contentWarningDetails = null;
    target.headerLayout = null;
    target.tickerLayout = null;
    target.contentLayout = null;
    target.warningIconLayout = null;
    target.titleTextLayout = null;
  }
}
