/*
 * Offers one diagnostic trouble code card for the current vehicle when the fetched codes include
 * visible ones, and nothing otherwise.
 */
package com.melmeto.ui.provider

import android.content.Context

import com.melmeto.data.model.DtcDataModel
import com.melmeto.lib.service.MelmeToRetrofitClient2
import com.melmeto.navigator.AbstractNavigator
import com.melmeto.ui.model.item.DtcOverviewCardModel
import com.melmeto.ui.model.item.OverviewCardItemViewModel
import com.melmeto.util.DataStore

import rx.Observable

class DtcOverviewCardProvider(
        val context: Context,
        val client: MelmeToRetrofitClient2,
        val dataStore: DataStore,
        private val abstractNavigator: AbstractNavigator) : OverviewCardProvider {

    /**
     * Errors from the request or from building DtcDataModel give an empty stream. One card is
     * emitted for each model that has visible codes, and it carries only those codes.
     */
    override fun provideOverviewCards(): Observable<OverviewCardItemViewModel> {
        return client.getDTCsObservable(dataStore.currentVehicleId)
                .map { DtcDataModel(it, dataStore) }
                .onErrorResumeNext(Observable.empty())
                .flatMap { dataModel -> if (dataModel.hasVisibleDtcCodes()) Observable.just(DtcOverviewCardModel(context, abstractNavigator, dataModel.visibleDtcCodes)) else Observable.empty() }
    }
}
