/*
 * Offers a single test-drive overview card, holding only the navigator, to customers who are not
 * insurance customers; insurance customers get an empty stream.
 */
package com.melmeto.ui.provider

import android.content.Context
import com.melmeto.navigator.AbstractNavigator
import com.melmeto.ui.model.item.OverviewCardItemViewModel
import com.melmeto.ui.model.item.TestDriveOverviewCardModel
import com.melmeto.util.DataStore
import rx.Observable

class TestDriveOverviewCardProvider(val context: Context,
                                    val dataStore: DataStore,
                                    val navigator: AbstractNavigator) : OverviewCardProvider {

  override fun provideOverviewCards(): Observable<OverviewCardItemViewModel> {
    // The flag is read when provideOverviewCards is called, not when the stream is subscribed.
    return if (dataStore.isInsuranceCustomer) {
      Observable.empty()
    } else {
      Observable.just(TestDriveOverviewCardModel(navigator))
    }
  }
}
