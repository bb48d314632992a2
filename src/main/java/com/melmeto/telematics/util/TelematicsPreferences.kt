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

import io.paperdb.Book

/**
 * Writes the whole object under the single key id, so each save replaces the previous record in
 * that book. apply returns the receiver, so calls can be chained.
 */
fun TelematicsPreferences.save(telematicsPreferencesBook: Book) = apply {
    telematicsPreferencesBook.write(id, this)
}

/**
 * Rebuilds the nested TelematicsConfigResponse shape from the flat preference fields, so the JSON
 * takes the same form as the config response. The enum conversions go by name:
 * GpsPowerMode.valueOf needs gpsPowerType.name and stillGpsPowerType.name to match GpsPowerMode
 * constants. CopilotOption.valueOf needs copilotImpOption.toString() to match a CopilotOption
 * constant. A mismatch throws IllegalArgumentException instead of producing JSON.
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
 * One file-private key shared by every save, so a book holds at most one preferences record.
 */
internal var id = "release-preferences"
