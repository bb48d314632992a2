/*
 * Routes local broadcasts for several actions through one shared BroadcastReceiver.
 * registerReceiver records a callback per action string and adds a filter for each new action.
 * internalReceiver dispatches each incoming intent to the callbacks whose key matches its action.
 * unRegisterReceiver drops callbacks and unregisters the shared receiver once none are left.
 */
package com.melmeto.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.google.common.collect.Maps;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

public class BroadcastReceiverUtil {

    public interface OnBroadcastReceived {
        void onReceive(Context context, Intent intent);
    }

    /**
     * Holds one callback per action key; registering the same action again replaces the previous
     * callback instead of adding a second.
     */
    protected Map<String, OnBroadcastReceived> receiverMap = Maps.newHashMap();

    // ============================================================================================
    // Fields
    // ============================================================================================

    private final LocalBroadcastManager localBroadcastManager;

    /**
     * Tracks which actions already have a filter on internalReceiver, so repeated registerReceiver
     * calls for one action add only one filter.
     */
    private final Set<String> registeredActions = new HashSet<>();

    // ============================================================================================
    // Constructors
    // ============================================================================================

    public BroadcastReceiverUtil(LocalBroadcastManager localBroadcastManager) {
        this.localBroadcastManager = localBroadcastManager;
    }

    // ============================================================================================
    // Public interface
    // ============================================================================================

    public void registerReceiver(final String action, OnBroadcastReceived callback) {
        receiverMap.put(action, callback);
        Timber.d("Registering action %s", action);
        // The shared receiver gets one filter per distinct action while it stays registered.
        if (registeredActions.add(action)) {
            localBroadcastManager.registerReceiver(internalReceiver, new IntentFilter(action));
        }
    }

    public void unRegisterReceiver(String action) {
        Iterator<Map.Entry<String, OnBroadcastReceived>> iterator = receiverMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, OnBroadcastReceived> entry = iterator.next();
            // Keys are compared ignoring case, so unregistering "ACTION_X" also removes a callback
            // stored as "action_x".
            if (entry.getKey().equalsIgnoreCase(action)) {
                Timber.d("Un-registering action %s", action);
                iterator.remove();
            }
        }
        //If there are no more receivers, unregister the internal receiver
        if (receiverMap.size() == 0) {
            localBroadcastManager.unregisterReceiver(internalReceiver);
            // Cleared together with the unregistration so that a later registerReceiver registers
            // the receiver again with a fresh filter.
            registeredActions.clear();
        }
    }

    protected BroadcastReceiver internalReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            for (Map.Entry<String, OnBroadcastReceived> entry : receiverMap.entrySet()) {
                // Matching ignores case, as in unRegisterReceiver, so one intent can reach every
                // callback whose key differs from its action only in case.
                if (entry.getKey().equalsIgnoreCase(intent.getAction())) {
                    Timber.d("Publishing broadcast for action %s", intent.getAction());
                    entry.getValue().onReceive(context, intent);
                }
            }
        }
    };
}
