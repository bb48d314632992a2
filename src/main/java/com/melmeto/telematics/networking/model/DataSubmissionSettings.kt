package com.melmeto.telematics.networking.model

import com.google.gson.annotations.SerializedName

data class DataSubmissionSettings(
    /**
     * States if the wifi is required in order to upload data.
     */
    @SerializedName("wifiRequired") val wifiRequired: Boolean,
    /**
     * States if we need to detect if the device is charging in order to upload data.
     */
    @SerializedName("powerRequired") val powerRequired: Boolean,
    /**
     * The waiting time used to upload existing data.
     */
    @SerializedName("uploadWaitTime") val uploadWaitTime: Int
)
