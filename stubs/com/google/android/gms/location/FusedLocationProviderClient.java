// Stand-in for play-services-location's FusedLocationProviderClient (served, but it needs a running
// Google Play services process, which no host here has): location updates, flushes and the last
// location come from Android's LocationManager, which the host feeds. Updates come from the best
// enabled provider for the request's priority, at its interval and smallest displacement. Requests
// belong to the application that made them: another application starts with none.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {

    /** The running requests of the owner application, by its callback, with the provider they use. */
    private static final Map<LocationCallback, Request> REQUESTS = new HashMap<>();
    private static Context owner;

    private final Context context;
    private final LocationManager locationManager;

    FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Starts updates for the callback (replacing its earlier request), delivered on the looper, or
     * on the calling thread's looper when it is null (the main looper if that thread has none).
     * With no location provider enabled, nothing is delivered until one is.
     */
    public Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        Criteria criteria = new Criteria();
        boolean highAccuracy = request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY;
        criteria.setAccuracy(highAccuracy ? Criteria.ACCURACY_FINE : Criteria.ACCURACY_COARSE);
        criteria.setPowerRequirement(highAccuracy ? Criteria.POWER_HIGH : Criteria.POWER_LOW);
        String provider = locationManager.getBestProvider(criteria, true);
        if (provider != null) {
            Request running = new Request(provider, callback);
            synchronized (REQUESTS) {
                own(context);
                REQUESTS.put(callback, running);
            }
            Looper target = looper != null ? looper : Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
            locationManager.requestLocationUpdates(provider, request.getInterval(), request.getSmallestDisplacement(),
                    running, target);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        Request running;
        synchronized (REQUESTS) {
            own(context);
            running = REQUESTS.remove(callback);
        }
        if (running != null) {
            locationManager.removeUpdates(running);
        }
        return Tasks.forResult(null);
    }

    /** Asks Android to flush the locations it holds back for the running requests (Android 11 on). */
    public Task<Void> flushLocations() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            synchronized (REQUESTS) {
                own(context);
                for (Request running : REQUESTS.values()) {
                    locationManager.requestFlush(running.provider, running, 0);
                }
            }
        }
        return Tasks.forResult(null);
    }

    /** The newest of the enabled providers' last known locations, or null when there is none. */
    public Task<Location> getLastLocation() {
        Location newest = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return Tasks.forResult(newest);
    }

    /** Called holding REQUESTS: another application than the owner drops the owner's requests. */
    private static void own(Context app) {
        if (owner != app) {
            owner = app;
            REQUESTS.clear();
        }
    }

    /** A running request: Android's listener on one provider, handing each location to the callback. */
    private static final class Request implements LocationListener {
        final String provider;
        private final LocationCallback callback;

        Request(String provider, LocationCallback callback) {
            this.provider = provider;
            this.callback = callback;
        }

        @Override
        public void onLocationChanged(Location location) {
            callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
        }
    }
}
