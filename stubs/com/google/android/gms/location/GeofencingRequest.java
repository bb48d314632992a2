// Stand-in for play-services-location's GeofencingRequest (served, but the library needs a Google
// Play services process): the geofences to add together.
package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GeofencingRequest {

    public static final int INITIAL_TRIGGER_DWELL = 4;

    final List<Geofence> geofences;

    private GeofencingRequest(List<Geofence> geofences) {
        this.geofences = Collections.unmodifiableList(new ArrayList<>(geofences));
    }

    public static final class Builder {
        private final List<Geofence> geofences = new ArrayList<>();

        /**
         * A dwell trigger on adding needs a dwell transition, which the stand-in's geofences do not
         * watch; the value is not kept.
         */
        public Builder setInitialTrigger(int initialTrigger) {
            return this;
        }

        public Builder addGeofence(Geofence geofence) {
            geofences.add(geofence);
            return this;
        }

        public GeofencingRequest build() {
            if (geofences.isEmpty()) {
                throw new IllegalArgumentException("No geofence has been added to this request");
            }
            return new GeofencingRequest(geofences);
        }
    }
}
