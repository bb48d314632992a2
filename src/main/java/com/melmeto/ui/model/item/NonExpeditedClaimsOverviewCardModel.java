/*
 * Builds the overview card for a non-expedited claim, bound to non_expedited_claims_overview_card.
 * The title and details are formatted from the claim id, and construction logs a show event
 * labeled with it. The view-claim tap logs an event and then deep-links to the claim with false,
 * the same way the expedited claim card does.
 */
package com.melmeto.ui.model.item;

import android.content.Context;
import android.support.annotation.NonNull;

import com.melmeto.R;
import com.melmeto.databinding.BR;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.navigator.AbstractNavigator;
import com.melmeto.response.ClaimsManagementClaimV7;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class NonExpeditedClaimsOverviewCardModel implements OverviewCardItemViewModel {

  public String titleText;
  public String detailsText;
  private final ClaimsManagementClaimV7 claim;
  private AbstractNavigator navigator;

  public NonExpeditedClaimsOverviewCardModel(Context context,
      @NonNull ClaimsManagementClaimV7 claim,
      AbstractNavigator navigator) {

    this.claim = claim;
    this.navigator = navigator;

    // Uses the same header format as the expedited card, but a separate body format.
    titleText = context.getString(R.string.claim_card_header_format, claim.getClaimId());
    detailsText =
        context.getString(R.string.non_expedited_claim_card_body_format, claim.getClaimId());
    AnalyticsTracker.logEventWithLabel("overview_screen",
        "overview_alerts_claim_non_expedited_show", claim.getClaimId());
  }

  public void onViewClaimClicked() {
    AnalyticsTracker.logEventWithLabel("overview_screen",
        "tap_view_non_expedited_claim", claim.getClaimId());
    navigator.deepLinkToClaimFragment(claim, false);
  }

  @Override public void onItemBind(ItemBinding itemBinding) {
    itemBinding.set(BR.viewModel, R.layout.non_expedited_claims_overview_card);
  }

  @Override public int position() {
    return OverviewCardItemViewModel.OverviewCardPosition.NON_EXPEDITED_CLAIM_AVA_CLAIM.ordinal();
  }
}
