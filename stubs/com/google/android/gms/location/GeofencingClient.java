// Stand-in for play-services-location's GeofencingClient (served, but it needs a running Google
// Play services process, which no host here has): keeps the app's geofences with their
// PendingIntents for this application, and watches every location that Android's LocationManager
// gets (its passive provider, which the host feeds). When a location puts the device outside a
// geofence's circle after one inside it, and the geofence asked for exits (the one transition the
// app watches), its PendingIntent is sent with a GeofencingEvent. A geofence is dropped when it
// expires or is removed.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GeofencingClient {

    private static Watch watch;

    private final Context context;

    GeofencingClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Adds the geofences, each inside or outside by the last known location. Refused with
     * GEOFENCE_NOT_AVAILABLE while no location provider is enabled.
     */
    public Task<Void> addGeofences(GeofencingRequest request, PendingIntent pendingIntent) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> enabled = new ArrayList<>(locationManager.getProviders(true));
        enabled.remove(LocationManager.PASSIVE_PROVIDER);
        if (enabled.isEmpty()) {
            return Tasks.forException(new ApiException(new Status(GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE)));
        }
        Location last = LocationServices.getFusedLocationProviderClient(context).getLastLocation().getResult();
        Watch current = watch(context);
        synchronized (current) {
            List<Watched> kept = current.geofences.get(pendingIntent);
            if (kept == null) {
                kept = new ArrayList<>();
                current.geofences.put(pendingIntent, kept);
            }
            for (Geofence geofence : request.geofences) {
                Watched watched = new Watched(geofence);
                watched.inside = last == null ? null : watched.contains(last);
                kept.add(watched);
            }
        }
        return Tasks.forResult(null);
    }

    /** Removes every geofence added with this PendingIntent. */
    public Task<Void> removeGeofences(PendingIntent pendingIntent) {
        Watch current = watch(context);
        synchronized (current) {
            current.geofences.remove(pendingIntent);
        }
        return Tasks.forResult(null);
    }

    private static synchronized Watch watch(Context context) {
        if (watch == null || watch.context != context) {
            watch = new Watch(context);
            ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                    .requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 0, 0, watch, Looper.getMainLooper());
        }
        return watch;
    }

    /** A kept geofence and the side of it that the last location was on (null: not known yet). */
    private static final class Watched {
        final Geofence geofence;
        final long expiresAt;
        Boolean inside;

        Watched(Geofence geofence) {
            this.geofence = geofence;
            expiresAt = geofence.expirationDuration < 0 ? Long.MAX_VALUE
                    : SystemClock.elapsedRealtime() + geofence.expirationDuration;
        }

        boolean contains(Location location) {
            float[] distance = new float[1];
            Location.distanceBetween(geofence.latitude, geofence.longitude, location.getLatitude(), location.getLongitude(), distance);
            return distance[0] <= geofence.radius;
        }
    }

    /** The application's geofences by PendingIntent, and the listener that checks them. */
    private static final class Watch implements LocationListener {
        final Context context;
        final Map<PendingIntent, List<Watched>> geofences = new LinkedHashMap<>();

        Watch(Context context) {
            this.context = context;
        }

        @Override
        public void onLocationChanged(Location location) {
            Map<PendingIntent, ArrayList<String>> exits = new LinkedHashMap<>();
            synchronized (this) {
                for (Map.Entry<PendingIntent, List<Watched>> entry : geofences.entrySet()) {
                    ArrayList<String> ids = new ArrayList<>();
                    for (Iterator<Watched> it = entry.getValue().iterator(); it.hasNext(); ) {
                        Watched watched = it.next();
                        if (SystemClock.elapsedRealtime() >= watched.expiresAt) {
                            it.remove();
                            continue;
                        }
                        boolean inside = watched.contains(location);
                        if (Boolean.TRUE.equals(watched.inside) && !inside
                                && (watched.geofence.transitionTypes & Geofence.GEOFENCE_TRANSITION_EXIT) != 0) {
                            ids.add(watched.geofence.requestId);
                        }
                        watched.inside = inside;
                    }
                    if (!ids.isEmpty()) {
                        exits.put(entry.getKey(), ids);
                    }
                }
            }
            for (Map.Entry<PendingIntent, ArrayList<String>> exit : exits.entrySet()) {
                Intent event = new Intent()
                        .putExtra(GeofencingEvent.EXTRA_TRANSITION, Geofence.GEOFENCE_TRANSITION_EXIT)
                        .putStringArrayListExtra(GeofencingEvent.EXTRA_REQUEST_IDS, exit.getValue())
                        .putExtra(GeofencingEvent.EXTRA_LOCATION, location);
                try {
                    exit.getKey().send(context, 0, event);
                } catch (PendingIntent.CanceledException e) {
                    Log.w("GeofencingClient", "A geofence's PendingIntent was cancelled", e);
                }
            }
        }
    }
}
