/*
 * Builds one repair-shop row model for each of the claim's exposures whose repair status is
 * Available. Every row gets the same context, claim and intent subject.
 */
package com.melmeto.ui.provider

import android.content.Context
import android.content.Intent
import com.melmeto.response.ClaimsManagementClaimV7
import com.melmeto.response.ExposureV7
import com.melmeto.ui.model.item.ClaimRowItemModel
import com.melmeto.ui.model.item.RepairShopClaimRowItemModel
import rx.subjects.PublishSubject

class RepairClaimRowItemProvider(val context: Context,
                                 val claim: ClaimsManagementClaimV7,
                                 val startActivityPublishSubject: PublishSubject<Intent>) : ClaimRowItemProvider {
  override fun provideClaimRowItems(): List<ClaimRowItemModel> {
    // A null exposure list yields an empty list rather than null, and exposures with any other
    // repair status are dropped.
    return claim.exposures?.filter { it.repairStatus == ExposureV7.RepairStatus.Available }
        ?.map { RepairShopClaimRowItemModel(context, claim, it, startActivityPublishSubject) } ?: listOf()
  }
}
