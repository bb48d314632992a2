/*
 * Gson adapter for Joda DateTime. A JSON null reads as null; a string is parsed by trying three
 * DateUtils formatters in turn, and JsonSyntaxException is raised only if all three fail. Writing
 * always prints the UTC millisecond form of DT_FORMAT_1.
 */
package com.melmeto.util;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.joda.time.DateTime;

public class DateTimeGsonAdapter extends TypeAdapter<DateTime> {

    @Override
    public DateTime read(JsonReader in) throws IOException {
        DateTime time;

        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            time = null;
        } else {
            String timeString = in.nextString();

            // Several date formats can arrive, so each known one is tried in turn
            time = deserializeToDateTime(timeString);
        }

        return time;
    }

    private synchronized DateTime deserializeToDateTime(String json) {
        DateTime time;
        try {
            time = DateUtils.DT_FORMAT_1.parseDateTime(json);
        } catch (RuntimeException e1) {
            try {
                time = DateUtils.DT_FORMAT_2.parseDateTime(json);
            } catch (RuntimeException e2) {
                try {
                    // The first parse keeps the offset written in the text, so text ending
                    // "T10:00:00-0500" gives zone -05:00. The second parse fixes that zone, so the
                    // result shows 10:00 in it rather than in the default zone.
                    DateTime temp = DateUtils.DT_FORMAT_3.withOffsetParsed().parseDateTime(json);
                    time = DateUtils.DT_FORMAT_3.withZone(temp.getZone()).parseDateTime(json);
                } catch (RuntimeException e3) {
                    // Only the third failure is wrapped; the first two exceptions are dropped.
                    throw new JsonSyntaxException(json, e3);
                }
            }
        }
        return time;
    }

    @Override
    public synchronized void write(JsonWriter out, DateTime value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            // The output matches DT_FORMAT_1, the first format that read tries, so a written value
            // reads back unchanged at millisecond precision.
            String dateFormatAsString = DateUtils.DT_FORMAT_1.print(value);
            out.value(dateFormatAsString);
        }
    }
}
