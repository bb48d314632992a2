/*
 * Wraps the claims, payment-detail and login-token calls of MelmeToRetrofitClient2 as Observables.
 * Most methods return the client's Observable unchanged. The two claim reads reshape the response:
 * one flattens list responses into a single list of claims, and the other unwraps the one claim
 * from its response envelope. No schedulers are applied anywhere in this class.
 */
package com.melmeto.lib.service;

import com.melmeto.response.ClaimsManagementClaimV7;
import com.melmeto.response.ClaimsManagementGetClaimResponseV7;
import com.melmeto.response.ClaimsManagementListClaimsResponseV7;
import com.melmeto.response.GetPaymentDetailsResponseV2;
import com.melmeto.response.JsonBodyWithStatus;
import com.melmeto.response.LoginTokenUrlResponse;
import com.melmeto.response.UpdatePaymentDetailsRequest;

import java.util.List;

import rx.Observable;

/**
 * This class exposes domain-specific API methods, hiding the {@link MelmeToRetrofitClient2} from external code.
 */
public class ClaimsService {

    private final MelmeToRetrofitClient2 client;

    public ClaimsService(MelmeToRetrofitClient2 melmeToRetrofitClient2) {
        client = melmeToRetrofitClient2;
    }

    public Observable<List<ClaimsManagementClaimV7>> getClaimManagementDetails(String policyNumber) {
        // Each emitted list response is expanded into its claims, and toList gathers them into one
        // List that is emitted only when the source completes. For example, one response holding 3
        // claims yields a single 3-element list, and a response with no claims yields an empty
        // list. An error from the client is passed on instead of a list.
        return client.getClaimManagementDetailsV7(policyNumber)
                .flatMapIterable(ClaimsManagementListClaimsResponseV7::getClaims)
                .toList();
    }

    public Observable<ClaimsManagementClaimV7> getClaimById(String accountNumber, String claimId) {
        // Subscribers receive the claim itself rather than the response that wraps it.
        return client.getClaimByIdV7(accountNumber, claimId)
                .map(ClaimsManagementGetClaimResponseV7::getClaim);
    }

    public Observable<JsonBodyWithStatus> updatePaymentDetailsV2(String claimNumber,
                                                                 String exposureId,
                                                                 String paymentId,
                                                                 UpdatePaymentDetailsRequest updatePaymentDetailsRequest) {
        return client.updatePaymentDetailsV2(claimNumber, exposureId, paymentId, updatePaymentDetailsRequest);
    }

    public Observable<LoginTokenUrlResponse> getLoginTokenUrl() {
        return client.getLoginTokenUrl();
    }

    public Observable<GetPaymentDetailsResponseV2> getPaymentDetailsResponseV2(String claimNumber,
                                                                               String exposureId,
                                                                               String paymentId) {
        return client.getPaymentDetailsResponseV2(claimNumber, exposureId, paymentId);
    }
}
