/*
 * Builds the row items for one claim. Each exposure whose detailed status is PhotosRequired gets a
 * photo collection row, in exposure order, and every row receives the same
 * startActivityPublishSubject.
 */
package com.melmeto.ui.provider

import android.content.Context
import android.content.Intent

import com.melmeto.response.ClaimsManagementClaimV7
import com.melmeto.response.ExposureV7
import com.melmeto.ui.model.item.ClaimRowItemModel
import com.melmeto.ui.model.item.PhotoCollectionClaimRowItemModel

import rx.subjects.PublishSubject

class MainClaimRowItemProvider(
        val context: Context,
        val claim: ClaimsManagementClaimV7,
        val startActivityPublishSubject: PublishSubject<Intent>
) : ClaimRowItemProvider {
    override fun provideClaimRowItems(): List<ClaimRowItemModel> {
        // Null exposures give an empty list, and exposures with any other status are dropped by
        // mapNotNull.
        return claim.exposures?.mapNotNull {
            when (it.detailedStatus) {
                ExposureV7.DetailedStatus.PhotosRequired -> {
                    PhotoCollectionClaimRowItemModel(context, claim, it, startActivityPublishSubject)
                }
                else -> null
            }
        } ?: listOf<ClaimRowItemModel>()
    }
}
