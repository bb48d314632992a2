/*
 * Payment calls passed straight through to the shared Retrofit client. Each method builds the call
 * and enqueues it, so results arrive later on the given callback instead of being returned.
 */
package com.melmeto.lib.service;

import com.melmeto.callback.MMRetrofit2Callback;
import com.melmeto.response.SubscriptionResponse;

import javax.inject.Inject;

public class PaymentService {

    private final MelmeToRetrofitClient2 client;

    @Inject
    public PaymentService(MelmeToRetrofitClient2 client) {
        this.client = client;
    }

    public void getPaymentSubscription(MMRetrofit2Callback<SubscriptionResponse> cb) {
        client.getPaymentSubscription().enqueue(cb);
    }

    /**
     * Card and billing fields are passed through to the client unchanged and in this order; no
     * checks are made here.
     */
    public void postPaymentSubscription(
            String type,
            String number,
            int expirationMonth,
            int expirationYear,
            String name,
            String line1,
            String line2,
            String city,
            String state,
            String zip,
            MMRetrofit2Callback<SubscriptionResponse> cb
    ) {
        client.postPaymentSubscription(type, number, expirationMonth, expirationYear, name, line1, line2, city, state, zip)
                .enqueue(cb);
    }

    public void makePayment(MMRetrofit2Callback<SubscriptionResponse> cb) {
        client.postPayment().enqueue(cb);
    }
}
