/*
 * Supplies the objects that screens built on one Activity use: the Activity itself, its toolbar
 * and fragment manager, a local broadcast manager, a navigation drawer header, permission helpers,
 * a shared refresh subject and lifecycle listeners. Every provider that needs the Activity reads
 * the single one passed to the constructor. Several providers feed each other: the navigator takes
 * the fragment manager and the account header, the broadcast helper takes the local broadcast
 * manager, and the permissions manager takes RxPermissions. Keys this module does not bind, such
 * as DataStore and SharedPreferences, are left to the AppModule graph it adds to.
 */
package com.melmeto.dagger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.melmeto.R;
import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.dagger.annotation.ForActivity;
import com.melmeto.dagger.annotation.ForApplication;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.lib.service.MelmeToRetrofitClient2;
import com.melmeto.lifecycle.MelmetoLifecycleListener;
import com.melmeto.lifecycle.MelmetoLifecycleListenerCollection;
import com.melmeto.navigator.AbstractNavigator;
import com.melmeto.navigator.MetroNavigator;
import com.melmeto.telematics.TelematicsManager;
import com.melmeto.ui.activity.HomeActivity;
import com.melmeto.ui.activity.SetupPulseActivity;
import com.melmeto.util.BroadcastReceiverUtil;
import com.melmeto.util.ConnectivityUtils;
import com.melmeto.util.DataStore;
import com.melmeto.util.MetroPermissionsManager;
import com.melmeto.util.PicassoWrapper;
import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.AccountHeaderBuilder;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.Module;
import dagger.Provides;

import java.util.List;

import javax.inject.Named;
import javax.inject.Singleton;

import rx.subjects.PublishSubject;

@Module(
        library = true,
        complete = false,
        addsTo = AppModule.class,
        injects = ButteredFragmentActivity.class
)
public class BaseActivityModule {
    /**
     * The toolbar and fragment manager providers cast this field, so it must be an
     * AppCompatActivity or those casts throw ClassCastException.
     */
    private final Activity activity;

    public BaseActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    Activity providesBaseActivity() {
        return activity;
    }

    @ForActivity @Provides
    Context providesActivityContext() {
        return activity;
    }

    @Provides Toolbar providesToolbar() {
        Toolbar supportActionbar;

        // The first request finds no support action bar and installs the toolbar as one. Because
        // this provider is not a singleton, later requests take the first branch and only look the
        // view up.
        if (((AppCompatActivity) activity).getSupportActionBar() != null) {
            // A support ActionBar is already set, so just grab the toolbar
            supportActionbar = (Toolbar) activity.findViewById(R.id.toolbar);
        } else {
            // No support ActionBar yet, so grab the toolbar and set it as the support ActionBar
            supportActionbar = (Toolbar) activity.findViewById(R.id.toolbar);
            ((AppCompatActivity) activity).setSupportActionBar(supportActionbar);
        }

        return supportActionbar;
    }

    @Provides FragmentManager providesFragmentManager() {
        // Not cached here: each request calls getSupportFragmentManager again.
        return ((AppCompatActivity) activity).getSupportFragmentManager();
    }

    @Provides @Singleton LocalBroadcastManager providesLocalBroadcastManager(@ForActivity Context context) {
        return LocalBroadcastManager.getInstance(context);
    }

    @Provides public ConnectivityUtils providesConnectivityUtils(@ForApplication Context context) {
        return new ConnectivityUtils(context);
    }

    @Provides @Singleton AbstractNavigator providesNavigator(@ForActivity Context context, DataStore dataStore,
                                                             FragmentManager fragmentManager, PicassoWrapper picassoWrapper, AccountHeader accountHeader) {
        return new MetroNavigator(context, dataStore, fragmentManager, picassoWrapper, accountHeader);
    }

    @Provides BroadcastReceiverUtil providesBroadcastReceiverUtil(LocalBroadcastManager localBroadcastManager) {
        return new BroadcastReceiverUtil(localBroadcastManager);
    }

    @Provides @Singleton @Named("refreshSubject") PublishSubject providesRefreshPublishSubject() {
        return PublishSubject.create();
    }

    @Provides @Singleton RxPermissions providesRxPermissions() {
        // A singleton, so one RxPermissions object bound to this Activity serves the whole graph.
        return new RxPermissions(activity);
    }

    @Provides @Singleton MetroPermissionsManager providesMetroPermissions(RxPermissions rxPermissions, SharedPreferences sharedPreferences) {
        return new MetroPermissionsManager(rxPermissions, sharedPreferences);
    }

    @Provides @Singleton AccountHeader providesAccountHeader(final DataStore dataStore) {
        AccountHeader accountHeader;
        accountHeader = new AccountHeaderBuilder()
                .withActivity(activity)
                .withOnAccountHeaderListener((view, profile, current) -> {
                    // Tapping a profile that is not the current one returns true, even when the
                    // profile is null. Tapping the current profile returns false and does nothing
                    // else.
                    if(!current) {
                        if (profile != null) {
                            // The numeric identifier is passed on as text, so identifier 42
                            // selects vehicle "42".
                            dataStore.selectVehicle(String.valueOf(profile.getIdentifier()));
                            // Reads the vehicle just selected: a healthServiceVersion of 0, or any
                            // value below 1, opens SetupPulseActivity, while 1 or more opens
                            // HomeActivity. Both paths finish this Activity.
                            if (dataStore.getCurrentVehicle().healthServiceVersion < 1) {
                                Intent intent = new Intent(activity, SetupPulseActivity.class);
                                activity.startActivity(intent);
                                activity.finish();
                            } else {
                                activity.startActivity(new Intent(activity, HomeActivity.class));
                                activity.finish();
                            }
                            // Logged once per switch, after the next Activity has been started.
                            AnalyticsTracker.logEvent("menu_screen", "tap_switch_vehicles");
                        }

                        return true;
                    } else {
                        return false;
                    }
                })
                .build();
        return accountHeader;
    }

    @Provides List<MelmetoLifecycleListener> providesMelmetoLifecycleListener(DataStore dataStore,
                                                                                  MelmeToRetrofitClient2 client,
                                                                                  TelematicsManager telematicsManager) {
        // Not a singleton, so each request builds a new collection from the three dependencies and
        // returns its items.
        return new MelmetoLifecycleListenerCollection(dataStore, client, telematicsManager).getCollectedItems();
    }
}
