/*
 * Groups the Android settings blocks into one Gson-mapped object, each nested type read from its
 * own JSON key.
 */
package com.melmeto.telematics.networking.model

import com.google.gson.annotations.SerializedName

/**
 * All seven properties are non-null types, yet Gson can leave one null when its key is absent.
 */
data class AndroidSettings(
    @SerializedName("dataCollectionSettings")
    val dataCollectionSettings: DataCollectionSettings,
    @SerializedName("implementationSettings")
    val implementationSettings: ImplementationSettings,
    @SerializedName("activityTripDetection")
    val activityTripDetection: ActivityTripDetection,
    @SerializedName("activityTickleJobPeriod")
    val activityTickleJobPeriod: ActivityTickleJobPeriod,
    @SerializedName("geofenceTripDetection")
    val geofenceTripDetection: GeofenceTripDetection,
    @SerializedName("anchorLocationSettings")
    val anchorLocationSettings: AnchorLocationSettings,
    @SerializedName("speedTripDetection")
    val speedTripDetection: SpeedTripDetection
)
