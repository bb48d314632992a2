/*
 * Sends roadside-assistance requests by enqueuing the client call, so the outcome reaches the
 * callback asynchronously.
 */
package com.melmeto.lib.service;

import com.melmeto.callback.MMRetrofit2Callback;
import com.melmeto.request.RsaRequestBody;
import com.melmeto.response.JsonBodyWithStatus;

import javax.inject.Inject;

public class RoadsideService {

    private final MelmeToRetrofitClient2 client;

    @Inject
    public RoadsideService(MelmeToRetrofitClient2 client) {
        this.client = client;
    }

    public void requestRSA(RsaRequestBody body, MMRetrofit2Callback<JsonBodyWithStatus> cb) {
        client.postRSARequest(body).enqueue(cb);
    }
}
