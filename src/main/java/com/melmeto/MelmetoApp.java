/*
 * Sets up the application at startup: logging, Paper storage with Joda serializers, and account
 * state, then the root Dagger graph, whose injected tracker and push starter set up analytics and
 * push before the Facebook and Mapbox SDKs start. Activities extend the root graph through plus,
 * and inject routes other objects through it. buildGraph replaces the field, so graphs already
 * derived with plus keep using the old graph.
 */
package com.melmeto;

import android.app.Application;

import com.facebook.FacebookSdk;
import com.google.android.gms.analytics.Tracker;
import com.melmeto.dagger.AppModule;
import com.melmeto.dagger.extension.ExtensionModule;
import com.melmeto.inject.LibV1Module;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.logconfig.DailyLogTree;
import com.melmeto.logconfig.LogConfig;
import com.melmeto.service.PushStarter;
import com.melmeto.util.AccountUtil;
import com.mapbox.mapboxsdk.Mapbox;

import dagger.ObjectGraph;

import de.javakaffee.kryoserializers.jodatime.JodaDateTimeSerializer;
import de.javakaffee.kryoserializers.jodatime.JodaLocalDateSerializer;

import io.paperdb.Paper;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import timber.log.Timber;

/**
 * Holds the root Dagger graph that every activity graph is added to.
 */
public class MelmetoApp extends Application implements ObjectGraphRoot {

    @Inject Tracker tracker;
    @Inject PushStarter pushStarter;

    /**
     * Null until onCreate calls buildGraph; inject, getObjectGraph and plus all depend on it being
     * set.
     */
    private ObjectGraph objectGraph;

    @Override
    public void onCreate() {
        super.onCreate();
        LogConfig.configureLogging();
        Timber.plant(new DailyLogTree());

        // Paper and AccountUtil are used by code reached from the graph, so they come first.
        // The stored account info holds Joda dates, which Kryo rebuilds only with these.
        Paper.addSerializer(DateTime.class, new JodaDateTimeSerializer());
        Paper.addSerializer(LocalDate.class, new JodaLocalDateSerializer());
        Paper.init(this);
        AccountUtil.init(this);

        buildGraph();
        // Must follow buildGraph; it fills tracker and pushStarter, which the next two lines read.
        objectGraph.inject(this);

        AnalyticsTracker.setTracker(tracker);
        pushStarter.configurePush(this);
        FacebookSdk.sdkInitialize(this);
        // The access token comes from a string resource, so the SDK is only reached after the
        // resources are available in onCreate.
        Mapbox.getInstance(this, getString(R.string.mapbox_access_token));
    }

    @Override
    public void buildGraph() {
        objectGraph = ObjectGraph.create(new AppModule(this), new LibV1Module(this),
                new ExtensionModule(this));
    }

    @Override
    public void inject(Object object) {
        objectGraph.inject(object);
    }

    public ObjectGraph getObjectGraph() {
        return objectGraph;
    }

    public ObjectGraph plus(Object... modules) {
        return objectGraph.plus(modules);
    }
}
