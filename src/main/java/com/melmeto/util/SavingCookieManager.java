/*
 * Extends the JDK CookieManager so cookies survive restarts: every Set-Cookie header is also
 * merged into default SharedPreferences as one newline-joined string per host, under "COOKIE-"
 * plus the host. When the in-memory store has no Cookie header for a URI, get replays the saved
 * string through put as a fake response and then queries again.
 */
package com.melmeto.util;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.common.base.Joiner;
import com.google.common.base.Splitter;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.net.CookieManager;
import java.net.URI;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Provide a CookieManager that stores its cookies in SharedPreferences so they can persist across
 * restarts
 */
public class SavingCookieManager extends CookieManager {
    private Context context;

    public SavingCookieManager(Context context) {
        this.context = context;
    }

    @Override
    public Map<String, List<String>> get(URI uri, Map<String, List<String>> headers) throws IOException {
        Map<String, List<String>> result = super.get(uri, headers);
        List<String> cookies = result.get("Cookie");
        // The restore runs only when the in-memory store yields nothing, so once replayed the
        // saved string is not read again while matching cookies remain in memory.
        if (cookies == null || cookies.isEmpty()) {
            // Restore the saved cookies
            String cookieString = PreferenceManager.getDefaultSharedPreferences(context).getString("COOKIE-" + uri.getHost(), null);
            if (cookieString != null) {
                // Do some fancy mocking of the headers and jam it into the base class
                Map<String, List<String>> values = new HashMap<>();
                values.put("Set-Cookie", Lists.newArrayList(Splitter.on('\n').split(cookieString)));
                // Calling this class's put, not super.put, also writes the same values back to
                // preferences before the second super.get sees them.
                put(uri, values);
                result = super.get(uri, headers);
            }
        }

        return result;
    }

    @Override
    public void put(URI uri, Map<String, List<String>> responseHeaders) throws IOException {
        List<String> cookies = responseHeaders.get("Set-Cookie");
        if (cookies != null) {
            // Merge the current cookie values into the stored ones
            String key = "COOKIE-" + uri.getHost();
            String saved = PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
            // Keyed by name so a newer header replaces a saved cookie of the same name; insertion
            // order keeps each name where it first appeared.
            Map<String, String> merged = new LinkedHashMap<>();
            if (saved != null) {
                for (String cookie : Splitter.on('\n').split(saved)) {
                    merged.put(cookieName(cookie), cookie);
                }
            }
            for (String cookie : cookies) {
                merged.put(cookieName(cookie), cookie);
            }
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, Joiner.on("\n").join(merged.values())).commit();
        }

        super.put(uri, responseHeaders);
    }

    /**
     * Text before the first '=', trimmed: "sid = abc; Path=/" gives "sid"; with no '=' the whole
     * trimmed string is the name.
     */
    private static String cookieName(String cookie) {
        int eq = cookie.indexOf('=');
        return (eq < 0 ? cookie : cookie.substring(0, eq)).trim();
    }
}
