/*
 * Supplies a claim-list button row that sends the user to upload photos for one exposure of a
 * claim. It binds the same button layout as the payout row. Tapping it logs an analytics event
 * tagged with the claim id and emits the navigation Intent on the shared subject, leaving the
 * actual activity start to that subject's subscriber.
 */
package com.melmeto.ui.model.item

import android.content.Context
import android.content.Intent

import com.melmeto.R
import com.melmeto.databinding.BR
import com.melmeto.lib.service.AnalyticsTracker
import com.melmeto.response.ClaimsManagementClaimV7
import com.melmeto.response.ExposureV7
import com.melmeto.ui.activity.PhotoCollectionMainActivity

import me.tatarka.bindingcollectionadapter2.ItemBinding

import rx.subjects.PublishSubject

data class PhotoCollectionClaimRowItemModel(
    val context: Context,
    val claim: ClaimsManagementClaimV7,
    val exposure: ExposureV7,
    val startActivityPublishSubject: PublishSubject<Intent>
) : ClaimRowItemModel {

  override fun onItemBind(itemBinding: ItemBinding<*>?) {
    // 16 is the generated binding variable id for the row view model
    itemBinding?.set(BR.viewModel, R.layout.claim_row_item_button)
  }

  override fun onAction() {
    AnalyticsTracker.logEventWithLabel(
        "claims_detail_screen",
        "tap_claim_upload_photo",
        claim.claimId
    )
    // The claim guid, exposure id and claim id travel as separate extras, so the photo screen
    // identifies the claim and exposure without receiving the full claim object.
    startActivityPublishSubject.onNext(Intent(context, PhotoCollectionMainActivity::class.java)
        .putExtra("com.melmeto.ui.activity.PhotoCollectionMainActivity.EXTRA_CLAIM_GUID", claim.guid)
        .putExtra("com.melmeto.ui.activity.PhotoCollectionMainActivity.EXTRA_EXPOSURE_ID", exposure.id)
        .putExtra("com.melmeto.ui.activity.PhotoCollectionMainActivity.EXTRA_CLAIM_ID", claim.claimId)
    )
  }

  override fun getText(): String {
    return context.getString(R.string.photo_collection_claim_item_text)
  }

  /**
   * As in the payout row, the value follows the declaration order of ClaimRowPosition constants.
   */
  override fun position(): Int {
    return ClaimRowItemModel.ClaimRowPosition.UPLOAD_PHOTOS.ordinal
  }
}
