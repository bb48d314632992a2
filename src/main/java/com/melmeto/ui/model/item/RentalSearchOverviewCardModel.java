/*
 * Builds the overview card offering a rental car search for a claim. The constructor only formats
 * the claim header and, unlike the other claim cards, logs no show event. A tap logs an event and
 * starts the rental search activity directly from the stored Context. The Intent carries the claim
 * as JSON and the exposure id under the same extra keys the claim-detail rental row uses.
 * position() separates expedited and non-expedited claims.
 */
package com.melmeto.ui.model.item;

import android.content.Context;
import android.content.Intent;

import com.melmeto.R;
import com.melmeto.databinding.BR;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.response.ClaimsManagementClaimV7;
import com.melmeto.response.ExposureV7;
import com.melmeto.ui.activity.RentalSearchActivity;
import com.melmeto.util.MetroGson;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class RentalSearchOverviewCardModel
        implements OverviewCardItemViewModel {

    private final Context context;
    private final ClaimsManagementClaimV7 claim;
    private final ExposureV7 exposure;
    public String claimNumberText;

    public RentalSearchOverviewCardModel(
            Context context,
            ClaimsManagementClaimV7 claim,
            ExposureV7 exposure) {
        this.context = context;
        this.claim = claim;
        this.exposure = exposure;

        // This is the same header format used by the other claim cards, stored here as
        // claimNumberText.
        claimNumberText = context.getString(R.string.claim_card_header_format, claim.getClaimId());
    }

    @Override
    public void onItemBind(ItemBinding itemBinding) {
        itemBinding.set(BR.viewModel, R.layout.rental_search_overview_card);
    }

    @Override
    public int position() {
        // The expedited state selects one of two rental slots, returned as the enum ordinal.
        return claim.getExpedited()
                ? OverviewCardPosition.EXPEDITED_CLAIM_RENTAL.ordinal()
                : OverviewCardPosition.NON_EXPEDITED_CLAIM_RENTAL.ordinal();
    }

    public void onViewClicked() {
        AnalyticsTracker.logEventWithLabel("overview_screen", "tap_alerts_claim_rental_available", claim.getClaimId());

        // The activity is started here rather than published to a subject, so this card needs a
        // Context that can start activities.
        context.startActivity(
                new Intent(context, RentalSearchActivity.class)
                        .putExtra("com.melmeto.extras.EXTRA_SERIALIZED_CLAIM", MetroGson.getGson().toJson(claim))
                        .putExtra("com.melmeto.extras.EXTRA_EXPOSURE_ID", exposure.getId())
        );
    }
}
