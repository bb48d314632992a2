/*
 * Thin wrapper over MelmeToRetrofitClient2 for login, reset-email and account-info requests. The
 * callback-style methods enqueue the client's call with the caller's callback, while
 * getAccountInfoNoCache returns the client's Observable unchanged.
 */
package com.melmeto.lib.service;

import com.melmeto.callback.MMRetrofit2Callback;
import com.melmeto.response.Login;

import rx.Observable;

public class AuthenticationService {

    /**
     * Sent as the client-type argument of every login request.
     */
    public final static String CLIENT_TYPE = "ANDROID";

    private final MelmeToRetrofitClient2 client;

    public AuthenticationService(MelmeToRetrofitClient2 melmeToRetrofitClient2) {
        client = melmeToRetrofitClient2;
    }

    public void login(String email, String passwd, MMRetrofit2Callback<Login> callback) {
        client.login(email, passwd, CLIENT_TYPE).enqueue(callback);
    }

    public void resetEmail(String email, MMRetrofit2Callback<Login> callback){
        client.resetEmail(email).enqueue(callback);
    }

    public void getAccountInfo(MMRetrofit2Callback<Login> callback){
        client.getAccountInfo().enqueue(callback);
    }

    /**
     * No subscribeOn or observeOn is added here, unlike the observable methods in BillingService
     * and CoverageService.
     */
    public Observable<Login> getAccountInfoNoCache() {
        return client.getAccountInfoNoCache();
    }
}
