// Stand-in for android-reactive-location (RxJava 1; no registry serves it): location updates come
// from Android's LocationManager; detected activities come from play-services-location's activity
// recognition (here its stand-in, which the host reports to) through a PendingIntent to a receiver
// of its own.
package pl.charmas.android.reactivelocation;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.ActivityRecognitionClient;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.LocationRequest;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import rx.Emitter;
import rx.Observable;

public class ReactiveLocationProvider {

    private final Context context;

    public ReactiveLocationProvider(Context context) {
        this.context = context;
    }

    /**
     * Location updates from the best enabled provider for the request's priority, at its interval
     * and smallest displacement; completes after its number of updates or at its expiration time.
     * The caller must hold a location permission.
     */
    public Observable<Location> getUpdatedLocation(final LocationRequest request) {
        Observable<Location> updates = Observable.create(emitter -> {
            final LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Criteria criteria = new Criteria();
            boolean highAccuracy = request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY;
            criteria.setAccuracy(highAccuracy ? Criteria.ACCURACY_FINE : Criteria.ACCURACY_COARSE);
            criteria.setPowerRequirement(highAccuracy ? Criteria.POWER_HIGH : Criteria.POWER_LOW);
            String provider = locationManager.getBestProvider(criteria, true);
            if (provider == null) {
                emitter.onError(new IllegalStateException("No location provider is enabled"));
                return;
            }
            final LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    emitter.onNext(location);
                }
            };
            emitter.setCancellation(() -> locationManager.removeUpdates(listener));
            locationManager.requestLocationUpdates(provider, request.getInterval(), request.getSmallestDisplacement(),
                    listener, Looper.getMainLooper());
        }, Emitter.BackpressureMode.BUFFER);
        if (request.getNumUpdates() != Integer.MAX_VALUE) {
            updates = updates.take(request.getNumUpdates());
        }
        if (request.getExpirationTime() != Long.MAX_VALUE) {
            long remaining = Math.max(0, request.getExpirationTime() - SystemClock.elapsedRealtime());
            updates = updates.takeUntil(Observable.timer(remaining, TimeUnit.MILLISECONDS));
        }
        return updates;
    }

    /** Each detection while subscribed; the updates stop on unsubscribe. */
    public Observable<ActivityRecognitionResult> getDetectedActivity(final int detectionIntervalMillis) {
        return Observable.create(emitter -> {
            String action = "pl.charmas.android.reactivelocation.ACTIVITY_" + UUID.randomUUID();
            final BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (ActivityRecognitionResult.hasResult(intent)) {
                        emitter.onNext(ActivityRecognitionResult.extractResult(intent));
                    }
                }
            };
            context.registerReceiver(receiver, new IntentFilter(action));
            final PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0,
                    new Intent(action).setPackage(context.getPackageName()), PendingIntent.FLAG_UPDATE_CURRENT);
            final ActivityRecognitionClient client = ActivityRecognition.getClient(context);
            emitter.setCancellation(() -> {
                client.removeActivityUpdates(pendingIntent);
                context.unregisterReceiver(receiver);
            });
            client.requestActivityUpdates(detectionIntervalMillis, pendingIntent);
        }, Emitter.BackpressureMode.BUFFER);
    }
}
