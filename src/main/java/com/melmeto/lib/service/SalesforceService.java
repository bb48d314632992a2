/*
 * Passes a web-to-case request to the shared Retrofit client and returns its Observable unchanged.
 */
package com.melmeto.lib.service;

import com.melmeto.request.SalesforceWebToCaseRequest;
import com.melmeto.response.JsonBodyWithStatus;

import rx.Observable;

public class SalesforceService {

    private final MelmeToRetrofitClient2 client;

    public SalesforceService(final MelmeToRetrofitClient2 client) {
        this.client = client;
    }

    public Observable<JsonBodyWithStatus> postSalesforceRequest(SalesforceWebToCaseRequest salesforceWebToCaseRequest) {
        return client.postSalesforceWebToCaseRequest(salesforceWebToCaseRequest);
    }
}
