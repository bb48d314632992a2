/*
 * Records a battery-low event for the telematics backend when the system broadcasts a low-battery
 * warning. It loads the preferences from the Paper book and the data store, and stops early when
 * telematics is disabled or no device and business ids are set. For ACTION_BATTERY_LOW it builds
 * an EventStore from the stored ids, stamps it with the current time and saves it. It ignores
 * other actions and a null intent.
 */
package com.melmeto.telematics.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.melmeto.telematics.networking.model.EventType
import com.melmeto.telematics.util.DataStore
import com.melmeto.telematics.util.EventStore
import com.melmeto.telematics.util.TelematicsLogger
import com.melmeto.telematics.util.TelematicsPreferences
import com.melmeto.telematics.util.isDeviceIdAndBusinessIdSet

import io.paperdb.Paper

import org.joda.time.DateTimeUtils

class BatteryReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        val book = Paper.book(TelematicsPreferences.BOOK_NAME)
        val prefs = TelematicsPreferences.Factory.load(book)
        val dataStore = DataStore.Factory.load()

        // Both checks run before the intent is read, so no event is stored while telematics is off
        // or the device is unregistered.
        if (!prefs.telematicsEnabled || !dataStore.isDeviceIdAndBusinessIdSet()) {
            return
        }

        if (intent != null) {
            when (intent.action) {
                Intent.ACTION_BATTERY_LOW -> {
                    // The timestamp comes from Joda's DateTimeUtils clock, which can be pinned to
                    // a fixed value.
                    EventStore(
                        dataStore.clientId,
                        dataStore.apiKey,
                        dataStore.businessId,
                        dataStore.deviceId,
                        EventType.BATTERY_LOW,
                        DateTimeUtils.currentTimeMillis()
                    ).also {
                        EventStore.Factory.save(it)
                    }

                    TelematicsLogger.d("Created Event for Low Battery warning...")
                }
            }
        }
    }
}
