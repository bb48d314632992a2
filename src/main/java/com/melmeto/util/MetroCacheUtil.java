/*
 * Holds one process-wide OkHttp Cache and removes entries from it, either those for one response's
 * URL or all of them. setMetroCache must be called before either eviction method, and it rejects
 * null.
 */
package com.melmeto.util;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;

import okhttp3.Cache;
import okhttp3.Response;

import okio.ByteString;

import timber.log.Timber;

public class MetroCacheUtil {
    private static Cache cache = null;

    private MetroCacheUtil() {
    }

    public static void setMetroCache(Cache cache) {
        if (cache == null) {
            throw new NullPointerException("MetroCache cannot be null");
        }
        MetroCacheUtil.cache = cache;
    }

    /**
     * Hashes the response's request URL and each cached URL with MD5, then removes through the
     * iterator every entry whose hex digest matches, ignoring case. Any exception, including a
     * NullPointerException when no cache has been set, is logged rather than thrown.
     */
    public static void evictResponse(Response r) {
        try {
            final String key = md5Hex(r.request().url().toString());
            for (Iterator<String> urlIterator = cache.urls(); urlIterator.hasNext();) {
                final String nextKey = md5Hex(urlIterator.next());
                if (key.equalsIgnoreCase(nextKey)) {
                    urlIterator.remove();
                }
            }
        } catch (Exception e) {
            Timber.e(e, "Exception removing response from cache");
        }
    }

    /**
     * Only IOException is caught here; any other exception, such as one from a cache that was
     * never set, reaches the caller.
     */
    public static void evictAll() {
        try {
            cache.evictAll();
        } catch (IOException e) {
            Timber.e(e, "Exception evicting cache");
        }
    }

    /**
     * Returns the lowercase hex MD5 digest of the UTF-8 bytes. MD5 and UTF-8 are guaranteed on the
     * Java platform, so those checked exceptions are turned into an AssertionError.
     */
    private static String md5Hex(String s) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");

            final byte[] md5bytes = messageDigest.digest(s.getBytes("UTF-8"));

            return ByteString.of(md5bytes).hex();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
