/*
 * Reads and saves account settings through the shared Retrofit client. Both calls are enqueued, so
 * their results arrive asynchronously on the given callbacks.
 */
package com.melmeto.lib.service;

import com.melmeto.callback.MMRetrofit2Callback;
import com.melmeto.request.SettingsRequestBody;
import com.melmeto.response.JsonBodyWithStatus;
import com.melmeto.response.SettingsResponse;

import javax.inject.Inject;

public class SettingsService {
    private final MelmeToRetrofitClient2 client;

    @Inject
    public SettingsService(MelmeToRetrofitClient2 client) {
        this.client = client;
    }

    public void getSettings(String accNumber, MMRetrofit2Callback<SettingsResponse> cb) {
        client.getSettings(accNumber).enqueue(cb);
    }

    public void postSettings(SettingsRequestBody settingsRequestBody, MMRetrofit2Callback<JsonBodyWithStatus> cb) {
        client.postSettings(settingsRequestBody).enqueue(cb);
    }
}
