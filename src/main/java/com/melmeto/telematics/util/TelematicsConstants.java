/*
 * Shared constants with no logic: names for JSON files and for the proto, json and meta_data
 * directories, plus numbers for a buffer, activity detection and sensor event intervals.
 */
package com.melmeto.telematics.util;

import org.jetbrains.annotations.NotNull;

public class TelematicsConstants {

    /**
     * Json File Names
     **/
    @NotNull
    public static final String ORIENTATION_MATRIX_FILE_NAME = "orientation_matrix.json";

    @NotNull
    public static final String ROTATION_VECTOR_FILE_NAME = "rotation_vector.json";

    @NotNull
    public static final String ROTATION_MATRIX_FILE_NAME = "rotation_matrix.json";

    @NotNull
    public static final String AZIMUTH_MATRIX_FILE_NAME = "azimuth_matrix.json";

    /**
     * The constant's name says matrix, but the file is plain declination.json, so search for the
     * string value when tracing this file.
     */
    @NotNull
    public static final String DECLINATION_MATRIX_FILE_NAME = "declination.json";

    @NotNull
    public static final String INCLINATION_MATRIX_FILE_NAME = "inclination_matrix.json";

    @NotNull
    public static final String GEO_MAGNETIC_ROTATION_FILE_NAME = "geo_mag_rotation.json";

    @NotNull
    public static final String LINEAR_ACCELERATION_FILE_NAME = "linear_acceleration.json";

    @NotNull
    public static final String GRAVITY_FILE_NAME = "gravity.json";

    @NotNull
    public static final String ACCELEROMETER_FILE_NAME  = "accelerometer.json";

    @NotNull
    public static final String GYROSCOPE_FILE_NAME = "gyroscope.json";

    @NotNull
    public static final String MAGNETOMETER_FILE_NAME = "magnetometer.json";

    @NotNull
    public static final String LOCATION_FILE_NAME = "location.json";

    @NotNull
    public static final String ACTIVITY_FILE_NAME = "activity.json";

    @NotNull
    public static final String PROTO_DIR_NAME = "proto";

    @NotNull
    public static final String JSON_DIR_NAME = "json";

    @NotNull
    public static final String META_DATA_DIR_NAME = "meta_data";

    @NotNull
    public static final String META_DATA_FILE_NAME = "trip_meta_data.json";

    /**
     * The name does not give the unit, so check the code that uses this value before changing it.
     */
    @NotNull
    public static final int PROTO_FILE_BUFFER = 10000;

    /**
     * 20000 milliseconds, which is 20 seconds.
     */
    @NotNull
    public static final int ACTIVITY_DETECTION_INTERVAL_MILLIS = 20000;

    /**
     * The three sensor intervals have the same value but are separate constants, so the rate for
     * each sensor can be changed on its own.
     */
    public static final int EVENT_INTERVAL_ACCELEROMETER = 100000;

    public static final int EVENT_INTERVAL_GYROSCOPE = 100000;

    public static final int EVENT_INTERVAL_MAGNETOMETER = 100000;
}
