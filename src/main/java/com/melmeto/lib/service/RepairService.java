/*
 * Repair-shop calls passed straight through to the shared Retrofit client. Each method returns the
 * client's Observable unchanged, with no extra threading or error handling, so callers subscribe
 * and handle failures themselves.
 */
package com.melmeto.lib.service;

import com.melmeto.request.SubmitRepairRequest;
import com.melmeto.response.DeclineDrpRequestV2;
import com.melmeto.response.JsonBodyWithStatus;
import com.melmeto.response.RepairShopDisclaimer;
import com.melmeto.response.SearchRepairLocationRequestV3;
import com.melmeto.response.SearchRepairLocationResponseV3;

import rx.Observable;

public class RepairService {

    private final MelmeToRetrofitClient2 client;

    public RepairService(final MelmeToRetrofitClient2 client) {
        this.client = client;
    }

    /**
     * Passes the two claim identifiers and the body straight to the client's V2 decline call.
     */
    public Observable<JsonBodyWithStatus> postRepairDeclineDrp(String claimNumber, String claimUuid, DeclineDrpRequestV2 declineDrpRequestV2) {
        return client.postDeclineDrpRequestV2(claimNumber, claimUuid, declineDrpRequestV2);
    }

    public Observable<SearchRepairLocationResponseV3> postRepairSearchLocations(SearchRepairLocationRequestV3 searchRepairLocationRequest) {
        return client.postRepairSearchLocations(searchRepairLocationRequest);
    }

    public Observable<JsonBodyWithStatus> postRepairSubmit(String claimNumber, String claimUuid, SubmitRepairRequest repairSubmitRequestBody) {
        return client.postRepairSubmit(claimNumber, claimUuid, repairSubmitRequestBody);
    }


    public Observable<RepairShopDisclaimer> getRepairDisclaimer(String accountNumber) {
        return client.getRepairDisclaimer(accountNumber);
    }
}
