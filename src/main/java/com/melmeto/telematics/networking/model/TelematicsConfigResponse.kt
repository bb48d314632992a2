/*
 * Holds the telematics configuration that Gson builds from JSON, using each SerializedName key to
 * fill copilot, data-submission, analytics, heartbeat and Android settings.
 */
package com.melmeto.telematics.networking.model

import com.google.gson.annotations.SerializedName

data class TelematicsConfigResponse(
    @SerializedName("copilotEnabled")
    val isCopilotEnabled: Boolean,
    @SerializedName("dataSubmissionSettings")
    val dataSubmissionSettings: DataSubmissionSettings,
    @SerializedName("analyticsSettings")
    val analyticsSettings: AnalyticsSetting,
    @SerializedName("heartbeat")
    val heartbeatConfig: HeartbeatConfig,
    @SerializedName("android")
    val androidSettings: AndroidSettings
)
