/*
 * Keeps the telematics settings as one flat, immutable data class with built-in defaults and
 * stores it in a Paper book under the single key id. The server's nested TelematicsConfigResponse
 * arrives through saveTelematicsConfig. That method loads the stored record or the defaults,
 * copies every server value over it and writes it back, and load then hands that record to
 * callers. toJson runs the same mapping in reverse: it rebuilds the nested response from the flat
 * fields and serializes it with Gson. When a field is added, both mappings have to change with it,
 * or the setting survives one direction but not the other.
 */
package com.melmeto.telematics.util

import com.google.gson.GsonBuilder
import com.melmeto.telematics.networking.model.ActivityTickleJobPeriod
import com.melmeto.telematics.networking.model.ActivityTripDetection
import com.melmeto.telematics.networking.model.AnalyticsSetting
import com.melmeto.telematics.networking.model.AnchorLocationSettings
import com.melmeto.telematics.networking.model.AndroidSettings
import com.melmeto.telematics.networking.model.CopilotOption
import com.melmeto.telematics.networking.model.DataCollectionSettings
import com.melmeto.telematics.networking.model.DataSubmissionSettings
import com.melmeto.telematics.networking.model.GeofenceTripDetection
import com.melmeto.telematics.networking.model.GpsPowerMode
import com.melmeto.telematics.networking.model.HeartbeatConfig
import com.melmeto.telematics.networking.model.ImplementationSettings
import com.melmeto.telematics.networking.model.LocationRequestSettings
import com.melmeto.telematics.networking.model.LocationRequestType
import com.melmeto.telematics.networking.model.SpeedTripDetection
import com.melmeto.telematics.networking.model.TelematicsConfigResponse
import com.melmeto.telematics.provider.MetroRxLocationProvider

import io.paperdb.Book
import io.paperdb.Paper

/**
 * Writes the whole object under the file-level id key rather than a key taken from the instance,
 * so every save replaces the one stored record. apply returns the receiver so the call can be
 * chained.
 */
fun TelematicsPreferences.save(telematicsPreferencesBook: Book) = apply {
    telematicsPreferencesBook.write(id, this)
}

/**
 * Reverses the mapping in saveTelematicsConfig: each flat field goes back into its nested settings
 * object, and telematicsEnabled fills the slot that saveTelematicsConfig reads as
 * isCopilotEnabled. backgroundDataEnabled and neuralNetworkEnabled have no slot and are left out
 * of the JSON. Enums cross by name, so gpsPowerType BALANCED_POWER becomes
 * GpsPowerMode.valueOf("BALANCED_POWER"), which throws IllegalArgumentException if GpsPowerMode
 * has no constant of that name; copilotImpOption is matched through its toString in the same way.
 * A new Gson instance is built on each call.
 */
fun TelematicsPreferences.toJson(): String = GsonBuilder()
        .create()
        .toJson(
                TelematicsConfigResponse(
                        telematicsEnabled,
                        DataSubmissionSettings(
                                wifiOnlySubmitEnabled,
                                powerOnlySubmitEnabled,
                                uploadWaitTimeInSeconds
                        ),
                        AnalyticsSetting(
                                showFeedbackNotification,
                                sendBackgroundAnalytics
                        ),
                        HeartbeatConfig(heartbeatIntervalInMinutes),
                        AndroidSettings(
                                DataCollectionSettings(
                                        dynamicGps,
                                        GpsPowerMode.valueOf(gpsPowerType.name),
                                        GpsPowerMode.valueOf(stillGpsPowerType.name),
                                        activityDetectionInterval,
                                        LocationRequestSettings(
                                                LocationRequestType(
                                                        lowPowerSmallestDisplacement,
                                                        lowPowerIntervalInMillis,
                                                        lowPowerFastestIntervalInMillis
                                                ),
                                                LocationRequestType(
                                                        balancedPowerSmallestDisplacement,
                                                        balancedPowerIntervalInMillis,
                                                        balancedPowerFastestIntervalInMillis
                                                ),
                                                LocationRequestType(
                                                        highPowerSmallestDisplacement,
                                                        highPowerIntervalInMillis,
                                                        highPowerFastestIntervalInMillis
                                                )
                                        )
                                ),
                                ImplementationSettings(
                                        CopilotOption.valueOf(copilotImpOption.toString())
                                ),
                                ActivityTripDetection(
                                        useActivityBasedTripDetection,
                                        activityBasedTripDetectionWaitInMinutes,
                                        activityBasedTripDetectionSuccessPercentage
                                ),
                                ActivityTickleJobPeriod(activityTickleJobPeriodInSeconds, activityTickleJobConfidence),
                                GeofenceTripDetection(
                                        useGeofenceBasedTripDetection,
                                        geofenceBasedTripDetectionRadius,
                                        geofenceBasedTripDetectionTimeoutSeconds,
                                        geofenceBasedTripDetectionAnchorPointAccuracy
                                ),
                                AnchorLocationSettings(anchorAccuracy, anchorRefreshThresholdSeconds),
                                SpeedTripDetection(
                                        useSpeedTripDetection,
                                        speedDetectionWaitInSeconds,
                                        speedDetectionBufferInSeconds,
                                        speedDetectionMphMinimum
                                )
                        )
                ),
                TelematicsConfigResponse::class.java
        )

/**
 * The one Paper key for the preferences record, shared by save and load. If it is reassigned, load
 * looks under the new key, finds nothing and returns defaults, while the old record stays in the
 * book.
 */
internal var id = "release-preferences"

/**
 * The defaults apply whenever no record is stored. Interval fields are in milliseconds: the
 * balanced profile asks for a fix every 120000 ms (2 minutes) and accepts one as often as every
 * 30000 ms (30 seconds). Low power uses 180000 and 60000 ms (3 minutes and 1 minute), and high
 * power uses 300 ms with a fastest interval of 0. Every field is a val, so a change goes through
 * copy and then save.
 */
data class TelematicsPreferences(
    val backgroundDataEnabled: Boolean = true,
    val gpsPowerType: MetroRxLocationProvider.LocationRequestType = MetroRxLocationProvider.LocationRequestType.BALANCED_POWER,
    val stillGpsPowerType: MetroRxLocationProvider.LocationRequestType = MetroRxLocationProvider.LocationRequestType.LOW_POWER,
    val dynamicGps: Boolean = true,
    val activityDetectionInterval: Int = TelematicsConstants.ACTIVITY_DETECTION_INTERVAL_MILLIS,
    val telematicsEnabled: Boolean = true,
    val wifiOnlySubmitEnabled: Boolean = false,
    val powerOnlySubmitEnabled: Boolean = false,
    val uploadWaitTimeInSeconds: Int = 300,
    val neuralNetworkEnabled: Boolean = false,
    val useActivityBasedTripDetection: Boolean = true,
    val activityBasedTripDetectionWaitInMinutes: Long = 2L,
    val activityBasedTripDetectionSuccessPercentage: Int = 75,
    val activityTickleJobPeriodInSeconds: Long = 60L,
    val activityTickleJobConfidence: Int = 40,
    // geofence
    val useGeofenceBasedTripDetection: Boolean = false,
    val geofenceBasedTripDetectionRadius: Double = 100.0,
    val geofenceBasedTripDetectionTimeoutSeconds: Int = 180,
    val geofenceBasedTripDetectionAnchorPointAccuracy: Float = 25.0f,
    // location parameters
    val lowPowerSmallestDisplacement: Float = 0.0f,
    val lowPowerIntervalInMillis: Long = 180000L,
    val lowPowerFastestIntervalInMillis: Long = 60000L,
    val balancedPowerSmallestDisplacement: Float = 0.0f,
    val balancedPowerIntervalInMillis: Long = 120000L,
    val balancedPowerFastestIntervalInMillis: Long = 30000L,
    val highPowerSmallestDisplacement : Float = 0.0f,
    val highPowerIntervalInMillis: Long = 300L,
    val highPowerFastestIntervalInMillis: Long = 0L,
    val copilotImpOption : CopilotImplOptions = CopilotImplOptions.AWARENESS,
    val showFeedbackNotification : Boolean = true,
    val sendBackgroundAnalytics : Boolean = true,
    // anchor location parameters
    val anchorAccuracy : Float = 30.0f, // 30 meters
    val anchorRefreshThresholdSeconds : Int = 300, // 5 minutes
    val useSpeedTripDetection : Boolean = false,
    val speedDetectionWaitInSeconds : Int = 180, // 3 minutes
    val speedDetectionBufferInSeconds : Int = 180, // 3 minutes
    val speedDetectionMphMinimum : Int = 15,  // 15mph
    val heartbeatIntervalInMinutes : Int = 5 // 5 minutes
) {

    // load takes its Book from the caller, while deleteConfig and saveTelematicsConfig open
    // Paper.book(BOOK_NAME) themselves. A caller that passes a different book to load therefore
    // reads a different store from the one those two functions write.
    companion object Factory {
        /**
         * A mutable static field that deleteConfig and saveTelematicsConfig read on each call, so
         * reassigning it points both at another book.
         */
        @JvmField
        var BOOK_NAME = "telematicsPreferences"

        /**
         * Never returns null: a missing record yields a new instance with every default.
         */
        @JvmStatic
        fun load(telematicsPreferencesBook : Book): TelematicsPreferences {
            // Paper's read returns null when nothing is stored under id, as before the first save
            // or after deleteConfig. The fallback defaults are returned but not written back.
            val telematicsPreferences = telematicsPreferencesBook.read<TelematicsPreferences>(id)
            return telematicsPreferences ?: TelematicsPreferences()
        }

        @JvmStatic
        fun deleteConfig() {
            // Destroys the whole book, not just the id record, so the next load returns a fresh
            // default instance.
            Paper.book(BOOK_NAME).destroy()
        }

        /**
         * Example: a response whose balanced power interval is 60000 stores
         * balancedPowerIntervalInMillis = 60000, while the stored backgroundDataEnabled keeps its
         * value.
         */
        @JvmStatic
        fun saveTelematicsConfig(telematicsConfig : TelematicsConfigResponse) {
            // The book is opened once here, so the record that is read and the record that is
            // written come from the same store.
            val telematicsPreferencesBook = Paper.book(BOOK_NAME)
            // Loading first makes the copy start from what is stored, which is how the two fields
            // that the response lacks keep their values; with nothing stored they take the
            // defaults true and false. Power modes and the copilot option cross into the local
            // enums by toString name. If a name has no match, valueOf throws
            // IllegalArgumentException before anything is written, and the stored record stays
            // unchanged.
            val telematicsPreferences =
                load(telematicsPreferencesBook)
            // backgroundDataEnabled and neuralNetworkEnabled keep their stored values
            val telematicsConfigBuilder = telematicsPreferences
                .copy(
                    gpsPowerType = MetroRxLocationProvider.LocationRequestType.valueOf(telematicsConfig.androidSettings.dataCollectionSettings.gpsPowerMode.toString()),
                    stillGpsPowerType = MetroRxLocationProvider.LocationRequestType.valueOf(telematicsConfig.androidSettings.dataCollectionSettings.stillGpsPowerMode.toString()),
                    dynamicGps = telematicsConfig.androidSettings.dataCollectionSettings.isDynamicGps,
                    activityDetectionInterval = telematicsConfig.androidSettings.dataCollectionSettings.activityDetectionInterval,
                    telematicsEnabled = telematicsConfig.isCopilotEnabled,
                    wifiOnlySubmitEnabled = telematicsConfig.dataSubmissionSettings.wifiRequired,
                    powerOnlySubmitEnabled = telematicsConfig.dataSubmissionSettings.powerRequired,
                    uploadWaitTimeInSeconds = telematicsConfig.dataSubmissionSettings.uploadWaitTime,
                    useActivityBasedTripDetection = telematicsConfig.androidSettings.activityTripDetection.useActivityBasedTripDetection,
                    activityBasedTripDetectionWaitInMinutes = telematicsConfig.androidSettings.activityTripDetection.activityBasedTripDetectionWaitInMinutes,
                    activityBasedTripDetectionSuccessPercentage = telematicsConfig.androidSettings.activityTripDetection.activityBasedTripDetectionSuccessPercentage,
                    activityTickleJobPeriodInSeconds = telematicsConfig.androidSettings.activityTickleJobPeriod.periodInSeconds,
                    activityTickleJobConfidence = telematicsConfig.androidSettings.activityTickleJobPeriod.confidence,
                    useGeofenceBasedTripDetection = telematicsConfig.androidSettings.geofenceTripDetection.useGeofenceBasedTripDetection,
                    geofenceBasedTripDetectionRadius = telematicsConfig.androidSettings.geofenceTripDetection.geofenceBasedTripDetectionRadius,
                    geofenceBasedTripDetectionTimeoutSeconds = telematicsConfig.androidSettings.geofenceTripDetection.geofenceBasedTripDetectionTimeoutSeconds,
                    geofenceBasedTripDetectionAnchorPointAccuracy = telematicsConfig.androidSettings.geofenceTripDetection.geofenceBasedTripDetectionAnchorPointAccuracy,
                    lowPowerSmallestDisplacement = telematicsConfig.androidSettings.dataCollectionSettings.locationRequestSettings.lowPower.smallestDisplacement,
                    lowPowerIntervalInMillis = telematicsConfig.androidSettings.dataCollectionSettings.locationRequestSettings.lowPower.intervalInMillis,
                    lowPowerFastestIntervalInMillis = telematicsConfig.androidSettings.dataCollectionSettings.locationRequestSettings.lowPower.fastestIntervalInMillis,
                    balancedPowerSmallestDisplacement = telematicsConfig.androidSettings.dataCollectionSettings.locationRequestSettings.balancedPower.smallestDisplacement,
                    balancedPowerIntervalInMillis = telematicsConfig.androidSettings.dataCollectionSettings.locationRequestSettings.balancedPower.intervalInMillis,
                    balancedPowerFastestIntervalInMillis = telematicsConfig.androidSettings.dataCollectionSettings.locationRequestSettings.balancedPower.fastestIntervalInMillis,
                    highPowerSmallestDisplacement = telematicsConfig.androidSettings.dataCollectionSettings.locationRequestSettings.highPower.smallestDisplacement,
                    highPowerIntervalInMillis = telematicsConfig.androidSettings.dataCollectionSettings.locationRequestSettings.highPower.intervalInMillis,
                    highPowerFastestIntervalInMillis = telematicsConfig.androidSettings.dataCollectionSettings.locationRequestSettings.highPower.fastestIntervalInMillis,
                    copilotImpOption = CopilotImplOptions.valueOf(telematicsConfig.androidSettings.implementationSettings.copilotOption.toString()),
                    showFeedbackNotification = telematicsConfig.analyticsSettings.showFeedbackScreen,
                    sendBackgroundAnalytics = telematicsConfig.analyticsSettings.sendBackgroundAnalytics,
                    anchorAccuracy = telematicsConfig.androidSettings.anchorLocationSettings.anchorAccuracy,
                    anchorRefreshThresholdSeconds = telematicsConfig.androidSettings.anchorLocationSettings.anchorRefreshThresholdSeconds,
                    useSpeedTripDetection = telematicsConfig.androidSettings.speedTripDetection.useSpeedTripDetection,
                    speedDetectionWaitInSeconds = telematicsConfig.androidSettings.speedTripDetection.speedDetectionWaitInSeconds,
                    speedDetectionBufferInSeconds = telematicsConfig.androidSettings.speedTripDetection.speedDetectionBufferInSeconds,
                    speedDetectionMphMinimum = telematicsConfig.androidSettings.speedTripDetection.speedDetectionMphMinimum,
                    heartbeatIntervalInMinutes = telematicsConfig.heartbeatConfig.intervalInMinutes
                )
            // Overwrites the single stored record. The updated instance is not returned, so
            // callers read it back with load.
            telematicsConfigBuilder.save(telematicsPreferencesBook)
        }
    }
}
