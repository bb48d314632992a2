/*
 * Backs one coverage entry on a claim screen, turning its limit or deductible and an optional
 * adjuster into display strings. A click hands the model itself to the injected callback.
 */
package com.melmeto.ui.model.item

import android.content.Context

import com.melmeto.R
import com.melmeto.response.ClaimsManagementClaimAdjuster
import com.melmeto.response.Coverage
import com.melmeto.util.MetroPhoneTextWatcher
import com.melmeto.util.safeDollarFormat

data class ClaimCoverageItemModel(
    val context: Context,
    val coverage: Coverage,
    val adjuster: ClaimsManagementClaimAdjuster?,
    val clickAction: (ClaimCoverageItemModel) -> Unit
) {

  /**
   * The limit wins when it is non-null and non-empty, otherwise the deductible is used; with both
   * missing the value is "". For example, limit "" and deductible "500" yield the formatted
   * deductible, which matches the label that formatValueHeader picks.
   */
  val value = listOf(coverage.limit, coverage.deductible)
      .filterNotNull()
      .filter(String::isNotEmpty)
      .map { it.safeDollarFormat(context) }
      .firstOrNull() ?: ""

  fun formatContactHeader() = context.getString(R.string.claim_details_exposure_contact_header).toUpperCase()

  fun formatValueHeader() = if (coverage.limit.isNullOrEmpty())
    context.getString(R.string.claim_details_exposure_deductible_amount)
  else
    context.getString(R.string.claim_details_exposure_coverage_limit)

  /**
   * Returns null without an adjuster; a missing name part becomes "" and trim drops the whitespace
   * left around it.
   */
  fun formatAdjusterName() = adjuster?.let {
    context.getString(R.string.string_space_string,
        it.firstName ?: "",
        it.lastName ?: "").trim()
  }

  /**
   * Null if either the adjuster or its phone number is missing.
   */
  fun formatAdjusterPhone() = adjuster?.let {
    it.phoneNumber?.let {
      MetroPhoneTextWatcher.formatPhoneNumber(it)
    }
  }

  fun onItemClicked() {
    clickAction.invoke(this)
  }
}
