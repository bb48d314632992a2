/*
 * Builds the location header card for the current vehicle, setting its detail text from the
 * location response's timestamp, formatted with the location_timestamp_array strings.
 */
package com.melmeto.ui.provider

import android.content.Context

import com.melmeto.R
import com.melmeto.lib.service.VehicleService
import com.melmeto.ui.model.item.LocationHeaderOverviewCardModel
import com.melmeto.ui.model.item.OverviewCardItemViewModel
import com.melmeto.util.DataStore
import com.melmeto.util.TimeUtils

import rx.Observable

class LocationHeaderOverviewCardProvider(val context: Context,
                                         val vehicleService: VehicleService,
                                         val dataStore: DataStore) : OverviewCardProvider {
    /**
     * Each location response maps to a new card. Unlike the other providers here, errors are not
     * caught and reach the subscriber.
     */
    override fun provideOverviewCards(): Observable<OverviewCardItemViewModel> {
        return vehicleService.getVehicleLocation(dataStore.currentVehicleId).map { vehicleLocationResponse -> LocationHeaderOverviewCardModel(context).apply { detailsTextObservable.set(TimeUtils.getTimeStampString(vehicleLocationResponse.timestamp, context.resources.getStringArray(R.array.location_timestamp_array))) } }
    }
}
