/*
 * Builds one Gson on first use and returns it on every later call. It registers custom adapters
 * for MMDate, LocalDate, TripMonthResponse and DateTime. Any other type is handled by Gson's
 * default reflection.
 */
package com.melmeto.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.melmeto.response.TripMonthResponse;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public class MetroGson {
    private static Gson INSTANCE = null;

    private MetroGson() {
    }

    public static Gson getGson() {
        if (INSTANCE == null) {
            INSTANCE = buildGson();
        }
        return INSTANCE;
    }

    private static Gson buildGson() {
        return new GsonBuilder().registerTypeAdapter(MMDate.class, new MMDateGsonAdapter())
                .registerTypeAdapter(LocalDate.class, new LocalDateGsonAdapter())
                .registerTypeAdapter(TripMonthResponse.class, new TripMonthResponseAdapter())
                .registerTypeAdapter(DateTime.class, new DateTimeGsonAdapter())
                .create();
    }

}
