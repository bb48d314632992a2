/*
 * Shows one billing statement as a card: the amount split into whole and cents, the month and year
 * of the end date, and a sub-header and colors picked from the status. The constructor inflates
 * the layout and binds its views. setStatement then stores the statement and callback, fills the
 * shared fields, runs exactly one populate method and installs a click listener that hands the
 * statement, daysTillCancel and the finalizing flag to the callback. The due and overdue populate
 * methods read the stored statement field, so it is assigned before they run.
 */
package com.melmeto.ui.card;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.melmeto.R;
import com.melmeto.callback.StatementCallback;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.response.StatementsResponse;
import com.melmeto.util.DateUtils;
import com.melmeto.util.TextViewHelpers;
import com.melmeto.widget.MetroImageView;
import com.melmeto.widget.MetroTextView;

import org.joda.time.LocalDate;

public class BillingV3StatementCardView extends FrameLayout {

   @InjectView(R.id.statement_card_amount)             MetroTextView statementCardAmount;
   @InjectView(R.id.statement_card_header)             MetroTextView statementCardHeader;
   @InjectView(R.id.statement_card_sub_header)         MetroTextView statementCardSubHeader;
   @InjectView(R.id.statement_card_savings_prompt)     MetroTextView statementSavingsPrompt;
   @InjectView(R.id.statement_card_info)               MetroImageView statementCardInfo;
   @InjectView(R.id.statement_card_error_line)         View statementCardErrorLine;

   /**
    * Captured once when the card is built and compared with statement.endDate in setStatement.
    */
   protected LocalDate today = LocalDate.now();
   private StatementsResponse.Statement statement;
   private StatementCallback statementCallback;

   public BillingV3StatementCardView(Context context, AttributeSet attrs) {
      super(context, attrs);
      LinearLayout.LayoutParams params =
          new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      setLayoutParams(params);

      // The layout is inflated with attachToRoot false and added as the only child;
      // ButterKnife.inject must come after addView, because findRequiredView would fail on the
      // first statement card id if the children were not yet attached.
      addView(LayoutInflater.from(getContext()).inflate(R.layout.view_billing_v3_statement_card, this, false));
      ButterKnife.inject(this);
   }

   public void setStatement(final StatementsResponse.Statement statement, int position, final LocalDate cancelDate, final int daysTillCancel,
       boolean isAutoPay, StatementCallback callback) {
      this.statement = statement;
      statementCallback = callback;

      /* Take statement.amount "100.00", and split into its two components: ["100", "00"]
         This way the integer and cents can be formatted separately */
      final String[] totalCostArray = statement.amount.split("\\.");
      statementCardAmount.setText(
          TextViewHelpers.fromHtml(getResources().getString(R.string.billing_card_amount_format, totalCostArray[0], totalCostArray[1])));
      statementCardHeader.setText(statement.endDate.toString(DateUtils.MONTH_YEAR));
      // The error line and the info icon are both hidden before the branch, so only the finalizing
      // branch shows the icon and only the pending cancel branch shows the error line.
      statementCardErrorLine.setVisibility(GONE);

      // A NOT_DUE bill counts as being finalized only when today is strictly after its end date:
      // an end date one day before today gives true, an end date equal to today gives false.
      final boolean isBillBeingFinalized = statement.status.equals("NOT_DUE") && today.isAfter(statement.endDate);
      statementCardInfo.setVisibility(GONE);

      if (isBillBeingFinalized) {
         populateBeingFinalizedStatement();
      } else if (statement.status.equals("PAYMENT_DUE")) {
         populatePaymentDueStatement();
      } else if (statement.status.equals("PAYMENT_OVERDUE") && daysTillCancel > -1) {
         populatePendingCancelStatement();
      } else if (statement.status.equals("PAYMENT_COMPLETE")) {
         populatePaymentCompleteStatement(statement);
      } else {
         populatePaymentOverdueStatement();
      }

      // The tap event is logged only for cards at a position above zero, while the callback fires
      // on every tap with the values captured here.
      setOnClickListener(v -> {
            if (position > 0) {
               AnalyticsTracker.logEvent("billing_screen", "tap_older_bill_details");
            }
            statementCallback.onStatementClicked(statement, daysTillCancel, isBillBeingFinalized);
          }
      );
   }

   protected void populateBeingFinalizedStatement() {
      statementCardSubHeader.setText(getContext().getString(R.string.billing_cycle_complete_pending_text));
      statementCardAmount.setTextColor(ContextCompat.getColor(getContext(), R.color.slate));
      statementCardInfo.setVisibility(VISIBLE);
   }

   protected void populatePaymentDueStatement() {
      statementCardSubHeader.setText(
          getContext().getString(R.string.billing_statement_sub_header_due_format, DateUtils.MONTH_DATE.print(statement.paymentDueDate)));
      statementCardAmount.setTextColor(ContextCompat.getColor(getContext(), R.color.slate));
   }

   protected void populatePendingCancelStatement() {
      setTextRose();
      statementCardSubHeader.setText(getResources().getString(R.string.billing_statement_sub_header_pending_cancel));
      statementCardErrorLine.setVisibility(VISIBLE);
   }

   /**
    * Overdue statement: header, amount and subheader in rose, subheader shows the payment due date.
    */
   protected void populatePaymentOverdueStatement() {
      setTextRose();
      statementCardSubHeader.setText(
          getContext().getString(R.string.billing_statement_sub_header_overdue_format, DateUtils.MONTH_DATE.print(statement.paymentDueDate)));
   }

   /**
    * Subheader on statement cards that are paid.
    */
   protected void populatePaymentCompleteStatement(StatementsResponse.Statement statement) {
      statementCardSubHeader.setText(getContext().getString(R.string.billing_statement_miles_charged, statement.miles));
   }

   private void setTextRose() {
      statementCardAmount.setTextColor(ContextCompat.getColor(getContext(), R.color.rose));
      statementCardHeader.setTextColor(ContextCompat.getColor(getContext(), R.color.rose));
      statementCardSubHeader.setTextColor(ContextCompat.getColor(getContext(), R.color.rose));
   }
}
