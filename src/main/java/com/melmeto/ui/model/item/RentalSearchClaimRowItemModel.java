/*
 * Builds the claim-detail row that starts a rental car search for one exposure. The row reports
 * its label and fixed slot, and on action it logs an event. It then publishes, rather than starts,
 * an Intent for the rental search activity carrying the claim as JSON and the exposure id. Whoever
 * subscribes to the subject decides how to start it. The row shares its button layout with other
 * claim rows, and only getText tells them apart.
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

import rx.subjects.PublishSubject;

public class RentalSearchClaimRowItemModel
  implements ClaimRowItemModel {
  private final Context context;
  private final ClaimsManagementClaimV7 claim;
  private final ExposureV7 exposure;
  /**
   * A PublishSubject only reaches current subscribers, so an action taken while no one is
   * subscribed sends the Intent nowhere.
   */
  private final PublishSubject<Intent> startActivityPublishSubject;

  public RentalSearchClaimRowItemModel(Context context,
    ClaimsManagementClaimV7 claim,
    ExposureV7 exposure,
    PublishSubject<Intent> startActivityPublishSubject) {
    this.context = context;
    this.claim = claim;
    this.exposure = exposure;
    this.startActivityPublishSubject = startActivityPublishSubject;
  }

  @Override
  public void onItemBind(ItemBinding itemBinding) {
    itemBinding.set(BR.viewModel, R.layout.claim_row_item_button);
  }

  @Override
  public int position() {
    // The fixed slot for this row, as the ClaimRowPosition ordinal.
    return ClaimRowPosition.RENTAL_SEARCH.ordinal();
  }

  @Override
  public String getText() {
    return context.getString(R.string.rental_search_row_title);
  }

  @Override
  public void onAction() {
    AnalyticsTracker.logEventWithLabel("claims_detail_screen",
      "tap_claim_rental_start",
      claim.getClaimId());
    // The claim travels as JSON from the shared Gson instance, so the receiver must parse it with
    // a compatible Gson setup.
    startActivityPublishSubject.onNext(
      new Intent(context, RentalSearchActivity.class)
        .putExtra("com.melmeto.extras.EXTRA_SERIALIZED_CLAIM", MetroGson.getGson().toJson(claim))
        .putExtra("com.melmeto.extras.EXTRA_EXPOSURE_ID", exposure.getId()));
  }
}
