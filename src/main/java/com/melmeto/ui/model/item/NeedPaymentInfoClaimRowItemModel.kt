/*
 * Supplies a claim-list button row asking the user to choose a payout method for one payment.
 * Selecting the row logs an analytics event and emits an Intent on the shared subject instead of
 * starting the activity itself, so whatever subscribes to that subject does the navigation.
 */
package com.melmeto.ui.model.item

import android.content.Context
import android.content.Intent

import com.melmeto.R
import com.melmeto.databinding.BR
import com.melmeto.lib.service.AnalyticsTracker
import com.melmeto.response.ClaimsManagementClaimV7
import com.melmeto.response.PaymentV7
import com.melmeto.ui.activity.ClaimsPayoutInfoActivity
import com.melmeto.util.MetroGson
import com.melmeto.util.safeDollarFormat

import me.tatarka.bindingcollectionadapter2.ItemBinding

import rx.subjects.PublishSubject

data class NeedPaymentInfoClaimRowItemModel(
    val context: Context,
    val claim: ClaimsManagementClaimV7,
    val payment: PaymentV7,
    val startActivityPublishSubject: PublishSubject<Intent>
) : ClaimRowItemModel {

  override fun onItemBind(itemBinding: ItemBinding<*>?) {
    // 16 is the generated binding variable id for the row view model
    itemBinding?.set(BR.viewModel, R.layout.claim_row_item_button)
  }

  override fun onAction() {
    AnalyticsTracker.logEventWithLabel(
        "claims_detail_screen",
        "tap_claim_select_payment_method",
        claim.claimId
    )
    // The whole claim travels as Gson JSON, and the payment is identified only by its id, so the
    // receiving screen must rebuild the claim and locate the payment within it.
    startActivityPublishSubject.onNext(
        Intent(context, ClaimsPayoutInfoActivity::class.java)
            .putExtra("com.melmeto.uil.activity.ClaimsPayoutInfoActivity.CLAIMS_KEY", MetroGson.getGson().toJson(claim))
            .putExtra("com.melmeto.uil.activity.ClaimsPayoutInfoActivity.PAYMENT_ID", payment.id)
    )
  }

  override fun getText(): String {
    // A null amount is passed on as a null format argument rather than being replaced.
    return context.getString(R.string.need_payment_info_claim_item_text, payment.amount?.let { it.safeDollarFormat(context) })
  }

  /**
   * The result is the enum constant's ordinal, so reordering ClaimRowPosition constants changes
   * what this returns.
   */
  override fun position(): Int {
    return ClaimRowItemModel.ClaimRowPosition.SELECT_PAYOUT_METHOD.ordinal
  }
}
