package com.melmeto.telematics.model

import com.google.gson.annotations.SerializedName

/**
 * Data model for sensor info
 *
 * @param reportingMode Reporting mode of sensor
 * @param highestDirectReportRateLevel Highest direct report rate level of sensor
 * @param name Name of sensor
 * @param vendor Vendor of sensor
 * @param type Type of sensor
 * @param version Version of sensor
 * @param maximumRange Maximum range of sensor
 * @param resolution Resolution of sensor
 * @param power Power used by this sensor while in use
 * @param minDelay Minimum time interval between two events
 * @param fifoReservedEventCount Reserved event count of FIFO for this sensor.
 * @param fifoMaxEventCount Max event count of FIFO for this sensor.
 * @param stringType String type of sensor
 * @param id ID of sensor
 * @param maxDelay Maximum time interval between two events
 * @param isWakeupSensor Indicate whether the sensor is wake-up or not.
 * @param isDynamicSensor Indicate whether the sensor is dynamic or not
 * @param isAdditionalInfoSupported Indicate whether the sensor supports additional info or not
 */
data class SensorInfo(
    @SerializedName("reportingMode")
    val reportingMode: Int?,
    @SerializedName("highestDirectReportRateLevel")
    val highestDirectReportRateLevel: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("vendor")
    val vendor: String?,
    @SerializedName("type")
    val type: Int?,
    @SerializedName("version")
    val version: Int?,
    @SerializedName("maximumRange")
    val maximumRange: Float?,
    @SerializedName("resolution")
    val resolution: Float?,
    @SerializedName("power")
    val power: Float?,
    @SerializedName("minDelay")
    val minDelay: Int?,
    @SerializedName("fifoReservedEventCount")
    val fifoReservedEventCount: Int?,
    @SerializedName("fifoMaxEventCount")
    val fifoMaxEventCount: Int?,
    @SerializedName("stringType")
    val stringType: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("maxDelay")
    val maxDelay: Int?,
    @SerializedName("isWakeupSensor")
    val isWakeupSensor: Boolean,
    @SerializedName("isDynamicSensor")
    val isDynamicSensor: Boolean,
    @SerializedName("isAdditionalInfoSupported")
    val isAdditionalInfoSupported: Boolean,
)
