/*
 * Wraps an OkHttp disk Cache for one directory and size limit, created in the constructor. If
 * creation throws, the error is logged and getCache returns null; evictAll then does nothing.
 */
package com.melmeto.util;

import java.io.File;
import java.io.IOException;

import okhttp3.Cache;

import timber.log.Timber;

public class MetroCache {
    private Cache cache = null;
    private final File dir;
    private final long maxSize;

    public MetroCache(File dir, long maxSize) {
        this.dir = dir;
        this.maxSize = maxSize;
        if (cache == null) {
            init();
        }
    }

    private void init() {
        try {
            cache = new Cache(dir, maxSize);
        } catch (Exception e) {
            Timber.e(e, "Metro cache creation error");
        }
    }

    public Cache getCache() {
        return cache;
    }

    /**
     * An IOException from eviction is logged and not rethrown to the caller.
     */
    public void evictAll() {
        if (cache != null) {
            try {
                cache.evictAll();
            } catch (IOException e) {
                Timber.e(e, "Error evicting items from cache");
            }
        }
    }
}
