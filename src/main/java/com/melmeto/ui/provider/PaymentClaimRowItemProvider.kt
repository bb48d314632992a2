/*
 * Turns a claim's payments into row items, giving one row for each payment whose status is
 * NeedPaymentInfo.
 */
package com.melmeto.ui.provider

import android.content.Context
import android.content.Intent

import com.melmeto.response.ClaimsManagementClaimV7
import com.melmeto.response.PaymentV7
import com.melmeto.ui.model.item.ClaimRowItemModel
import com.melmeto.ui.model.item.NeedPaymentInfoClaimRowItemModel

import rx.subjects.PublishSubject

class PaymentClaimRowItemProvider(
    val context: Context,
    val claim: ClaimsManagementClaimV7,
    val startActivityPublishSubject: PublishSubject<Intent>
) : ClaimRowItemProvider {

    /**
     * Payments from every exposure are flattened into one list in exposure order. A null exposures
     * list or a null payments list adds nothing, so the result is empty rather than null.
     */
    override fun provideClaimRowItems(): List<ClaimRowItemModel> =
        claim.exposures?.let {
            it.flatMap { exposure ->
                exposure.payments ?: listOf()
            }
        }?.mapNotNull { payment ->
            when (payment.status) {
                PaymentV7.Status.NeedPaymentInfo -> {
                    NeedPaymentInfoClaimRowItemModel(
                        context = context,
                        claim = claim,
                        payment = payment,
                        startActivityPublishSubject = startActivityPublishSubject
                    )
                }
                else -> {
                    // Any other status is dropped by mapNotNull; for example, three payments with
                    // only one needing info give a single row.
                    null
                }
            }
        } ?: listOf()
}
