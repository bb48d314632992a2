/*
 * Stores a trip model in a fragment argument Bundle as JSON text and parses it back into the
 * nested TripModel type. Both directions use the Gson from DateUtils, so the date formats written
 * and read stay the same.
 */
package com.melmeto.ui.fragment.bundler;

import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.bundler.ArgsBundler;
import com.melmeto.response.TripMonthResponse;
import com.melmeto.util.DateUtils;

public class TripMonthArgsBundler implements ArgsBundler<TripMonthResponse.MonthModel.TripModel> {

    @Override
    public void put(String key, TripMonthResponse.MonthModel.TripModel value, Bundle bundle) {
        bundle.putString(key, DateUtils.getGson().toJson(value));
    }

    @Override
    public TripMonthResponse.MonthModel.TripModel get(String key, Bundle bundle) {
        String json = bundle.getString(key);
        return DateUtils.getGson().fromJson(json, TripMonthResponse.MonthModel.TripModel.class);
    }
}
