/*
 * Holds a claims list and a login result side by side, set and read only through accessors; it
 * carries no JSON annotations.
 */
package com.melmeto.response;

import java.util.List;

public class SseAggregationResponse {

    private List<ClaimsManagementClaimV7> claimList;
    private Login loginResponse;

    /**
     * The accessor pair is named differently from the field claimList it reads and writes.
     */
    public List<ClaimsManagementClaimV7> getClaimManagementListResponse() {
        return claimList;
    }

    public void setClaimManagementListResponse(List<ClaimsManagementClaimV7> claimList) {
        this.claimList = claimList;
    }

    public Login getLoginResponse() {
        return loginResponse;
    }

    public void setLoginResponse(Login loginResponse) {
        this.loginResponse = loginResponse;
    }

}
