/*
 * Fetches trip and data-lag information through the client and delivers every result
 * asynchronously on a callback. getTripsByMonth turns a date into a month range and reads the
 * vehicle id from DataStore at call time, so it follows whichever vehicle is current. getLastTrip
 * reuses it for the current month only.
 */
package com.melmeto.lib.service;

import com.melmeto.callback.MMRetrofit2Callback;
import com.melmeto.response.DataLagResponse;
import com.melmeto.response.TripMonthResponse;
import com.melmeto.util.DataStore;
import com.melmeto.util.DateUtils;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class TripService {

    private final MelmeToRetrofitClient2 client;
    private final DataStore dataStore;

    @Inject
    public TripService(MelmeToRetrofitClient2 client, DataStore dataStore) {
        this.client = client;
        this.dataStore = dataStore;
    }

    /**
     * The range starts at the DateUtils first date of startDate's month, moved back monthsToReturn
     * - 1 months, and ends at that month's last date. For example, a March startDate with
     * monthsToReturn 3 spans January's first date to March's last date. monthsToReturn 0 moves the
     * start one month forward, past the end.
     */
    public void getTripsByMonth(DateTime startDate, int monthsToReturn, final MMRetrofit2Callback<TripMonthResponse> callback) {
        DateTime monthStartDate = DateUtils.getFirstDateOfMonth(startDate);
        DateTime monthEndDate = DateUtils.getLastDateOfMonth(startDate);

        // get trips from (monthsToReturn - 1) previous months
        monthStartDate = monthStartDate.minusMonths(monthsToReturn - 1);

        // Both dates are sent as Joda DateTime.toString() output, which is ISO 8601 with the zone
        // offset.
        client.getTrips(dataStore.getCurrentVehicleId(), monthStartDate.toString(), monthEndDate.toString(), true).enqueue(callback);
    }

    public void getLastTrip(MMRetrofit2Callback<TripMonthResponse> callback) {
        getTripsByMonth(DateTime.now(), 1, callback);
    }

    public void getDataLag(final MMRetrofit2Callback<DataLagResponse> callback) {
        client.getDataLag().enqueue(callback);
    }

    public void getDataLag(int numHours, final MMRetrofit2Callback<DataLagResponse> callback) {
        client.getDataLag(numHours).enqueue(callback);
    }
}
