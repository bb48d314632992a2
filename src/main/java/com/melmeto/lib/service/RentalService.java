/*
 * Rental calls passed straight through to the shared Retrofit client. Each method returns the
 * client's Observable unchanged, so the request runs on whatever schedulers the caller chooses
 * when subscribing.
 */
package com.melmeto.lib.service;

import com.melmeto.response.JsonBodyWithStatus;
import com.melmeto.response.RentalCarOptionsResponse;
import com.melmeto.response.RentalLocationSearchRequestV2;
import com.melmeto.response.RentalLocationSearchResponseV2;
import com.melmeto.response.SubmitRentalRequest;

import rx.Observable;

public class RentalService {
    private final MelmeToRetrofitClient2 client;

    public RentalService(final MelmeToRetrofitClient2 client) {
        this.client = client;
    }

    public Observable<RentalCarOptionsResponse> getRentalCarOptions() {
        return client.getRentalCarOptions();
    }

    public Observable<RentalLocationSearchResponseV2> postRentalLocationSearch(RentalLocationSearchRequestV2 rentalLocationSearchRequest) {
        return client.postRentalLocationSearch(rentalLocationSearchRequest);
    }

    /**
     * Both claim identifiers go to the client unchanged, together with the request body.
     */
    public Observable<JsonBodyWithStatus> postSubmitRental(String claimNumber, String claimUuid, SubmitRentalRequest submitRentalRequest) {
        return client.postSubmitRental(claimNumber, claimUuid, submitRentalRequest);
    }
}
