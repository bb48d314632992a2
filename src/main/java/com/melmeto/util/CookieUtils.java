/*
 * Persists cookies in SharedPreferences, one entry per cookie under a name with the COOKIE-
 * prefix, and rebuilds "name=value" strings from those entries. clearCookies removes only the
 * prefixed entries and leaves other preferences untouched.
 */
package com.melmeto.util;

import android.content.SharedPreferences;

import com.google.common.collect.Lists;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class CookieUtils {
    private static final String COOKIE_PREFIX = "COOKIE-";

    private CookieUtils() {
    }

    public static void saveCookies(HashSet<String> cookies, SharedPreferences sharedPreferences) {
        SharedPreferences.Editor editor = sharedPreferences.edit();

        for (String cookie : cookies) {
            // cookie format: COOKIE_NAME=COOKIE_VALUE; Expires=EXPIRATION_DATE; (other stuff)
            String[] values = cookie.split("=", 2);
            if (values.length == 2) {
                String key = COOKIE_PREFIX + values[0];
                // Two cookies with the same name map to one key, so the last put in HashSet
                // iteration order wins.
                editor.putString(key, values[1]);
                Timber.tag("COOKIE-TRACE").v("Saved cookie [%s]", key);
            } else {
                Timber.tag("COOKIE-TRACE").v("Malformed cookie [%s]", cookie);
            }
        }

        // commit writes synchronously, so the entries are stored before the method returns.
        editor.commit();
    }

    public static List<String> getCookies(SharedPreferences sharedPreferences) {
        List<String> response = Lists.newArrayList();

        Map<String, ?> map = sharedPreferences.getAll();
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            if (entry.getKey().startsWith(COOKIE_PREFIX)) {
                // Reverses saveCookies: the key "COOKIE-sid" with value "abc; Expires=X" comes
                // back as "sid=abc; Expires=X".
                response.add(stripPrefix(entry.getKey()) + "=" + entry.getValue());
            }
        }

        Timber.tag("COOKIE-TRACE").v("Returning %d cookies for request", response.size());
        return response;
    }

    public static void clearCookies(SharedPreferences sharedPreferences) {
        SharedPreferences.Editor editor = sharedPreferences.edit();

        Map<String, ?> map = sharedPreferences.getAll();
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            if (entry.getKey().startsWith(COOKIE_PREFIX)) {
                editor.remove(entry.getKey());
                Timber.tag("COOKIE-TRACE").v("Removed cookie [%s]", entry.getKey());
            }
        }

        editor.commit();
    }

    private static String stripPrefix(String cookieKey) {
        return cookieKey.substring(COOKIE_PREFIX.length(), cookieKey.length());
    }
}
