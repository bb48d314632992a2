/*
 * Builds the overview card for a repair claim and opens the repair search when the card is tapped.
 * The constructor formats the header text once from the claim id. position() picks one of two card
 * slots from the claim's expedited flag. onViewClicked() logs the tap with the claim id, then
 * starts RepairSearchActivity with the claim serialized to JSON and the exposure id as extras.
 */
package com.melmeto.ui.model.item;

import android.content.Context;
import android.content.Intent;

import com.melmeto.R;
import com.melmeto.databinding.BR;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.response.ClaimsManagementClaimV7;
import com.melmeto.response.ExposureV7;
import com.melmeto.ui.activity.RepairSearchActivity;
import com.melmeto.util.MetroGson;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class RepairShopOverviewCardModel implements OverviewCardItemViewModel {

    /**
     * Set once in the constructor, so later changes to the claim do not update the header.
     */
    public String claimNumberText;

    private final Context context;
    private final ClaimsManagementClaimV7 claim;
    private final ExposureV7 exposure;

    public RepairShopOverviewCardModel(Context context, ClaimsManagementClaimV7 claim, ExposureV7 exposure) {
        this.context = context;
        this.claim = claim;
        this.exposure = exposure;

        // claim must be non-null here, because getClaimId() is called during construction.
        claimNumberText = context.getString(R.string.claim_card_header_format, claim.getClaimId());
    }

    @Override
    public void onItemBind(ItemBinding itemBinding) {
        itemBinding.set(BR.viewModel, R.layout.repair_shop_overview_card);
    }

    @Override
    public int position() {
        // An expedited claim takes the EXPEDITED_CLAIM_REPAIR ordinal and any other claim takes
        // NON_EXPEDITED_CLAIM_REPAIR, so the two sort into different slots.
        return claim.getExpedited() ? OverviewCardPosition.EXPEDITED_CLAIM_REPAIR.ordinal() : OverviewCardPosition.NON_EXPEDITED_CLAIM_REPAIR.ordinal();
    }

    // MARK: - View Handlers

    public void onViewClicked() {

        AnalyticsTracker.logEventWithLabel("overview_screen", "tap_alerts_claim_drp_available", claim.getClaimId());

        // The claim travels as a Gson JSON string rather than as an object, so the receiving
        // activity has to parse it back. exposure must be non-null here.
        context.startActivity(new Intent(context, RepairSearchActivity.class)
                .putExtra("com.melmeto.extras.EXTRA_SERIALIZED_CLAIM", MetroGson.getGson().toJson(claim))
                .putExtra("com.melmeto.extras.EXTRA_EXPOSURE_ID", exposure.getId()));
    }
}
