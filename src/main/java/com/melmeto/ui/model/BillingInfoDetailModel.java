package com.melmeto.ui.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.common.base.Objects;
import com.melmeto.R;
import com.melmeto.response.StatementsResponse;
import com.melmeto.util.DataStore;
import com.melmeto.util.DateUtils;
import com.melmeto.util.TextViewHelpersBasil;

import org.joda.time.LocalDate;

/**
 * Content for the billing info card: text, optional action label and optional click handler.
 * Factory.getModel picks one from the statement status. The result may be null, meaning no card
 * content for that status.
 */
public class BillingInfoDetailModel {
    public final CharSequence infoText;
    public final String actionText;
    public final View.OnClickListener clickListener;

    public BillingInfoDetailModel(CharSequence infoText, String actionText, View.OnClickListener clickListener) {
        this.infoText = infoText;
        this.actionText = actionText;
        this.clickListener = clickListener;
    }

    /**
     * infoText is compared by its string form, so spans in formatted text do not affect equality.
     */
    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (this == o) {
            result = true;
        } else if (o != null && getClass() == o.getClass()) {
            BillingInfoDetailModel that = (BillingInfoDetailModel) o;
            // listeners are lambdas, so any two non-null listeners count as equal
            result = infoText.toString().equals(that.infoText.toString())
                    && Objects.equal(actionText, that.actionText)
                    && ((clickListener == that.clickListener)
                    || (clickListener != null && that.clickListener != null));

        }

        return result;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(infoText, actionText, clickListener);
    }

    @Override
    public String toString() {
        return "BillingInfoDetailModel{" +
                "infoText=" + infoText +
                ", actionText=" + actionText +
                ", clickListener=" + clickListener +
                '}';
    }


    public static class Factory {

        /**
         * A null statement gives the general info text with no action. A due statement gives a
         * disclaimer only for non-autopay users. An overdue statement gives either the
         * cancellation or the overdue disclaimer, each with a read-more action that opens the FAQ
         * link. Completed and unknown statuses return null.
         */
        public static BillingInfoDetailModel getModel(Context context, StatementsResponse.Statement statement, boolean accountCanceled, LocalDate cancellationDate, DataStore dataStore) {
            BillingInfoDetailModel detailModel = null;
            if (statement == null) {
                detailModel = new BillingInfoDetailModel(context.getText(R.string.billing_info_modal_text), null, null);
            } else {
                switch (statement.status) {
                    case "PAYMENT_DUE":
                        if (!dataStore.isAutopayUser())
                            detailModel = new BillingInfoDetailModel(context.getString(R.string.billing_due_disclaimer), null, null);
                        break;
                    case "PAYMENT_OVERDUE":
                        // cancellationDate is dereferenced only when accountCanceled is true. The
                        // caller derives that flag from a non-null date, so the call does not
                        // fail. The listeners take their context from the clicked view, not the
                        // captured one.
                        detailModel = accountCanceled
                                ? new BillingInfoDetailModel(TextViewHelpersBasil.formatHtml(context, R.string.billing_cancel_disclaimer, cancellationDate.toString(DateUtils.MONTH_DATE)), context.getString(R.string.billing_details_read_more), v -> v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(v.getContext().getString(R.string.billing_faqs_url)))))
                                : new BillingInfoDetailModel(context.getString(R.string.billing_overdue_disclaimer), context.getString(R.string.billing_details_read_more), v -> v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(v.getContext().getString(R.string.billing_faqs_url)))));
                        break;
                    case "PAYMENT_COMPLETE":
                    default:
                        break;
                }
            }
            return detailModel;
        }
    }
}
