/*
 * Fetches coverage limits for the vehicles on the current policy by sending a nested
 * field-selection query string to MelmeToRetrofitClient2. The result comes back either through an
 * enqueued callback call or as an Observable that runs on a new thread and delivers on the Android
 * main thread.
 */
package com.melmeto.lib.service;

import com.melmeto.callback.MMRetrofit2Callback;
import com.melmeto.response.CoverageResponse;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CoverageService {

    private MelmeToRetrofitClient2 client = null;

    @Inject
    public CoverageService(MelmeToRetrofitClient2 client) {
        this.client = client;
    }

    public void getCoverage(MMRetrofit2Callback<CoverageResponse> callback) {
        String query = "{me{currentPolicy{vehicles{id,coverageLimits{name,displayValue," +
                "coverage {marketingEmailDescription}}}}}}";

        client.getCoverage(query).enqueue(callback);
    }

    public Observable<CoverageResponse> getCoverageObservable() {
        // Differs from the query in getCoverage only in selecting vehicleId instead of id for each
        // vehicle.
        String queryForAllVehicles = "{me{currentPolicy{vehicles{vehicleId,coverageLimits" +
                "{name,displayValue,coverage {marketingEmailDescription}}}}}}";
        return client.getCoverageObservable(queryForAllVehicles)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
