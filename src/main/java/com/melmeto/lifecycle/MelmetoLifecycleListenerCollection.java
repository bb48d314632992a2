/*
 * Builds the fixed list of lifecycle listeners once, at construction, and hands it out on request.
 * The constructor stores the data store, retrofit client and telematics manager before it calls
 * initItems. That order is required because initItems reads those fields to build its single
 * CopilotLifecycleListener.
 */
package com.melmeto.lifecycle;

import com.melmeto.lib.service.MelmeToRetrofitClient2;
import com.melmeto.telematics.TelematicsManager;
import com.melmeto.util.DataStore;

import java.util.ArrayList;
import java.util.List;

public class MelmetoLifecycleListenerCollection {
    private final List<MelmetoLifecycleListener> khojiItems;

    private final DataStore datastore;
    private final MelmeToRetrofitClient2 metromileretrofitclient2;
    private final TelematicsManager telematicsmanager;

    public MelmetoLifecycleListenerCollection(DataStore datastore, MelmeToRetrofitClient2 metromileretrofitclient2, TelematicsManager telematicsmanager) {
        this.datastore = datastore;
        this.metromileretrofitclient2 = metromileretrofitclient2;
        this.telematicsmanager = telematicsmanager;

        khojiItems = initItems();
    }

    /**
     * Returns the list built in the constructor itself, not a copy, so a caller that changes it
     * changes what every later caller sees.
     */
    public final List<MelmetoLifecycleListener> getCollectedItems() {
        return khojiItems;
    }

    private List<MelmetoLifecycleListener> initItems() {
        List<MelmetoLifecycleListener> khojiItems = new ArrayList<>();

        khojiItems.add(new CopilotLifecycleListener(datastore, metromileretrofitclient2, telematicsmanager));

        return khojiItems;
    }
}
