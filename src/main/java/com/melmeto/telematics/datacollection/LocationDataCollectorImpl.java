/*
 * Writes each location from the provider's stream and saves it as an anchor. startDataCollection
 * runs the base setup, then subscribes; every location is logged, written, then passed to
 * anchorData. transformToString turns a Location into a LocationJSONModel and serializes it with
 * the inherited gson, and getSubscription exposes the live subscription.
 */
package com.melmeto.telematics.datacollection;

import android.location.Location;

import com.melmeto.telematics.awareness.fence.AnchorData;
import com.melmeto.telematics.provider.MetroRxLocationProvider;
import com.melmeto.telematics.telematics.GpsMeasurement;
import com.melmeto.telematics.util.TelematicsLogger;

import java.io.File;

import rx.Subscription;

/**
 * Implementation of {@link AbstractDataCollector} to retrieve {@link android.location.Location}
 * events provided by the {@link com.melmeto.telematics.provider.MetroRxLocationProvider}.
 */

public class LocationDataCollectorImpl extends AbstractDataCollector {

    private final MetroRxLocationProvider metroRxLocationProvider;
    protected Subscription subscription;

    /**
     * Created once in the constructor, so anchors from repeated startDataCollection calls go to
     * the same object.
     */
    protected AnchorData anchorData;

    /**
     * @param metroRxLocationProvider The provider used to collect {@link android.location.Location}
     *                                events from.
     *                                <p>
     *                                This should be an implementation of {@link MetroRxLocationProvider}
     */
    public LocationDataCollectorImpl(final MetroRxLocationProvider metroRxLocationProvider) {
        super(GpsMeasurement.class);
        this.metroRxLocationProvider = metroRxLocationProvider;
        anchorData = new AnchorData();
    }

    @Override
    public void startDataCollection(final File jsonDir) {
        super.startDataCollection(jsonDir);

        // An error from the stream ends the subscription and is only logged; no retry follows.
        subscription =
                metroRxLocationProvider.getLocationStream()
                        .subscribe(
                                location -> {
                                    TelematicsLogger.v("Location: %s", location.toString());
                                    // writeStringToFile is inherited from AbstractDataCollector.
                                    writeStringToFile(location);
                                    anchorData.saveAnchorLocation(location);
                                },
                                throwable -> TelematicsLogger.e(
                                        throwable,
                                        "Error getting location from MetroRxLocationProvider"
                                )
                        );
    }

    @Override
    public <T> String transformToString(final T item) {
        // Assumes item is a Location; any other type throws ClassCastException.
        final Location location = (Location) item;
        final LocationJSONModel locationJSONModel = new LocationJSONModel();
        locationJSONModel.latitude = location.getLatitude();
        locationJSONModel.longitude = location.getLongitude();
        locationJSONModel.measurementMsec = location.getTime();
        // An absent accuracy becomes -1 while an absent speed becomes null.
        locationJSONModel.accuracy = location.hasAccuracy() ? location.getAccuracy() : -1f;
        locationJSONModel.speed = location.hasSpeed() ? location.getSpeed() : null;
        // Elapsed realtime is given in nanoseconds; convert to milliseconds
        locationJSONModel.recordedMsec = location.getElapsedRealtimeNanos() / 1000000L;
        return gson.toJson(locationJSONModel);
    }

    @Override
    protected Subscription getSubscription() {
        // Null until startDataCollection has run.
        return subscription;
    }
}
