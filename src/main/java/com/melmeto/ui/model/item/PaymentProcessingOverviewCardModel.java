/*
 * Builds the overview card shown while a claim payment is still processing. The constructor
 * formats the header from the claim id. It turns the payment method into the words placed in the
 * body next to the amount, and logs a show event once per construction. A tap deep-links to the
 * claim screen with no analytics event. position() and onItemBind work the same way as in the
 * processed-payment card, including the same pair of position slots.
 */
package com.melmeto.ui.model.item;

import android.content.Context;
import android.support.annotation.DrawableRes;

import com.melmeto.R;
import com.melmeto.databinding.BR;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.navigator.AbstractNavigator;
import com.melmeto.response.ClaimsManagementClaimV7;
import com.melmeto.response.PaymentV7;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PaymentProcessingOverviewCardModel
        implements OverviewCardItemViewModel {

    public String titleText;
    @DrawableRes public int drawableStartIcon;
    public String detailsText;
    private AbstractNavigator navigator;
    private final ClaimsManagementClaimV7 claim;

    public PaymentProcessingOverviewCardModel(
            Context context,
            ClaimsManagementClaimV7 claim,
            PaymentV7 payment,
            AbstractNavigator navigator
    ) {
        this.claim = claim;
        this.navigator = navigator;

        titleText = context.getString(R.string.claim_card_header_format, claim.getClaimId());
        drawableStartIcon = R.drawable.ic_var_claim_blue;
        // This default stays for any method other than EFT or CHECK, so such payments get an empty
        // gap in the body text.
        String paymentMethod = "";
        // Switching on a null enum throws NullPointerException, so getPaymentMethod() must not
        // return null here.
        switch (payment.getPaymentMethod()) {
            case EFT:
                paymentMethod = "direct deposit";
                break;
            case CHECK:
                paymentMethod = "check";
                break;
        }
        detailsText = context.getString(R.string.payment_processing_body, payment.getAmount(), paymentMethod);

        AnalyticsTracker.logEventWithLabel(
                "overview_screen",
                "overview_alerts_payment_processing",
                claim.getClaimId()
        );
    }

    public void onCardClicked() {
        navigator.deepLinkToClaimFragment(claim, false);
    }

    @Override
    public int position() {
        // The expedited flag picks between the two processing slots, and the ordinal is returned.
        return claim.getExpedited()
                ? OverviewCardPosition.EXPEDITED_CLAIM_PAYMENT_PROCESSING.ordinal()
                : OverviewCardPosition.NON_EXPEDITED_CLAIM_PAYMENT_PROCESSING.ordinal();
    }

    @Override
    public void onItemBind(ItemBinding itemBinding) {
        itemBinding.set(BR.viewModel, R.layout.payment_processing_overview_card);
    }
}
