/*
 * Builds the overview card shown when a claim payment has been processed. The constructor formats
 * the title from the claim id and the body from the payment amount. It also logs a show event, so
 * every construction counts as one impression, even if the card is never drawn. A tap logs a
 * second event and deep-links to the claim screen through the navigator. position() picks a slot
 * by whether the claim is expedited, and onItemBind ties the model to its layout under the
 * viewModel variable.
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

public class PaymentProcessedOverviewCardModel
        implements OverviewCardItemViewModel {

    public String titleText;
    @DrawableRes public int drawableStartIcon;
    public String detailsText;
    private final ClaimsManagementClaimV7 claim;
    private AbstractNavigator navigator;

    public PaymentProcessedOverviewCardModel(
            Context context,
            ClaimsManagementClaimV7 claim,
            PaymentV7 payment,
            AbstractNavigator navigator
    ) {
        this.claim = claim;
        this.navigator = navigator;

        // The claim id fills the shared header format, the same title that the other claim cards
        // use.
        titleText = context.getString(R.string.claim_card_header_format, claim.getClaimId());
        drawableStartIcon = R.drawable.ic_var_claim_blue;
        // The amount is passed unformatted as a format argument, so how it reads depends on the
        // string resource and the amount's type.
        detailsText = context.getString(R.string.payment_processed_body, payment.getAmount());

        AnalyticsTracker.logEventWithLabel(
                "overview_screen",
                "overview_alerts_payment_processed",
                claim.getClaimId()
        );
    }

    /**
     * The tap event is logged before navigation, so it is recorded even if the deep link fails.
     */
    public void onCardClicked() {
        AnalyticsTracker.logEventWithLabel(
                "overview_screen",
                "tap_overview_alerts_payment_processed",
                claim.getClaimId()
        );
        navigator.deepLinkToClaimFragment(claim, false);
    }

    @Override
    public int position() {
        // Returns the enum ordinal, so reordering the OverviewCardPosition constants changes the
        // value this card reports.
        return claim.getExpedited()
                ? OverviewCardPosition.EXPEDITED_CLAIM_PAYMENT_PROCESSING.ordinal()
                : OverviewCardPosition.NON_EXPEDITED_CLAIM_PAYMENT_PROCESSING.ordinal();
    }

    @Override
    public void onItemBind(ItemBinding itemBinding) {
        itemBinding.set(BR.viewModel, R.layout.payment_processed_overview_card);
    }
}
