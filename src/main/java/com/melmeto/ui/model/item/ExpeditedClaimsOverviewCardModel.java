/*
 * Builds the overview card for an expedited claim and binds it to expedited_claims_overview_card.
 * The constructor formats the title and details from the claim id and logs a show event labeled
 * with that id. A tap on the card logs an event and deep-links to the claim through the navigator.
 * A tap on the call to action logs an event and shows the Ava education dialog on the navigator's
 * FragmentManager. Both taps log their event before they navigate.
 */
package com.melmeto.ui.model.item;

import android.content.Context;
import android.support.annotation.NonNull;

import com.melmeto.R;
import com.melmeto.databinding.BR;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.navigator.AbstractNavigator;
import com.melmeto.response.ClaimsManagementClaimV7;
import com.melmeto.ui.dialog.AvaEducationTakeoverDialogFragment;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ExpeditedClaimsOverviewCardModel implements OverviewCardItemViewModel {

  public String titleText;
  public String detailsText;
  private final ClaimsManagementClaimV7 claim;
  /**
   * Held only to navigate, to the claim fragment or to the Ava dialog.
   */
  private AbstractNavigator navigator;

  public ExpeditedClaimsOverviewCardModel(Context context,
      @NonNull ClaimsManagementClaimV7 claim,
      AbstractNavigator navigator) {

    this.claim = claim;
    this.navigator = navigator;

    // The title and the details are both formatted from the claim id alone.
    titleText = context.getString(R.string.claim_card_header_format, claim.getClaimId());
    detailsText = context.getString(R.string.expedited_claim_card_body_format, claim.getClaimId());
    AnalyticsTracker.logEventWithLabel("overview_screen",
        "overview_alerts_claim_expedited_show", claim.getClaimId());
  }

  public void onCtaClicked() {
    AnalyticsTracker.logEventWithLabel("overview_screen",
        "tap_learn_more_about_ava", claim.getClaimId());
    AvaEducationTakeoverDialogFragment.show(navigator.getFragmentManager());
  }

  public void onCardClicked() {
    AnalyticsTracker.logEventWithLabel("overview_screen",
        "tap_alerts_claim_expedited", claim.getClaimId());
    // Passes false as the second deep-link argument, the same value the non-expedited claim card
    // uses.
    navigator.deepLinkToClaimFragment(claim, false);
  }

  @Override public void onItemBind(ItemBinding itemBinding) {
    itemBinding.set(BR.viewModel, R.layout.expedited_claims_overview_card);
  }

  @Override public int position() {
    return OverviewCardItemViewModel.OverviewCardPosition.EXPEDITED_CLAIM_AVA_CLAIM.ordinal();
  }
}
