/*
 * Gson-mapped pair of flags that control showing the feedback screen and sending background
 * analytics.
 */
package com.melmeto.telematics.networking.model

import com.google.gson.annotations.SerializedName

data class AnalyticsSetting(
    @SerializedName("showFeedbackScreen")
    val showFeedbackScreen: Boolean,
    @SerializedName("sendBackgroundAnalytics")
    val sendBackgroundAnalytics: Boolean
)
