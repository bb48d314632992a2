/*
 * Builds the display state for one claim's overview screen from a claim that may be null. Row,
 * coverage and badge values are computed once during construction. The recent-activity request is
 * also started then, and it fills an observable list and updates a loading state when it finishes.
 * Properties initialize in declaration order, so `claimRowsVisible` must stay below
 * `claimRowItems`, and `recentActivityLoadingState` must exist before the request's callbacks can
 * set it. The format functions read the claim each time they are called and return null or an
 * empty string when data is missing.
 */
package com.melmeto.ui.model

import android.content.Context
import android.databinding.ObservableArrayList
import android.databinding.ObservableField
import android.content.Intent
import android.view.View

import com.melmeto.databinding.BR
import com.melmeto.R
import com.melmeto.lib.service.MelmeToRetrofitClient2
import com.melmeto.response.ClaimsManagementClaimV7
import com.melmeto.ui.model.common.LoadingStates
import com.melmeto.ui.model.item.ClaimCoverageItemModel
import com.melmeto.ui.model.item.ClaimRowItemModel
import com.melmeto.ui.model.item.TextFooterItemModel
import com.melmeto.ui.provider.ClaimRowItemProviderCollection
import com.melmeto.util.DateUtils
import com.melmeto.util.MetroPhoneTextWatcher
import com.melmeto.util.toDeviceTimeZone

import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.itembindings.ItemBindingModel
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindModel

import rx.subjects.PublishSubject

import timber.log.Timber

class ClaimDetailsOverviewViewModel(val context: Context,
                                    val claim: ClaimsManagementClaimV7?,
                                    val claimRefreshFailed: Boolean,
                                    val client: MelmeToRetrofitClient2,
                                    val navigationPublishSubject: PublishSubject<Intent>,
                                    val viewAllActivityListener: (View) -> Unit,
                                    val viewExposureDialogListener: (ClaimCoverageItemModel) -> Unit) {

    /**
     * Starts as LOADING, and only the recent-activity callbacks below change it, to EMPTY, NORMAL
     * or ERROR.
     */
    val recentActivityLoadingState = ObservableField(LoadingStates.LOADING)

    val isExpeditedBadgeVisible: Boolean = claim?.expedited ?: false

    val claimRowItemBinding: OnItemBind<ClaimRowItemModel> = OnItemBindModel<ClaimRowItemModel>()
    /**
     * Each provider's rows are flattened into one list and sorted by ascending `position()`;
     * `sortedBy` is stable, so rows with equal positions keep their provider order.
     */
    val claimRowItems: List<ClaimRowItemModel> =
            ClaimRowItemProviderCollection(context, claim, navigationPublishSubject).collectedItems
                    .flatMap { it.provideClaimRowItems() }
                    .sortedBy { it.position() }
    /**
     * A null claim gives false, because `null == true` is false; rows also stay hidden after a
     * failed refresh or when no provider produced a row.
     */
    val claimRowsVisible: Boolean = claim?.isOpen == true
            && !claimRefreshFailed
            && !claimRowItems.isEmpty()
    /**
     * The header also stays visible after a failed refresh, even though the rows themselves are
     * then hidden.
     */
    val isActionItemsHeaderVisible: Boolean = claimRowsVisible || claimRefreshFailed

    val recentActivityItemBinding = OnItemBindModel<ItemBindingModel>() // API responses as RecentActivityItemModel, View more CTA as TextFooterItemModel
    val recentActivityItems = ObservableArrayList<ItemBindingModel>()
            .apply {
                // The request is made even when the claim is null, with a null id; the list starts
                // empty and gains items only in the success callback.
                client.getActivityResponseV1(claim?.claimId)
                        .flatMapIterable { it.activities }
                        .map { RecentActivityItemModel(it.description, it.activityDateTime) }
                        .toList()
                        .subscribe(
                                {
                                    // Five activities give the first three plus a "view all"
                                    // footer, so four items; exactly three activities give those
                                    // three and no footer.
                                    when {
                                        it.isEmpty() -> recentActivityLoadingState.set(LoadingStates.EMPTY)
                                        it.size > 3 -> {
                                            this.addAll(it.take(3))
                                            this.add(TextFooterItemModel(context.getString(R.string.claim_details_recent_activity_view_all), viewAllActivityListener))
                                            recentActivityLoadingState.set(LoadingStates.NORMAL)
                                        }
                                        else -> {
                                            this.addAll(it)
                                            recentActivityLoadingState.set(LoadingStates.NORMAL)
                                        }
                                    }
                                },
                                {
                                    // On failure the list stays empty and only the state changes.
                                    Timber.e(it, "Error getting recent activity")
                                    recentActivityLoadingState.set(LoadingStates.ERROR)
                                })
            }

    val coverageItemBinding: ItemBinding<ClaimCoverageItemModel> = ItemBinding.of<ClaimCoverageItemModel>(BR.viewModel, R.layout.claim_coverage_item)
    /**
     * Exposures become items with their adjuster, rental coverage is appended as one item with no
     * adjuster, and items with a blank value are dropped; a null claim yields an empty list.
     */
    val coverageItems: List<ClaimCoverageItemModel> =
            (claim?.exposures?.map { ClaimCoverageItemModel(context, it.coverage, it.adjuster, viewExposureDialogListener) } ?: listOf())
                    .plus(claim?.rentalCoverage?.let { listOf(ClaimCoverageItemModel(context, it, null, viewExposureDialogListener)) } ?: listOf())
                    .filter { !it.value.isBlank() }

    fun formatSubmittedDate(): String? =
        claim?.claimSubmittedDateTime
                ?.toDeviceTimeZone()
                ?.toString(DateUtils.MONTH_ABV_DAY_YEAR_HOUR_MINUTE_PERIOD)

    fun formatAccidentDate(): String? =
        claim?.accidentDateTime
                ?.toDeviceTimeZone()
                ?.toString(DateUtils.MONTH_ABV_DAY_YEAR_HOUR_MINUTE_PERIOD)

    /**
     * Only the first incident is used, and a missing claim or incident gives an empty string
     * rather than null.
     */
    fun formatIncidentVehicle(): String =
        claim?.incidents
                ?.firstOrNull()
                ?.run {
                    context.getString(R.string.billing_vehicle_year_make_model_format, year, make, model)
                } ?: ""

    /**
     * A null last name becomes an empty string, and `trim` removes the trailing space this leaves;
     * the result is null when there is no adjuster.
     */
    fun formatAdjusterName(): String? = claim?.adjuster
            ?.run {
                context.getString(R.string.string_space_string, firstName, lastName ?: "")
                        .trim()
            }

    /**
     * Null when the claim, the adjuster or the phone number is missing.
     */
    fun formatAdjusterPhone(): String? = claim?.adjuster?.phoneNumber?.let { MetroPhoneTextWatcher.formatPhoneNumber(it) }
}
