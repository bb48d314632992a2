/*
 * Turns an insurance customer's open claims into overview cards, using claim details fetched for
 * the stored policy number. provideOverviewCards streams the claims, keeps the open ones and hands
 * each to getAllCardsFromClaim. That method builds cards from the claim's exposures and their
 * payments, and falls back to a single claim status card when none apply. Cards come out grouped
 * per claim, in the order the claims and exposures arrive.
 */
package com.melmeto.ui.provider

import android.content.Context
import android.support.v4.app.FragmentManager

import com.melmeto.lib.service.MelmeToRetrofitClient2
import com.melmeto.navigator.AbstractNavigator
import com.melmeto.response.ClaimsManagementClaimV7
import com.melmeto.response.ExposureV7
import com.melmeto.response.PaymentV7
import com.melmeto.ui.model.item.ExpeditedClaimsOverviewCardModel
import com.melmeto.ui.model.item.NeedPaymentInfoOverviewCardModel
import com.melmeto.ui.model.item.NonExpeditedClaimsOverviewCardModel
import com.melmeto.ui.model.item.OverviewCardItemViewModel
import com.melmeto.ui.model.item.PaymentProcessedOverviewCardModel
import com.melmeto.ui.model.item.PaymentProcessingOverviewCardModel
import com.melmeto.ui.model.item.PhotoCollectionOverviewCardModel
import com.melmeto.ui.model.item.RentalSearchOverviewCardModel
import com.melmeto.ui.model.item.RepairShopOverviewCardModel
import com.melmeto.util.DataStore

import rx.Observable

class ClaimsOverviewCardProvider(
        val context: Context,
        val client: MelmeToRetrofitClient2,
        val dataStore: DataStore,
        val navigator: AbstractNavigator,
        val fragmentManager: FragmentManager) : OverviewCardProvider {

    /**
     * Errors from the request, from reading claims or from the open filter end the stream quietly,
     * and cards already emitted are kept. onErrorResumeNext sits before the card-building step, so
     * an exception thrown while building cards still reaches the subscriber.
     */
    override fun provideOverviewCards(): Observable<OverviewCardItemViewModel> {
        // Customers flagged as not insured get an empty stream, and no request is made.
        return if (dataStore.isInsuranceCustomer == false) {
            Observable.empty<OverviewCardItemViewModel>()
        } else client
                .getClaimManagementDetailsV7(dataStore.policyNumber)
                .flatMapIterable { response -> response.claims }
                .filter { claim -> claim.isOpen }
                .onErrorResumeNext(Observable.empty())
                .flatMapIterable { claim -> getAllCardsFromClaim(claim) }
    }

    /**
     * Example: take an exposure with PhotosRequired, rentalAvailable true and a repair status
     * other than Available, whose payments are PaymentInProgress and PaymentComplete. It gives
     * photo, rental and payment-processing cards, three in all.
     */
    private fun getAllCardsFromClaim(claim: ClaimsManagementClaimV7): List<OverviewCardItemViewModel> {

        // Null exposures make this let yield null, which the next let treats like an empty list.
        return claim.exposures
                ?.let { exposures ->
                    val result = mutableListOf<OverviewCardItemViewModel>()
                    // Each exposure adds up to three cards in fixed order (photos, rental,
                    // repair), then its payment cards.
                    exposures.forEach { exposure ->
                        result += listOfNotNull(
                                when (exposure.detailedStatus) {
                                    ExposureV7.DetailedStatus.PhotosRequired -> {
                                        PhotoCollectionOverviewCardModel(context, claim, exposure, fragmentManager)
                                    }
                                    else -> null
                                },
                                if (exposure.rentalAvailable) RentalSearchOverviewCardModel(context, claim, exposure)
                                else null,
                                if (exposure.repairStatus == ExposureV7.RepairStatus.Available) RepairShopOverviewCardModel(context, claim, exposure)
                                else null
                        )
                        // Null payments add nothing. The status when has no else branch, so it
                        // must cover every status, and a new status needs its own branch here.
                        result += exposure.payments
                                ?.mapNotNull { payment ->
                                    when (payment.status) {
                                        PaymentV7.Status.PaymentInProgress -> {
                                            PaymentProcessingOverviewCardModel(context, claim, payment, navigator)
                                        }
                                        PaymentV7.Status.PaymentIssued -> {
                                            PaymentProcessedOverviewCardModel(context, claim, payment, navigator)
                                        }
                                        PaymentV7.Status.NeedPaymentInfo -> {
                                            NeedPaymentInfoOverviewCardModel(context, claim, payment, fragmentManager)
                                        }
                                        // Payments whose info was sent, and completed payments,
                                        // produce no card.
                                        PaymentV7.Status.PaymentInfoSent -> {
                                            null
                                        }
                                        PaymentV7.Status.PaymentComplete -> {
                                            null
                                        }
                                    }
                                }
                                ?: listOf()
                    }
                    result
                }
                .let { cards ->
                    if (cards == null || cards.isEmpty()) {
                        // This runs only when no exposure produced a card. Only the three early
                        // statuses yield a card, and this return leaves getAllCardsFromClaim
                        // directly. Any other status gives an empty list, so the claim shows
                        // nothing.
                        return listOfNotNull(when (claim.detailedStatus) {
                            ClaimsManagementClaimV7.DetailedStatus.Created,
                            ClaimsManagementClaimV7.DetailedStatus.AssignmentCreated,
                            ClaimsManagementClaimV7.DetailedStatus.SegmentationDecision -> {
                                // A null expedited flag counts as not expedited and gives the
                                // non-expedited card.
                                if (claim.expedited == true)
                                    ExpeditedClaimsOverviewCardModel(context, claim, navigator)
                                else
                                    NonExpeditedClaimsOverviewCardModel(context, claim, navigator)
                            }
                            else -> null
                        })
                    } else {
                        cards
                    }
                }
    }

}
