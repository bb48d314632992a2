/*
 * Supplies the billing card, but only for insurance customers. For them it fetches a snapshot
 * through the client and maps each emitted snapshot to a BillingOverviewCardModel, which gets this
 * provider's context, dataStore, billingService and navigator. Other customers get an empty
 * Observable that completes with no items.
 */
package com.melmeto.ui.provider

import android.content.Context

import com.melmeto.lib.service.BillingService
import com.melmeto.lib.service.MelmeToRetrofitClient2
import com.melmeto.navigator.AbstractNavigator
import com.melmeto.ui.model.item.BillingOverviewCardModel
import com.melmeto.ui.model.item.OverviewCardItemViewModel
import com.melmeto.util.DataStore

import rx.Observable

class BillingOverviewCardProvider(val context: Context,
                                  val client: MelmeToRetrofitClient2,
                                  val dataStore: DataStore,
                                  val billingService: BillingService,
                                  private val abstractNavigator: AbstractNavigator) : OverviewCardProvider {

    override fun provideOverviewCards(): Observable<OverviewCardItemViewModel> {
        // Checked when provideOverviewCards is called, not on subscription, so the result follows
        // dataStore at call time.
        if (dataStore.isInsuranceCustomer()) {
            return client.getSnapshotObservable(null)
                    .map { BillingOverviewCardModel(context, it, dataStore, billingService, abstractNavigator) }
        } else {
            return Observable.empty()
        }
    }
}
