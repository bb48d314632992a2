/*
 * Shows the payment-complete view. setView binds the fields, which also attaches the close-button
 * listener, and fills the subtitle with the paid amount. A close tap then reports
 * FINISH_BILL_DETAILS_ACTIVITY through the PresenterCallback, so setView must run before any tap
 * can be handled.
 */
package com.melmeto.ui.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.melmeto.R;
import com.melmeto.callback.PresenterCallback;
import com.melmeto.widget.MetroButton;
import com.melmeto.widget.MetroImageView;
import com.melmeto.widget.MetroTextView;

public class BillingPaymentCompletePresenter {

    Context context;
    PresenterCallback presenterCallback;

    @InjectView(R.id.payment_complete_title)
    MetroTextView title;

    @InjectView(R.id.payment_complete_subtitle)
    MetroTextView subtitle;

    @InjectView(R.id.payment_complete_check)
    MetroImageView checkMark;

    @InjectView(R.id.payment_complete_close_button)
    MetroButton closeButton;


    public BillingPaymentCompletePresenter(Context context, PresenterCallback presenterCallback) {
        this.context = context;
        this.presenterCallback = presenterCallback;
    }

    /**
     * Card info that is empty or only whitespace selects the format without a card: "  " trims to
     * "" and gives the amount-only subtitle. A value that is not blank is passed untrimmed to the
     * second format. The title and check mark are bound but keep what the layout gives them.
     */
    public void setView(View view, String paymentAmount, String creditCardInfo) {
        ButterKnife.inject(this, view);
        if (TextUtils.isEmpty(creditCardInfo.trim())) {
            subtitle.setText(context.getString(R.string.billing_payment_complete_subtitle_no_cc_format, paymentAmount));
        } else {
            subtitle.setText(context.getString(R.string.billing_payment_complete_subtitle_format, paymentAmount, creditCardInfo));
        }
    }

    @OnClick(R.id.payment_complete_close_button)
    void onCloseButtonClick(){
        presenterCallback.onPresentationComplete(PresenterFlags.FINISH_BILL_DETAILS_ACTIVITY);
    }

}
