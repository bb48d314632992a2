/*
 * Derives DTC code lists from a DTCsResponse. Active codes are the response codes whose active
 * flag is set. Visible codes are the active codes minus those stored in the DataStore's
 * hidden-code map. hasVisibleDtcCodes combines both lists into one yes/no answer.
 */
package com.melmeto.data.model;

import com.google.common.collect.Lists;
import com.melmeto.response.DTCsResponse;
import com.melmeto.util.DataStore;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class DtcDataModel {
    private DTCsResponse dtCsResponse;
    private DataStore dataStore;

    public DtcDataModel(DTCsResponse dtCsResponse, DataStore dataStore) {
        this.dtCsResponse = dtCsResponse;
        this.dataStore = dataStore;
    }

    /**
     * The checks short-circuit, so a null response returns false before its codes are read.
     */
    public boolean hasVisibleDtcCodes() {
        return !(dtCsResponse == null || dtCsResponse.codes.isEmpty() ||
                getActiveCodes().isEmpty() || getVisibleDtcCodes().isEmpty());
    }

    public List<DTCsResponse.Code> getVisibleDtcCodes() {
        List<DTCsResponse.Code> visibleDtcCodes = Lists.newArrayList(getActiveCodes());
        // removeAll matches through Code.equals and drops every copy of a matching active code. A
        // hidden entry that equals no active code has no effect.
        visibleDtcCodes.removeAll(new ArrayList<>(dataStore.getHiddenDtcCodes().values()));
        return visibleDtcCodes;
    }

    public List<DTCsResponse.Code> getActiveCodes() {
        List<DTCsResponse.Code> activeCodes;
        if (dtCsResponse == null) {
            activeCodes = Lists.newArrayList();
        } else {
            final List<DTCsResponse.Code> codes = dtCsResponse.codes;
            // Observable.from over a list runs synchronously, so toBlocking returns on the calling
            // thread once the filtered list is built.
            activeCodes = Observable.from(codes)
                    .filter(code -> code.active)
                    .toList()
                    .toBlocking()
                    .singleOrDefault(Lists.newArrayList());
        }
        return activeCodes;
    }
}
