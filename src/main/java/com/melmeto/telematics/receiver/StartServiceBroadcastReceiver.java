/*
 * Starts or stops the telematics engine in response to system broadcasts. Each delivery first
 * builds a fresh Dagger component to fill telematicsManager, then loads the DataStore and branches
 * on the intent action, compared without regard to case. Boot completion and package replacement
 * each save an EventStore record of the matching EventType and then start the engine for the
 * stored business ID, but only when the device and business IDs are both set. The two shutdown
 * actions stop the engine with no such check. Any other action, or a null one, leaves the engine
 * untouched.
 */
package com.melmeto.telematics.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melmeto.telematics.TelematicsManager;
import com.melmeto.telematics.component.DaggerTelematicsComponent;
import com.melmeto.telematics.module.TelematicsModule;
import com.melmeto.telematics.networking.model.EventType;
import com.melmeto.telematics.util.DataStore;
import com.melmeto.telematics.util.DataStoreKt;
import com.melmeto.telematics.util.EventStore;
import com.melmeto.telematics.util.TelematicsLogger;

import javax.inject.Inject;

import org.joda.time.DateTimeUtils;

/**
 *
 * Listens for
 * <ul>
 *     <li>{@link Intent#ACTION_BOOT_COMPLETED} - To start the Telematics Service when the phone boots up</li>
 *     <li>{@link Intent#ACTION_MY_PACKAGE_REPLACED} - To start the Telematics Service when the app gets upgraded</li>
 *     <li>{@link Intent#ACTION_SHUTDOWN} - To stop the Telematics Service during the phone shutdown</li>
 *     <li>android.intent.action.QUICKBOOT_POWEROFF - To stop the Telematics Service during the phone power off</li>
 * </ul>
 *
 */
public class StartServiceBroadcastReceiver extends BroadcastReceiver {
    /**
     * Filled by the component built in onReceive, and null until that injection runs.
     */
    @Inject TelematicsManager telematicsManager;
    /**
     * Reloaded on every broadcast, so each branch sees the store as it is at delivery time.
     */
    protected DataStore dataStore;

    @Override
    public void onReceive(Context context, Intent intent) {
        TelematicsLogger.v("Starting Telematics from broadcast");
        // Injection has to finish before any branch below uses telematicsManager.
        DaggerTelematicsComponent.builder()
                .telematicsModule(new TelematicsModule(context))
                .build()
                .injectStartServiceBroadcastReceiver(this);

        dataStore = DataStore.load();
        final String action = intent.getAction();

        // The constant is the receiver of equalsIgnoreCase, so a null action matches no branch and
        // nothing happens.
        if (Intent.ACTION_BOOT_COMPLETED.equalsIgnoreCase(action)) {
            if (DataStoreKt.isDeviceIdAndBusinessIdSet(dataStore)) {

                // The timestamp comes from Joda's DateTimeUtils clock, which tests can pin through
                // its fixed-millis setters, unlike System.currentTimeMillis.
                EventStore startupEvent = new EventStore(
                        dataStore.getClientId(),
                        dataStore.getApiKey(),
                        dataStore.getBusinessId(),
                        dataStore.getDeviceId(),
                        EventType.DEVICE_RESTART,
                        DateTimeUtils.currentTimeMillis()
                );

                EventStore.save(startupEvent);

                TelematicsLogger.d("Received startup event - starting service");
                telematicsManager.startTelematicsEngine(dataStore.getBusinessId());

            } else {
                // Without both IDs, no event is saved and the engine is not started.
                TelematicsLogger.w("Boot completed - deviceId or businessId not set");
            }
        } else if (Intent.ACTION_MY_PACKAGE_REPLACED.equalsIgnoreCase(action)) {
            if (DataStoreKt.isDeviceIdAndBusinessIdSet(dataStore)) {
                TelematicsLogger.d("Received package replaced event - starting service");


                EventStore appReplaced = new EventStore(
                        dataStore.getClientId(),
                        dataStore.getApiKey(),
                        dataStore.getBusinessId(),
                        dataStore.getDeviceId(),
                        EventType.APP_REPLACED,
                        DateTimeUtils.currentTimeMillis()
                );

                EventStore.save(appReplaced);

                telematicsManager.startTelematicsEngine(dataStore.getBusinessId());
            } else {
                TelematicsLogger.w("Package Replaced - deviceId or businessId not set");
            }
        } else if(Intent.ACTION_SHUTDOWN.equalsIgnoreCase(action) ||
                "android.intent.action.QUICKBOOT_POWEROFF".equalsIgnoreCase(action)) {
            // Unlike the start branches, this one does not check the stored IDs.
            TelematicsLogger.d("Received shutdown event - stopping service");
            telematicsManager.stopTelematicsEngine();
        }
    }
}
