/*
 * Builds the claim-detail row that starts a repair shop search for one exposure. It mirrors the
 * rental search row: same button layout, its own label and fixed slot. On action it logs an event
 * and publishes an Intent for the repair search activity with the claim as JSON and the exposure
 * id, leaving the start to the subscriber.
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

import rx.subjects.PublishSubject;

public class RepairShopClaimRowItemModel
  implements ClaimRowItemModel {
  private final Context context;
  private final ExposureV7 exposure;
  private final PublishSubject<Intent> startActivityPublishSubject;
  private final ClaimsManagementClaimV7 claim;

  public RepairShopClaimRowItemModel(
    Context context,
    ClaimsManagementClaimV7 claim,
    ExposureV7 exposure,
    PublishSubject<Intent> startActivityPublishSubject) {
    this.context = context;
    this.exposure = exposure;
    this.claim = claim;
    this.startActivityPublishSubject = startActivityPublishSubject;
  }

  @Override
  public void onItemBind(ItemBinding itemBinding) {
    itemBinding.set(BR.viewModel, R.layout.claim_row_item_button);
  }

  @Override
  public int position() {
    // The fixed slot for this row, as the ClaimRowPosition ordinal.
    return ClaimRowPosition.REPAIR_SHOP.ordinal();
  }

  @Override
  public String getText() {
    // This label is the only visible difference from the rental row, which binds the same layout.
    return context.getString(R.string.repair_shop_row_title);
  }

  @Override
  public void onAction() {
    AnalyticsTracker.logEventWithLabel("claims_detail_screen",
      "tap_claim_drp_start", claim.getClaimId());
    // As with the rental row, the Intent reaches only subjects with a current subscriber, and the
    // claim is serialized with the shared Gson.
    startActivityPublishSubject.onNext(
      new Intent(context, RepairSearchActivity.class)
        .putExtra("com.melmeto.extras.EXTRA_SERIALIZED_CLAIM", MetroGson.getGson().toJson(claim))
        .putExtra("com.melmeto.extras.EXTRA_EXPOSURE_ID", exposure.getId()));
  }
}
