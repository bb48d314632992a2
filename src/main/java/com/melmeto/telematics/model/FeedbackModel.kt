/*
 * Carries one feedback record (start and end times, battery levels, a driving detection score, and
 * account, email, config and location strings) that is rebuilt from an Intent's extras. Senders
 * put extras under the companion's key names, and extract reads them back, with a default for any
 * that are missing.
 */
package com.melmeto.telematics.model

import android.content.Intent

data class FeedbackModel(
        val startDateTime: Long,
        val endDateTime: Long,
        val startBatteryLevel: Double,
        val endBatteryLevel: Double,
        val drivingDetectionScore: Float,
        val accountNumber: String,
        val emailAddress: String,
        val anchorLocation: String,
        val config: String,
        val geofenceLocation: String,
        val geofenceTriggerLocation: String
) {
    /**
     * The key names are public mutable static fields for Java callers. Reassigning one changes the
     * key that extract looks up, so the sender must use the same value.
     */
    companion object {
        @JvmField
        var START_DATE_TIME: String = "startDateTime"
        @JvmField
        var END_DATE_TIME: String = "endDateTime"
        @JvmField
        var START_BATTERY_LEVEL: String = "startBatteryLevel"
        @JvmField
        var END_BATTERY_LEVEL: String = "endBatteryLevel"
        @JvmField
        var DRIVING_DETECTION_SCORE: String = "drivingDetectionScore"
        @JvmField
        var ACCOUNT_NUMBER: String = "accountNumber"
        @JvmField
        var EMAIL_ADDRESS: String = "emailAddress"
        @JvmField
        var ANCHOR_LOCATION: String = "anchorLocation"
        @JvmField
        var CONFIG: String = "config"
        @JvmField
        var GEOFENCE_LOCATION: String = "geofenceLocation"
        @JvmField
        var GEOFENCE_TRIGGER_LOCATION: String = "geofenceTriggerLocation"

        @JvmStatic
        fun extract(intent: Intent?) = intent?.extras?.run {
            FeedbackModel(
                    intent.getLongExtra(START_DATE_TIME, 0),
                    intent.getLongExtra(END_DATE_TIME, 0),
                    intent.getDoubleExtra(START_BATTERY_LEVEL, 0.0),
                    intent.getDoubleExtra(END_BATTERY_LEVEL, 0.0),
                    intent.getFloatExtra(DRIVING_DETECTION_SCORE, 0f),
                    intent.getStringExtra(ACCOUNT_NUMBER) ?: "-1",
                    intent.getStringExtra(EMAIL_ADDRESS) ?: "missing.email@placeholder.example",
                    intent.getStringExtra(ANCHOR_LOCATION) ?: "-1, -1",
                    intent.getStringExtra(CONFIG) ?: "",
                    intent.getStringExtra(GEOFENCE_LOCATION) ?: "",
                    intent.getStringExtra(GEOFENCE_TRIGGER_LOCATION) ?: ""
            )
        }
    }
}
