// Stand-in for Urban Airship's UriUtils (no registry serves it): splits a URI's query into decoded
// parameter names and values.
package com.urbanairship.util;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UriUtils {

    private UriUtils() {
    }

    /**
     * Each name maps to its values in query order; a name without "=" gets an empty list. A null
     * URI or one without a query gives an empty map.
     */
    public static Map<String, List<String>> getQueryParameters(Uri uri) {
        Map<String, List<String>> parameters = new HashMap<>();
        String query = uri != null ? uri.getEncodedQuery() : null;
        if (query == null) {
            return parameters;
        }
        for (String parameter : query.split("&")) {
            int equals = parameter.indexOf('=');
            String name = Uri.decode(equals < 0 ? parameter : parameter.substring(0, equals));
            if (name.isEmpty()) {
                continue;
            }
            List<String> values = parameters.get(name);
            if (values == null) {
                values = new ArrayList<>();
                parameters.put(name, values);
            }
            if (equals >= 0) {
                values.add(Uri.decode(parameter.substring(equals + 1)));
            }
        }
        return parameters;
    }
}
