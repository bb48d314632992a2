/*
 * Assembles the nine overview card providers from one shared set of services, stores and
 * callbacks. The constructor stores every dependency, then builds the list once. Each provider is
 * handed only the subset it needs, so several share the same data store, retrofit client,
 * navigator, preferences or action callbacks. getCollectedItems returns that single list in a
 * fixed order.
 */
package com.melmeto.ui.provider;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;

import com.melmeto.lib.service.BillingService;
import com.melmeto.lib.service.MelmeToRetrofitClient2;
import com.melmeto.lib.service.ReferService;
import com.melmeto.lib.service.StreetSweepingService;
import com.melmeto.lib.service.VehicleService;
import com.melmeto.navigator.AbstractNavigator;
import com.melmeto.ui.model.item.OverviewCardItemViewModel;
import com.melmeto.util.DataStore;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class OverviewCardProviderCollection {

    private final Context context;
    private final MelmeToRetrofitClient2 melmeToRetrofitClient;
    private final DataStore dataStore;
    private final BillingService billingService;
    private final AbstractNavigator navigator;
    /**
     * Shared by the claims-education, mileage-budget, refer-a-friend and renewal providers, so a
     * card model pushed by any of them reaches the same consumer.
     */
    private final Action1<OverviewCardItemViewModel> overviewCardItemAction;
    private final SharedPreferences sharedPreferences;
    private final FragmentManager fragmentManager;
    private final VehicleService vehicleService;
    /**
     * Passed only to the mileage-budget and street-sweeping providers.
     */
    private final Action1<Boolean> booleanAction;
    private final ReferService referService;
    private final LocalBroadcastManager localBroadcastManager;
    private final StreetSweepingService streetSweepingService;

    /**
     * Filled once at construction and never rebuilt, so each provider keeps the dependencies it
     * was given then.
     */
    private final List<OverviewCardProvider> providers;


    public OverviewCardProviderCollection(Context context, MelmeToRetrofitClient2 melmeToRetrofitClient,
                                          DataStore dataStore, BillingService billingService, AbstractNavigator navigator,
                                          Action1<OverviewCardItemViewModel> overviewCardItemAction, SharedPreferences sharedPreferences,
                                          FragmentManager fragmentManager, VehicleService vehicleService, Action1<Boolean> booleanAction,
                                          ReferService referService, LocalBroadcastManager localBroadcastManager, StreetSweepingService streetSweepingService)
    {
        this.context = context;
        this.melmeToRetrofitClient = melmeToRetrofitClient;
        this.dataStore = dataStore;
        this.billingService = billingService;
        this.navigator = navigator;
        this.overviewCardItemAction = overviewCardItemAction;
        this.sharedPreferences = sharedPreferences;
        this.fragmentManager = fragmentManager;
        this.vehicleService = vehicleService;
        this.booleanAction = booleanAction;
        this.referService = referService;
        this.localBroadcastManager = localBroadcastManager;
        this.streetSweepingService = streetSweepingService;

        // Must stay the last step: initItems reads the fields above, and calling it earlier would
        // hand null dependencies to the providers.
        this.providers = initItems();
    }

    public final List<OverviewCardProvider> getCollectedItems() {
        // Returns the stored list itself rather than a copy, so a change made by one caller is
        // seen by every other caller.
        return providers;
    }

    private List<OverviewCardProvider> initItems()
    {
        List<OverviewCardProvider> result = new ArrayList<>();

        // Add order decides the list order callers see, with billing first and test drive last;
        // inserting a provider here shifts the positions of all that follow.
        result.add(new BillingOverviewCardProvider(context, melmeToRetrofitClient, dataStore, billingService, navigator));
        result.add(new ClaimsEducationOverviewCardProvider(overviewCardItemAction, sharedPreferences, fragmentManager));
        result.add(new ClaimsOverviewCardProvider(context, melmeToRetrofitClient, dataStore, navigator, fragmentManager));
        result.add(new DtcOverviewCardProvider(context, melmeToRetrofitClient, dataStore, navigator));
        result.add(new MileageBudgetOverviewCardsProvider(context, melmeToRetrofitClient, dataStore, vehicleService, overviewCardItemAction, fragmentManager, booleanAction));
        result.add(new ReferAFriendOverviewCardProvider(overviewCardItemAction, context, referService, dataStore, sharedPreferences, localBroadcastManager));
        result.add(new RenewalV1OverviewCardProvider(context, dataStore, sharedPreferences, overviewCardItemAction));
        result.add(new StreetSweepingOverviewCardProvider(context, melmeToRetrofitClient, dataStore, streetSweepingService, booleanAction));
        result.add(new TestDriveOverviewCardProvider(context, dataStore, navigator));

        return result;
    }
}
