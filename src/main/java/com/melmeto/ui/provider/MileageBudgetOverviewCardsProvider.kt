/*
 * Builds at most one mileage-related overview card for the current vehicle. When the data store
 * marks the user eligible, it fetches that vehicle's mileage budget and stores the returned items
 * in the data store. It then reads the derived budget model back to choose a card. A positive
 * budget gives a budget card. A user who is not a budget user and has not dismissed the promo gets
 * a promo card. Otherwise, and when the user is not eligible, the stream is empty.
 */
package com.melmeto.ui.provider

import android.content.Context
import android.support.v4.app.FragmentManager

import com.melmeto.lib.service.MelmeToRetrofitClient2
import com.melmeto.lib.service.VehicleService
import com.melmeto.response.MileageBudgetResponse
import com.melmeto.ui.model.item.MileageBudgetOverviewCardModel
import com.melmeto.ui.model.item.MileagePromoOverviewCardModel
import com.melmeto.ui.model.item.OverviewCardItemViewModel
import com.melmeto.util.DataStore

import rx.Observable
import rx.functions.Action1

class MileageBudgetOverviewCardsProvider (
    val context: Context,
    val client: MelmeToRetrofitClient2,
    val dataStore: DataStore,
    val vehicleService: VehicleService,
    val dismissCardAction: Action1<OverviewCardItemViewModel>,
    val fragmentManager: FragmentManager,
    val refreshOverviewAction: Action1<Boolean>
) : OverviewCardProvider {

    override fun provideOverviewCards(): Observable<OverviewCardItemViewModel> {
        return if (dataStore.isMileageBudgetEligible()) {
            // A failed fetch is swallowed by onErrorResumeNext, so the stream completes with no
            // card instead of erroring.
            client
                .getMileageBudgetObservable(dataStore.getCurrentVehicleId())
                .onErrorResumeNext { Observable.empty() }
                .flatMap { mileageBudgetResponse: MileageBudgetResponse ->
                    dataStore.setMileageBudgets(mileageBudgetResponse.items)

                    // This reads the model that setMileageBudgets just wrote, so the store call
                    // must come first. A missing model, a missing value or an unparseable string
                    // all become 0.0; for example "abc" becomes 0.0 and falls through to the promo
                    // check.
                    val vehicleMileageBudget = dataStore
                        .getMileageBudgetDataModel()
                        ?.vehicleMileageBudget
                        ?.toDoubleOrNull() ?: 0.0

                    // Only a strictly positive budget counts, so "0" or "-5" is treated as having
                    // no budget.
                    if (vehicleMileageBudget > 0.0) {
                        Observable.just(
                            MileageBudgetOverviewCardModel(
                                context,
                                dataStore.getMileageBudgetDataModel(),
                                dataStore,
                                vehicleService,
                                fragmentManager,
                                refreshOverviewAction
                            )
                        )
                    } else if (!dataStore.isMileageBudgetUser() && !dataStore.hasMileagePromoCardBeenDismissed()) {
                        Observable.just(
                            MileagePromoOverviewCardModel(
                                context,
                                dataStore,
                                dismissCardAction,
                                vehicleService,
                                fragmentManager,
                                refreshOverviewAction
                            )
                        )
                    } else {
                        Observable.empty()
                    }
                }
        } else {
            Observable.empty()
        }
    }
}
