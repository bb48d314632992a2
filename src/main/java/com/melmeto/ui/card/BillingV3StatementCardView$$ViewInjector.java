/*
 * Binds the six views of a billing statement card into its fields and clears them again. Each id
 * is looked up in source with findRequiredView, which fails when the view is absent, and five
 * results are cast to their MetroTextView or MetroImageView field types; reset sets all six fields
 * to null.
 */
package com.melmeto.ui.card;

import android.view.View;

import butterknife.ButterKnife;

import com.melmeto.R;
import com.melmeto.widget.MetroImageView;
import com.melmeto.widget.MetroTextView;

public class BillingV3StatementCardView$$ViewInjector<T extends com.melmeto.ui.card.BillingV3StatementCardView> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.statement_card_amount, "field 'statementCardAmount'");
    target.statementCardAmount = finder.castView(view, R.id.statement_card_amount, "field 'statementCardAmount'");
    view = finder.findRequiredView(source, R.id.statement_card_header, "field 'statementCardHeader'");
    target.statementCardHeader = finder.castView(view, R.id.statement_card_header, "field 'statementCardHeader'");
    view = finder.findRequiredView(source, R.id.statement_card_sub_header, "field 'statementCardSubHeader'");
    target.statementCardSubHeader = finder.castView(view, R.id.statement_card_sub_header, "field 'statementCardSubHeader'");
    view = finder.findRequiredView(source, R.id.statement_card_savings_prompt, "field 'statementSavingsPrompt'");
    target.statementSavingsPrompt = finder.castView(view, R.id.statement_card_savings_prompt, "field 'statementSavingsPrompt'");
    view = finder.findRequiredView(source, R.id.statement_card_info, "field 'statementCardInfo'");
    target.statementCardInfo = finder.castView(view, R.id.statement_card_info, "field 'statementCardInfo'");
    view = finder.findRequiredView(source, R.id.statement_card_error_line, "field 'statementCardErrorLine'");
    // The error line field is declared as a plain View, so the found view is stored without a
    // cast.
    target.statementCardErrorLine = view;
  }

  /**
   * Nulling the fields lets the card drop its view references once unbound; inject must run again
   * before any field is used.
   */
  @Override public void reset(T target) {
    target.statementCardAmount = null;
    target.statementCardHeader = null;
    target.statementCardSubHeader = null;
    target.statementSavingsPrompt = null;
    target.statementCardInfo = null;
    target.statementCardErrorLine = null;
  }
}
