/*
 * Gson adapter that reads and writes MMDate as date-time strings with a numeric zone offset. It
 * uses one SimpleDateFormat fixed to the US locale and UTC. A JSON null reads as null, and a null
 * value writes as JSON null. Parsing and formatting share the same format instance and both lock
 * on the adapter.
 */
package com.melmeto.util;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class MMDateGsonAdapter extends TypeAdapter<MMDate> {

    /**
     * SimpleDateFormat keeps mutable state, so each adapter owns one instance and parsing and
     * formatting hold the adapter's lock.
     */
    private final DateFormat format = buildFormat();

    private static DateFormat buildFormat() {
        // The zone is set to UTC, so formatted output always ends in the offset +0000. Parsing
        // honours whatever numeric offset the string carries.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    @Override
    public MMDate read(JsonReader in) throws IOException {
        MMDate date = null;
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
        } else {
            date = deserializeToDate(in.nextString());
        }
        return date;
    }

    private synchronized MMDate deserializeToDate(String json) {
        try {
            // A ParseException is rethrown as a JsonSyntaxException carrying the raw text, so Gson
            // reports it as malformed JSON.
            return new MMDate(format.parse(json));
        } catch (ParseException e) {
            throw new JsonSyntaxException(json, e);
        }
    }

    @Override
    public void write(JsonWriter out, MMDate value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            String dateFormatAsString;
            // Formatting locks on this, the same monitor held by the synchronized parse method, so
            // the two never use the format at once.
            synchronized (this) {
                dateFormatAsString = format.format(value);
            }
            out.value(dateFormatAsString);
        }
    }
}
