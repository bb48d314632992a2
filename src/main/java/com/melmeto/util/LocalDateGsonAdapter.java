/*
 * Gson adapter for Joda LocalDate. It reads a string by trying several DateUtils formatters in
 * turn and writes dates with M_D_Y_FORMATTER. A JSON null reads as null, and a null date writes as
 * JSON null. Reading tries YYYY_MM_DD first, so a value written by this adapter is parsed by
 * whichever formatter accepts it first.
 */
package com.melmeto.util;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public class LocalDateGsonAdapter extends TypeAdapter<LocalDate> {

    @Override
    public LocalDate read(JsonReader in) throws IOException {
        LocalDate date = null;
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
        } else {
            date = deserializeToDate(in.nextString());
        }
        return date;
    }

    /**
     * Formatters are tried in a fixed order and the first one that parses wins, so a string that
     * several formats accept is read by the earliest of them. Only when all five fail is a
     * JsonSyntaxException carrying the raw string thrown.
     */
    private synchronized LocalDate deserializeToDate(String jsonString) {
        LocalDate date;
        try {
            date = DateUtils.YYYY_MM_DD_FORMATTER.parseLocalDate(jsonString);
        } catch (RuntimeException ignored) {
            try {
                date = DateUtils.M_D_Y_FORMATTER.parseLocalDate(jsonString);
            } catch (RuntimeException ignored1) {
                try {
                    date = DateUtils.DT_FORMAT_1.parseLocalDate(jsonString);
                } catch (RuntimeException ignored2) {
                    try {
                        date = DateUtils.DT_FORMAT_2.parseLocalDate(jsonString);
                    } catch (RuntimeException ignored3) {
                        try {
                            // The last format is first parsed as a DateTime that keeps its parsed
                            // offset. That offset's zone is then set on the formatter for the
                            // LocalDate parse.
                            final DateTime temp = DateUtils.DT_FORMAT_3.withOffsetParsed().parseDateTime(jsonString);
                            date = DateUtils.DT_FORMAT_3.withZone(temp.getZone()).parseLocalDate(jsonString);
                        } catch (RuntimeException e) {
                            throw new JsonSyntaxException(jsonString, e);
                        }
                    }
                }
            }
        }
        return date;
    }

    @Override
    public void write(JsonWriter out, LocalDate value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            // Dates are written in M_D_Y form, not in the YYYY_MM_DD form that reading tries
            // first.
            String dateFormatAsString = value.toString(DateUtils.M_D_Y_FORMATTER);
            out.value(dateFormatAsString);
        }
    }
}
