/*
 * Emits at most one street-sweeping overview card for the current vehicle, built from the next
 * active alert the client returns. A failed request and a response without a sweeping start time
 * both end the stream with no card. The refresh action passes to the card model unchanged.
 */
package com.melmeto.ui.provider

import android.content.Context
import com.melmeto.lib.service.MelmeToRetrofitClient2
import com.melmeto.lib.service.StreetSweepingService
import com.melmeto.response.StreetSweepingResponse
import com.melmeto.ui.model.item.OverviewCardItemViewModel
import com.melmeto.ui.model.item.StreetSweepingOverviewCardModel
import com.melmeto.util.DataStore
import rx.Observable
import rx.functions.Action1

class StreetSweepingOverviewCardProvider(val context: Context,
                                         val client: MelmeToRetrofitClient2,
                                         val dataStore: DataStore,
                                         val streetSweepingService: StreetSweepingService,
                                         val refreshOverviewCardsAction: Action1<Boolean>) : OverviewCardProvider {

  override fun provideOverviewCards(): Observable<OverviewCardItemViewModel> {
    return client.getNextActiveAlertObservable(dataStore.currentVehicleId)
        .onErrorResumeNext { Observable.empty<StreetSweepingResponse>() }
        .flatMap {
          // The safe call guards against a null emission as well as a missing start time.
          if (it?.sweepingStartsAt != null) {
            Observable.just(StreetSweepingOverviewCardModel(context,
                it,
                streetSweepingService,
                refreshOverviewCardsAction))
          } else {
            Observable.empty<OverviewCardItemViewModel>()
          }
        }
  }
}
