/*
 * Produces a ProtobuffNotificationManager by passing a Context and a NotificationManager, fetched
 * from two Providers, to the module's providesProtobuffNotificationManager. It takes the same two
 * inputs as the IDrivingNotificationManager factory in this package but calls a different module
 * method. Each get() repeats the fetches and the module call and holds no result. The static proxy
 * does the same work with arguments already resolved.
 */
package com.melmeto.telematics.module;

import android.app.NotificationManager;
import android.content.Context;

import com.melmeto.telematics.util.ProtobuffNotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TelematicsModule_ProvidesProtobuffNotificationManagerFactory implements Factory<ProtobuffNotificationManager> {
    private final TelematicsModule module;
    private final Provider<Context> contextProvider;
    private final Provider<NotificationManager> notificationManagerProvider;

    public TelematicsModule_ProvidesProtobuffNotificationManagerFactory(TelematicsModule module, Provider<Context> contextProvider, Provider<NotificationManager> notificationManagerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.notificationManagerProvider = notificationManagerProvider;
    }

    @Override
    public ProtobuffNotificationManager get() {
        // The Context is obtained first, then the NotificationManager. An exception from either
        // provider means the module is never called, and a null result throws NullPointerException
        // with this message.
        return Preconditions.checkNotNull(this.module.providesProtobuffNotificationManager(this.contextProvider.get(), this.notificationManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TelematicsModule_ProvidesProtobuffNotificationManagerFactory create(TelematicsModule module, Provider<Context> contextProvider, Provider<NotificationManager> notificationManagerProvider) {
        return new TelematicsModule_ProvidesProtobuffNotificationManagerFactory(module, contextProvider, notificationManagerProvider);
    }

    public static ProtobuffNotificationManager proxyProvidesProtobuffNotificationManager(TelematicsModule instance, Context context, NotificationManager notificationManager) {
        return Preconditions.checkNotNull(instance.providesProtobuffNotificationManager(context, notificationManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
