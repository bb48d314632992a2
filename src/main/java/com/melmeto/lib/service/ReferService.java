/*
 * Asks the server for refer-a-friend settings for the signed-in user and saves them in the given
 * DataStore. The store both supplies the request inputs and receives the result.
 */
package com.melmeto.lib.service;

import com.melmeto.util.DataStore;

import javax.inject.Inject;

import rx.Observable;

public class ReferService {

    private static final String CLIENT_TYPE = "ANDROID";
    private final MelmeToRetrofitClient2 client;

    @Inject
    public ReferService(MelmeToRetrofitClient2 client) {
        this.client = client;
    }

    /**
     * Emits nothing and just completes if the user has no credentials or lacks a policy number or
     * email. Otherwise it emits true after saving the settings, or false when the response is null
     * or missing any of enabled, url or overviewText.
     */
    public Observable<Boolean> processReferLinkRequest(DataStore dataStore) {
        return Observable.just(dataStore)
                .filter(ds -> ds.doesUserHaveCredentials())
                .filter(ds -> ds.getPolicyNumber() != null)
                .filter(ds -> ds.getUserEmail() != null)
                .switchMap(ds -> client.getReferAFriendResponseV1(
                        ds.getPolicyNumber(),
                        ds.getUserEmail(),
                        CLIENT_TYPE)
                    .flatMap(referMap -> {
                        Observable<Boolean> obs;
                        if (referMap != null
                                && referMap.containsKey("enabled")
                                && referMap.containsKey("url")
                                && referMap.containsKey("overviewText")) {
                            // Boolean.valueOf gives true only for "true" in any letter case; any
                            // other enabled text is saved as false.
                            dataStore.setReferAFriendInfo(
                                    Boolean.valueOf(referMap.get("enabled")),
                                    referMap.get("url"),
                                    referMap.get("overviewText"));
                            obs = Observable.just(true);
                        } else {
                            obs = Observable.just(false);
                        }
                        return obs;
                    }));
    }
}
