/*
 * A BehaviorSubject holds the current LocationRequestType, seeded from preferences.
 * switchLocationRequest pushes new types into it, and getCurrentRequestType reads its latest
 * value. locationStream turns each distinct type into a location request built by createRequest
 * and switches to that request's updates. All subscribers share that one upstream subscription.
 */
package com.melmeto.telematics.provider;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.location.LocationRequest;
import com.melmeto.telematics.util.TelematicsLogger;
import com.melmeto.telematics.util.TelematicsPreferences;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;
import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * One shared stream of location updates whose request (power mode, interval, fastest interval,
 * smallest displacement) can be switched while subscribers stay attached. The request settings
 * are the preferences given at construction.
 */
public class MetroRxLocationProvider {

    /**
     * Constant names match {@code GpsPowerMode}'s, which converts to and from them by name.
     */
    public enum LocationRequestType {
        LOW_POWER,
        BALANCED_POWER,
        HIGH_POWER
    }

    private final ReactiveLocationProvider reactiveLocationProvider;
    private final TelematicsPreferences telematicsPreferences;
    /**
     * Replays its latest type to each new subscription, so when the last subscriber leaves and a
     * new one arrives, updates restart with the most recent type.
     */
    private final BehaviorSubject<LocationRequestType> requestTypes;
    private final Observable<Location> locationStream;

    public MetroRxLocationProvider(final Context context,
                                   final ReactiveLocationProvider reactiveLocationProvider,
                                   final TelematicsPreferences telematicsPreferences) {
        this.reactiveLocationProvider = reactiveLocationProvider;
        this.telematicsPreferences = telematicsPreferences;
        // The starting type is read from preferences once; later changes to that preference do not
        // reach this subject.
        requestTypes = BehaviorSubject.create(telematicsPreferences.getGpsPowerType());
        // A new request type drops the running updates and requests with the new settings; the
        // updates run only while someone is subscribed.
        locationStream = requestTypes
                .distinctUntilChanged()
                .doOnNext(type -> TelematicsLogger.d("Location request type: %s", type))
                .switchMap(type -> this.reactiveLocationProvider.getUpdatedLocation(createRequest(type)))
                .share();
    }

    public Observable<Location> getLocationStream() {
        return locationStream;
    }

    /**
     * Pushing the type already in use does nothing to the stream, since distinctUntilChanged drops
     * it. With no subscribers, the type is only stored, and the next subscriber starts updates
     * with it.
     */
    public void switchLocationRequest(final LocationRequestType locationRequestType) {
        requestTypes.onNext(locationRequestType);
    }

    public LocationRequestType getCurrentRequestType() {
        return requestTypes.getValue();
    }

    /**
     * Interval, fastest interval and displacement are read from preferences each time a new type
     * is switched to, so edited values take effect at the next type change rather than at once.
     */
    private LocationRequest createRequest(final LocationRequestType type) {
        switch (type) {
            case LOW_POWER:
                return LocationRequest.create()
                        .setPriority(LocationRequest.PRIORITY_LOW_POWER)
                        .setInterval(telematicsPreferences.getLowPowerIntervalInMillis())
                        .setFastestInterval(telematicsPreferences.getLowPowerFastestIntervalInMillis())
                        .setSmallestDisplacement(telematicsPreferences.getLowPowerSmallestDisplacement());
            case HIGH_POWER:
                return LocationRequest.create()
                        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                        .setInterval(telematicsPreferences.getHighPowerIntervalInMillis())
                        .setFastestInterval(telematicsPreferences.getHighPowerFastestIntervalInMillis())
                        .setSmallestDisplacement(telematicsPreferences.getHighPowerSmallestDisplacement());
            // BALANCED_POWER, and any other constant not matched above, gets the balanced-accuracy
            // priority and settings.
            default:
                return LocationRequest.create()
                        .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                        .setInterval(telematicsPreferences.getBalancedPowerIntervalInMillis())
                        .setFastestInterval(telematicsPreferences.getBalancedPowerFastestIntervalInMillis())
                        .setSmallestDisplacement(telematicsPreferences.getBalancedPowerSmallestDisplacement());
        }
    }
}
