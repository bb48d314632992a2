package com.melmeto.telematics.datacollection;

/**
 * JSON model for {@link android.location.Location} used to serialize data that is written
 * to the log file.
 */

// CHECKSTYLE:OFF JSON Model
@SuppressWarnings("PMD")
public class LocationJSONModel {

    //Latitude in degrees
    public Double latitude;

    //Longitude in degrees
    public Double longitude;

    //The time recorded by android
    public Long recordedMsec;

    //Report the UTC time in milliseconds since January 1, 1970.
    public Long measurementMsec;

    //Estimated horizontal accuracy of this location, radial, in meters.
    public Float accuracy;

    //Speed if it is available, in meters/second over ground.
    public Float speed;

    /**
     * Used for reading only; the log file holds the Gson JSON form, not this text.
     */
    @Override
    public String toString() {
        // Fields are boxed, so any that are unset print as "null".
        return "Latitude: " + latitude
                + ", Longitude: " + longitude
                + ", recordedMsec: " + recordedMsec
                + ", measurementMsec: " + measurementMsec
                + ", accuracy: " + accuracy
                + ", speed: " + speed;
    }
}
// CHECKSTYLE:ON
