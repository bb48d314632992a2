/*
 * Produces one rental search row for each exposure of the claim that has a rental available,
 * keeping the exposure order.
 */
package com.melmeto.ui.provider

import android.content.Context
import android.content.Intent

import com.melmeto.response.ClaimsManagementClaimV7
import com.melmeto.ui.model.item.ClaimRowItemModel
import com.melmeto.ui.model.item.RentalSearchClaimRowItemModel

import rx.subjects.PublishSubject

class RentalClaimRowItemProvider(
    val context: Context,
    val claim: ClaimsManagementClaimV7,
    val startActivityPublishSubject: PublishSubject<Intent>
) : ClaimRowItemProvider {
    /**
     * A null exposures list yields an empty list, and exposures without a rental are dropped by
     * mapNotNull; for example, two of three rental-capable exposures give two rows.
     */
    override fun provideClaimRowItems(): List<ClaimRowItemModel>  =
        claim.exposures?.mapNotNull { exposure ->
            if (exposure.rentalAvailable) {
                RentalSearchClaimRowItemModel(
                    context,
                    claim,
                    exposure,
                    startActivityPublishSubject
                )
            } else {
                null
            }
        } ?: listOf()
}
