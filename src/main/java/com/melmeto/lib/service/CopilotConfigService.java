/*
 * Injectable pass-through that hands a CopilotConfigRequest to MelmeToRetrofitClient2 and returns
 * the client's Observable of the config response unchanged, with no schedulers or mapping added.
 */
package com.melmeto.lib.service;

import com.melmeto.request.CopilotConfigRequest;
import com.melmeto.response.CopilotConfigResponse;

import javax.inject.Inject;

import rx.Observable;

public class CopilotConfigService {

    private final MelmeToRetrofitClient2 client;

    @Inject
    public CopilotConfigService(MelmeToRetrofitClient2 melmeToRetrofitClient2) {
        client = melmeToRetrofitClient2;
    }

    public Observable<CopilotConfigResponse> getCopilotConfig(CopilotConfigRequest request) {
        return client.getCopilotConfig(request);
    }
}
