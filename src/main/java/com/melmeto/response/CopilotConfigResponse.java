package com.melmeto.response;

import com.google.gson.annotations.SerializedName;

/**
 * This is the data structure of the copilot config response. Any member that contains
 * ALL-CAPS data is expected to be an Enum.
 */
@SuppressWarnings({"unused", "FieldCanBeLocal"})
public class CopilotConfigResponse extends JsonBodyWithStatus
{
    //*****************************************************************************
    // API Members
    //*****************************************************************************

    /**
     * Your config object. This is really a wrapper of the structures below
     */
    @SerializedName("config")
    public Config config;

    //*****************************************************************************
    // Response Children
    //*****************************************************************************

    public static class Config
    {
        /**
         * the options a user's copilot profile can be configured with <p/><ul>
         * <li>{@link CopilotOption#AWARENESS}</li>
         * <li>{@link CopilotOption#STANDARD}</li>
         * </ul>
         */
        public enum CopilotOption
        {
            /**
             * These constants carry no SerializedName, so Gson matches the JSON text to the
             * constant name exactly. Other text, including a different case, leaves the field
             * null, and renaming a constant changes the text it accepts.
             */
            AWARENESS,
            STANDARD
        }

        /**
         * A key missing from the JSON leaves primitives at false or 0 and nested objects null.
         * Each settings block below can therefore be null.
         */
        @SerializedName("copilotEnabled")
        public boolean isCopilotEnabled;

        @SerializedName("neuralNetworkSettings")
        public NeuralNetworkSettings neuralNetworkSettings;

        /**
         * Android-specific settings
         */
        @SerializedName("android")
        public AndroidSettings androidSettings;

        @SerializedName("analyticsSettings")
        public AnalyticsSettings analyticsSettings;

        /**
         * Power and wireless
         */
        @SerializedName("dataSubmissionSettings")
        public DataSubmissionSettings dataSubmissionSettings;

        //*****************************************************************************
        // Sub-Response Children
        //*****************************************************************************

        public static class AndroidSettings
        {
            /**
             * Each detection block is separate, so one can be present while another is null.
             */
            @SerializedName("activityTripDetection")
            public ActivityTripDetection activityTripDetection;

            @SerializedName("dataCollectionSettings")
            public DataCollectionSettings dataCollectionSettings;

            @SerializedName("implementationSettings")
            public ImplementationSettings implementationSettings;

            @SerializedName("anchorLocationSettings")
            public AnchorLocationSettings anchorLocationSettings;

            /**
             * The wrapper holds a single periodInSeconds value. If the key is absent, the wrapper
             * is null rather than a zero period.
             */
            @SerializedName("activityTickleJobPeriod")
            public ActivityTickleJobPeriod activityTickleJobPeriod;

            @SerializedName("geofenceTripDetection")
            public GeofenceTripDetection geofenceTripDetection;

            @SerializedName("speedTripDetection")
            public SpeedTripDetection speedTripDetection;

            /**
             * settings for activity-based trip detection
             */
            public static class ActivityTripDetection
            {
                /**
                 * A whole-number percentage, used as sent. Nothing here limits its range.
                 */
                @SerializedName("activityBasedTripDetectionSuccessPercentage")
                public int activityBasedTripDetectionSuccessPercentage;

                /**
                 * This wait is in minutes, while the other waits in this config are in seconds.
                 */
                @SerializedName("activityBasedTripDetectionWaitInMinutes")
                public long activityBasedTripDetectionWaitInMinutes;
                /**
                 * enables activity-based-recognition
                 */
                @SerializedName("useActivityBasedTripDetection")
                public boolean useActivityBasedTripDetection;


            }

            /**
             * settings for geofence-based trip detection, including the size of the geofence
             * ({@link GeofenceTripDetection#geofenceBasedTripDetectionRadius})
             */
            public static class GeofenceTripDetection
            {
                /**
                 * geofence radius
                 */
                @SerializedName("geofenceBasedTripDetectionRadius")
                public double geofenceBasedTripDetectionRadius;
                /**
                 * time to do geo-fencing
                 */
                @SerializedName("geofenceBasedTripDetectionTimeoutSeconds")
                public int geofenceBasedTripDetectionTimeoutSeconds;
                /**
                 * the accuracy limit anchor points need to be within to be considered
                 */
                @SerializedName("geofenceBasedTripDetectionAnchorPointAccuracy")
                public float geofenceBasedTripDetectionAnchorPointAccuracy;
                /**
                 * enable the geo-fence algorithm
                 */
                @SerializedName("useGeofenceBasedTripDetection")
                public boolean useGeofenceBasedTripDetection;
            }

            /**
             * location request settings for each power mode
             */
            public static class LocationRequestSettings
            {
                /**
                 * location request settings for a specific power mode
                 */
                public static class LocationRequestType
                {
                    /**
                     * fastest interval between location updates, in milliseconds
                     */
                    @SerializedName("fastestIntervalInMillis")
                    public long fastestIntervalInMillis;
                    /**
                     * interval between location updates, in milliseconds
                     */
                    @SerializedName("intervalInMillis")
                    public long intervalInMillis;
                    /**
                     * smallest displacement between location updates
                     */
                    @SerializedName("smallestDisplacement")
                    public float smallestDisplacement;

                }

                /**
                 * Each power mode has its own block. A missing block is null and does not fall
                 * back to another mode.
                 */
                @SerializedName("highPower")
                public LocationRequestType highPower;

                @SerializedName("balancedPower")
                public LocationRequestType balancedPower;

                @SerializedName("lowPower")
                public LocationRequestType lowPower;
            }

            /**
             * option is a CopilotOption, so text the server sends outside AWARENESS or STANDARD
             * leaves it null.
             */
            public static class ImplementationSettings
            {
                /** which copilot option to use*/
                @SerializedName("option")
                public CopilotOption option;
            }

            /**
             *  settings related to the anchor location of the user
             */
            public static  class AnchorLocationSettings
            {
                /** how often do we grab and store the 'Anchor Location'*/
                @SerializedName("anchorRefreshThresholdSeconds")
                public int anchorRefreshThresholdSeconds;
                /** how accurate of location readings do we want */
                @SerializedName("anchorAccuracy")
                public float anchorAccuracy;
            }

            public static class ActivityTickleJobPeriod
            {
                /**
                 * A long, unlike the int second counts used elsewhere in this config.
                 */
                @SerializedName("periodInSeconds")
                public long periodInSeconds;
            }

            /**
             * settings for how location and activity data is collected on the device
             */
            public static class DataCollectionSettings
            {
                /**
                 * default GPS power mode
                 */
                @SerializedName("defaultGpsPowerMode")
                public GpsPowerMode gpsPowerMode;
                /**
                 * The Java name differs from the key: isDynamicGps reads dynamicGps, just as
                 * gpsPowerMode above reads defaultGpsPowerMode.
                 */
                @SerializedName("dynamicGps")
                public boolean isDynamicGps;
                /**
                 * GPS power mode used while the user is still
                 */
                @SerializedName("stillGpsPowerMode")
                public GpsPowerMode stillGpsPowerMode;

                /**
                 * Holds the three per-mode request blocks that the power-mode fields pick between.
                 */
                @SerializedName("locationRequestSettings")
                public LocationRequestSettings locationRequestSettings;
                /** how often activity detection is sampled */
                @SerializedName("activityDetectionInterval")
                public  int activityDetectionInterval;
            }

            /**
             * settings for speed-based trip detection
             */
            public static class SpeedTripDetection
            {

                /**
                 * enables speed-based trip detection
                 */
                @SerializedName("useSpeedTripDetection")
                public boolean useSpeedTripDetection;
                /**
                 * how long the speed has to stay over {@link #speedDetectionMphMinimum}
                 */
                @SerializedName("speedDetectionWaitInSeconds")
                public int speedDetectionWaitInSeconds;
                /**
                 * sample size
                 */
                @SerializedName("speedDetectionBufferInSeconds")
                public int speedDetectionBufferInSeconds;
                /**
                 * the speed required to trigger that we're driving
                 */
                @SerializedName("speedDetectionMphMinimum")
                public int speedDetectionMphMinimum;
            }
        }

        /**
         * Power and WiFi requirements for data submission
         */
        public static class DataSubmissionSettings
        {
            /**
             * The field reads the powerRequired key. The is prefix exists only on the Java side,
             * and the same holds for isWifiRequired.
             */
            @SerializedName("powerRequired")
            public boolean isPowerRequired;
            /**
             * whether WiFi is required
             */
            @SerializedName("wifiRequired")
            public boolean isWifiRequired;
            @SerializedName("uploadWaitTime")
            public int uploadWaitTime;
        }

        /**
         * If this block is present but its keys are missing, enabled is false and the score is 0.
         */
        public static class NeuralNetworkSettings
        {
            @SerializedName("enabled")
            public boolean enabled;
            /**
             * A float score used as sent. Nothing here limits its range.
             */
            @SerializedName("requiredDrivingDetectionScore")
            public float requiredDrivingDetectionScore;
        }

        public static class AnalyticsSettings
        {
            /**
             * do we show the user the feedback screen?
             */
            @SerializedName("showFeedbackScreen")
            public boolean showFeedbackScreen;
            /**
             * should analytics be sent in the background?
             */
            @SerializedName("sendBackgroundAnalytics")
            public boolean sendBackgroundAnalytics;
        }


        /**
         * Matched the same way as CopilotOption. The server's ALL-CAPS text must equal a constant
         * name, or the field is null.
         */
        public enum GpsPowerMode
        {
            LOW_POWER,
            BALANCED_POWER,
            HIGH_POWER
        }
    }
}
