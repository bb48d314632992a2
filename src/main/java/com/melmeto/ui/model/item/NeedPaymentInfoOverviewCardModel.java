/*
 * Builds the claim card that asks the user for payout information, bound to
 * need_payment_info_overview_card. The constructor formats the title from the claim id and the
 * details from the payment amount. It shows the learn-more link only for non-expedited claims and
 * logs a show event. Continue opens ClaimsPayoutInfoActivity with the claim serialized as Gson
 * JSON and the payment id as extras. The sort position also depends on whether the claim is
 * expedited.
 */
package com.melmeto.ui.model.item;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;

import com.melmeto.R;
import com.melmeto.databinding.BR;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.response.ClaimsManagementClaimV7;
import com.melmeto.response.PaymentV7;
import com.melmeto.ui.activity.ClaimsPayoutInfoActivity;
import com.melmeto.ui.dialog.AvaEducationTakeoverDialogFragment;
import com.melmeto.util.MetroGson;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class NeedPaymentInfoOverviewCardModel implements OverviewCardItemViewModel {

  public String titleText;
  public String detailsText;
  /**
   * Its initial value of false is always overwritten in the constructor.
   */
  public boolean isLearnMoreVisible = false;

  /**
   * Held so onContinueClicked can build and start its Intent after construction.
   */
  private final Context context;
  private final FragmentManager fragmentManager;
  private final ClaimsManagementClaimV7 claim;
  private final PaymentV7 payment;

  public NeedPaymentInfoOverviewCardModel(Context context,
      ClaimsManagementClaimV7 claim,
      PaymentV7 payment,
      FragmentManager fragmentManager) {

    this.fragmentManager = fragmentManager;
    this.claim = claim;
    this.payment = payment;
    this.context = context;

    titleText = context.getString(R.string.claim_card_header_format, claim.getClaimId());
    detailsText =
        context.getString(R.string.need_payment_info_card_body_format, payment.getAmount());
    // True only when the claim is not expedited.
    isLearnMoreVisible = !claim.getExpedited();

    AnalyticsTracker.logEventWithLabel("overview_screen",
        "overview_alerts_need_payment_info_show", claim.getClaimId());
  }

  public void onContinueClicked() {
    AnalyticsTracker.logEventWithLabel("overview_screen",
        "tap_overview_alerts_need_payment_info_available",
        claim.getClaimId());

    // The claim travels as a JSON string from MetroGson's Gson, and only the payment id travels,
    // not the whole payment. The receiving activity reads them back under these two extra keys.
    final Intent intent = new Intent(context, ClaimsPayoutInfoActivity.class).putExtra(
        "com.melmeto.uil.activity.ClaimsPayoutInfoActivity.CLAIMS_KEY",
        MetroGson.getGson().toJson(claim))
        .putExtra("com.melmeto.uil.activity.ClaimsPayoutInfoActivity.PAYMENT_ID",
            payment.getId());
    context.startActivity(intent);
  }

  public void onLearnMoreClicked() {
    // Shows the dialog without logging an analytics event, unlike the other tap handlers here.
    AvaEducationTakeoverDialogFragment.show(fragmentManager);
  }

  @Override public void onItemBind(ItemBinding itemBinding) {
    itemBinding.set(BR.viewModel, R.layout.need_payment_info_overview_card);
  }

  @Override public int position() {
    // An expedited claim sorts at EXPEDITED_CLAIM_PAYMENT_DUE. Any other claim sorts at
    // NON_EXPEDITED_CLAIM_PAYMENT_DUE, which comes later in the enum.
    return claim.getExpedited() ? OverviewCardItemViewModel.OverviewCardPosition.EXPEDITED_CLAIM_PAYMENT_DUE
        .ordinal() : OverviewCardItemViewModel.OverviewCardPosition.NON_EXPEDITED_CLAIM_PAYMENT_DUE
        .ordinal();
  }
}
