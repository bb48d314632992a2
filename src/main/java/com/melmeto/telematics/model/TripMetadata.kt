/*
 * Collects a snapshot of the device's telephony, Wi-Fi, sensor and nearby Bluetooth state for a
 * trip and stores it as JSON in the trip's meta_data folder, from where loadFromFile reads it
 * back. createAndSaveTripMetaData starts Bluetooth discovery and gathers the distinct devices into
 * a local list. When the stream ends with an error, it builds the record through
 * createNewTripMetadata, attaches the devices with copy and writes the result with save. Gson uses
 * the SerializedName keys both ways, so saving and loading share one layout and one file path.
 */
package com.melmeto.telematics.model

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import com.github.ivbaranov.rxbluetooth.RxBluetooth
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.melmeto.telematics.util.TelematicsLogger
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * tripDir defaults to the folder named tripId inside dataDirectory, so tripId t1 under /data gives
 * /data/t1. bluetoothDevices and uploadStats are mutable lists, while the other lists are
 * read-only.
 */
data class TripMetadata(
        @SerializedName("tripId")
        val tripId: String,
        @SerializedName("dataDir")
        val dataDirectory: File,
        @SerializedName("tripDir")
        val tripDir: File = dataDirectory.resolve(tripId),
        @SerializedName("wirelessCarrier")
        val wirelessCarrier: String = "Unknown",
        @SerializedName("networkSpeed")
        val networkSpeed: Int = -1,
        @SerializedName("wifi")
        val wifiScanResults: List<MetroWifiScanResult> = emptyList(),
        @SerializedName("bluetoothDevices")
        val bluetoothDevices: MutableList<MetroBluetoothDevice> = mutableListOf(),
        @SerializedName("uploadStats")
        val uploadStats: MutableList<UploadStat> = mutableListOf(),
        @SerializedName("sensorInfo")
        val sensorInfo: List<SensorInfo> = emptyList()
) {

    companion object Factory {

        /**
         * Reads tripDir/meta_data/trip_meta_data.json, the same path save writes, and returns null
         * when that file is absent. A read failure surfaces as IOException and malformed JSON as a
         * Gson parse exception.
         */
        @Throws(IOException::class)
        fun loadFromFile(trip: Trip): TripMetadata? =
                trip.tripDir
                        .resolve("meta_data")
                        .resolve("trip_meta_data.json")
                        .takeIf { it.exists() }?.let { file ->
                            Gson().fromJson(file.readText(), TripMetadata::class.java)
                        }

        /**
         * Queries each system service at call time. bluetoothDevices and uploadStats start empty
         * here, and devices are attached later through copy.
         */
        internal fun createNewTripMetadata(trip: Trip, context: Context): TripMetadata =
                TripMetadata(
                        tripId = trip.id,
                        dataDirectory = trip.dataDirectory,
                        wirelessCarrier = getNetworkCarrier(context),
                        networkSpeed = getNetworkSpeed(context),
                        wifiScanResults = getLatestWifiScan(context),
                        sensorInfo = getSensorDetails(context)
                )

        fun createAndSaveTripMetaData(
                trip: Trip,
                context: Context,
                rxBluetooth: RxBluetooth
        ) {
            TelematicsLogger.d("Started createAndSaveTripMetaData")
            // When Bluetooth is missing or switched off, nothing is collected and no file is
            // written.
            if (rxBluetooth.isBluetoothAvailable && rxBluetooth.isBluetoothEnabled) {

                // Filled by the onNext callback on the main thread and handed by reference to the
                // saved record.
                val devices = mutableListOf<MetroBluetoothDevice>()

                // Discovery runs until the timeout fires; the timeout error then saves the metadata.
                rxBluetooth.observeDevices()
                        .distinct()
                        .doOnSubscribe{
                            // Starting discovery inside doOnSubscribe ties it to the subscription,
                            // so it begins only once observeDevices is being listened to.
                            rxBluetooth.startDiscovery()
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.computation())
                        .timeout(20L, TimeUnit.SECONDS)
                        .subscribe(
                                {
                                    TelematicsLogger.v("Found device $it")
                                    // distinct upstream drops repeated emissions of an equal
                                    // device, so each device is added once. A missing name or
                                    // address becomes unknown.
                                    devices.add(
                                            MetroBluetoothDevice(
                                                    name = it.name
                                                            ?: "unknown",
                                                    address = it.address
                                                            ?: "unknown"
                                            )
                                    )
                                },
                                {
                                    // Any error, not only the 20-second timeout, reaches this
                                    // branch, so the metadata is saved with whatever devices were
                                    // found by then.
                                    TelematicsLogger.d("Time elapsed - canceling discovery")
                                    rxBluetooth.cancelDiscovery()
                                    TelematicsLogger.d("creating metadata")
                                    createNewTripMetadata(trip, context)
                                            .copy(bluetoothDevices = devices)
                                            .save()
                                    TelematicsLogger.d("Saved metadata")
                                },
                                { TelematicsLogger.d("onCompleted called") })
            }

        }

        /**
         * This value replaces the Unknown default whenever the record is built through
         * createNewTripMetadata.
         */
        private fun getNetworkCarrier(context: Context): String {
            return context.getSystemService(Context.TELEPHONY_SERVICE).let { it as TelephonyManager }
                    .networkOperatorName
        }

        /**
         * Returns the TelephonyManager network type constant, which is stored in the networkSpeed
         * field.
         */
        private fun getNetworkSpeed(context: Context): Int {
            return context.getSystemService(Context.TELEPHONY_SERVICE).let { it as TelephonyManager }
                    .networkType
        }

        /**
         * Uses the application context for the Wi-Fi service and keeps only BSSID, SSID and signal
         * level from the latest scan results; no new scan is started.
         */
        private fun getLatestWifiScan(context: Context): List<MetroWifiScanResult> {
            return context
                    .applicationContext.getSystemService(Context.WIFI_SERVICE).let { it as WifiManager }
                    .scanResults
                    .map { result ->
                        MetroWifiScanResult(
                                result.BSSID,
                                result.SSID,
                                result.level
                        )
                    }
        }

        /**
         * Fields missing below the API level in each check fall back to -1, false or UNKNOWN. For
         * example, on a KitKat device reportingMode reads -1 while the FIFO counts are real.
         */
        private fun getSensorDetails(context: Context): List<SensorInfo> {
            return context.getSystemService(Context.SENSOR_SERVICE).let { it as SensorManager }
                    .getSensorList(Sensor.TYPE_ALL)
                    .map { sensor ->
                        SensorInfo(
                                if (checkSdkVersion(Build.VERSION_CODES.LOLLIPOP)) sensor.reportingMode else -1,
                                if (checkSdkVersion(Build.VERSION_CODES.O)) sensor.highestDirectReportRateLevel else -1,
                                sensor.name,
                                sensor.vendor,
                                sensor.type,
                                sensor.version,
                                sensor.maximumRange,
                                sensor.resolution,
                                sensor.power,
                                sensor.minDelay,
                                if (checkSdkVersion(Build.VERSION_CODES.KITKAT)) sensor.fifoReservedEventCount else -1,
                                if (checkSdkVersion(Build.VERSION_CODES.KITKAT)) sensor.fifoMaxEventCount else -1,
                                if (checkSdkVersion(Build.VERSION_CODES.LOLLIPOP)) sensor.stringType else "UNKNOWN",
                                if (checkSdkVersion(Build.VERSION_CODES.N)) sensor.id else -1,
                                if (checkSdkVersion(Build.VERSION_CODES.LOLLIPOP)) sensor.maxDelay else -1,
                                if (checkSdkVersion(Build.VERSION_CODES.LOLLIPOP)) sensor.isWakeUpSensor else false,
                                if (checkSdkVersion(Build.VERSION_CODES.N)) sensor.isDynamicSensor else false,
                                if (checkSdkVersion(Build.VERSION_CODES.N)) sensor.isAdditionalInfoSupported else false
                        )

                    }
        }
    }
}

/**
 * mkdirs creates the meta_data folder before the write and simply returns false when the folder
 * already exists.
 */
private fun TripMetadata.resolve(): File =
        tripDir
                .resolve("meta_data").apply {
                    mkdirs()
                }
                .resolve("trip_meta_data.json")

/**
 * Overwrites any earlier file for the trip, and write failures propagate from writeText.
 */
fun TripMetadata.save() {
    resolve().writeText(toJson())
}

/**
 * Function for checking version of SDK. Returns true if the device SDK version is at least sdkVersion.
 */
internal fun checkSdkVersion(sdkVersion: Int) =
        Build.VERSION.SDK_INT >= sdkVersion

/**
 * Builds a new Gson on each call and writes the SerializedName keys that loadFromFile expects.
 */
private fun TripMetadata.toJson(): String = Gson().toJson(this)
