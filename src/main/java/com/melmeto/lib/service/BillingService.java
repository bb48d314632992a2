/*
 * Injectable wrapper over MelmeToRetrofitClient2 for statement and account-snapshot requests.
 * Callback methods enqueue the client's call with the caller's callback. Snapshot requests come in
 * a cached and a NoCache variant, and the overloads without a start date pass null to the client.
 * getSnapshotObservable is the only reactive entry point, and it fixes its threading before
 * returning.
 */
package com.melmeto.lib.service;

import com.melmeto.callback.MMRetrofit2Callback;
import com.melmeto.response.SnapshotResponse;
import com.melmeto.response.StatementsResponse;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BillingService {

    private final MelmeToRetrofitClient2 client;

    @Inject
    public BillingService(MelmeToRetrofitClient2 melmeToRetrofitClient2) {
        client = melmeToRetrofitClient2;
    }

    public void getStatements(MMRetrofit2Callback<StatementsResponse> callback) {
        client.getStatements().enqueue(callback);
    }

    public void getSnapshot(MMRetrofit2Callback<SnapshotResponse> callback) {
        client.getSnapshot(null).enqueue(callback);
    }

    public void getSnapshot(String startDate, MMRetrofit2Callback<SnapshotResponse> callback) {
        client.getSnapshot(startDate).enqueue(callback);
    }

    public void getSnapshotWithoutCache(MMRetrofit2Callback<SnapshotResponse> callback) {
        client.getSnapshotNoCache(null).enqueue(callback);
    }

    public void getSnapshotWithoutCache(String startDate, MMRetrofit2Callback<SnapshotResponse> callback) {
        client.getSnapshotNoCache(startDate).enqueue(callback);
    }

    public Observable<SnapshotResponse> getSnapshotObservable() {
        // Each subscription starts the request on a fresh thread, and results are delivered on the
        // Android main thread, so subscribers can update views directly.
        return client.getSnapshotObservable(null)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void getStatementsWithoutCache(MMRetrofit2Callback<StatementsResponse> callback) {
        client.getStatementsNoCache().enqueue(callback);
    }
}
