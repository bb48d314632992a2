/*
 * Builds the application-wide objects that dependency injection hands out, nearly all derived from
 * the Application passed to the constructor. Methods that take a Context receive the value of
 * providesApplicationContext through the ForApplication qualifier. Only the Bus is a singleton;
 * every other provider runs again on each injection.
 */
package com.melmeto.dagger;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.location.LocationManager;
import android.preference.PreferenceManager;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.melmeto.MelmetoApp;
import com.melmeto.dagger.annotation.ForApplication;
import com.melmeto.dagger.annotation.UiThreadBus;
import com.melmeto.service.PushStarter;
import com.melmeto.telematics.TelematicsManager;
import com.melmeto.ui.AppWrapper;
import com.melmeto.util.PackageManagerUtil;
import com.melmeto.util.PicassoWrapper;
import com.squareup.otto.Bus;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * library = true allows provided types to go unused, and complete = false lets this module's
 * dependencies be resolved by other modules in the graph.
 */
@dagger.Module(
        injects = {
                MelmetoApp.class,
                AppWrapper.class
        },
        library = true,
        complete = false
)
public class AppModule {

    private Application app;

    public AppModule(Application application) {
        this.app = application;
    }

    // The Application itself serves as the qualified Context, so dependents hold the long-lived
    // app context rather than an activity.
    @Provides @ForApplication Context providesApplicationContext() {
        return app;
    }

    @Provides Resources providesResources() {
        return app.getResources();
    }

    @Provides SharedPreferences providesSharedPreferences(@ForApplication Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Provides LocationManager providesLocationManager(@ForApplication Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @Provides
    public PackageManagerUtil providesPackageManagerUtil(@ForApplication Context ctx) {
        return new PackageManagerUtil(ctx);
    }

    /**
     * @return The {@link Bus} singleton.
     */
    @Provides @Singleton @UiThreadBus
    Bus providesBus() {
        return new Bus();
    }

    @Provides
    PicassoWrapper providesPicassoWrapper(@ForApplication Context context) {
        return new PicassoWrapper(context);
    }

    /**
     * @return A new Google Analytics {@link Tracker} for the app's tracking id.
     */
    @Provides Tracker providesTracker(@ForApplication Context ctx) {
        // A new Tracker is created on each injection because this provider is unscoped.
        return GoogleAnalytics.getInstance(ctx).newTracker("UA-00000000-0");
    }

    @Provides
    AppWrapper providesAppWrapper() {
        // Although unscoped, this returns the same constant instance every time.
        return AppWrapper.DEFAULT;
    }

    @Provides PushStarter providesPushStarter() {
        return new PushStarter();
    }

    @Provides
    TelematicsManager providesTelematicsManager(@ForApplication Context context) {
        return new TelematicsManager(context);
    }
}
