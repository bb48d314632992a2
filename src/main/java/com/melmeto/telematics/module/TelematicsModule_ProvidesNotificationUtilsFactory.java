/*
 * Builds an IDrivingNotificationManager by calling the module's providesNotificationUtils with a
 * Context and a NotificationManager, each drawn from its own Provider when get() runs. Nothing is
 * kept between calls, so every get() repeats both lookups and the module call. The static proxy
 * skips the providers, takes both arguments directly and applies the same null check.
 */
package com.melmeto.telematics.module;

import android.app.NotificationManager;
import android.content.Context;

import com.melmeto.telematics.util.IDrivingNotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TelematicsModule_ProvidesNotificationUtilsFactory implements Factory<IDrivingNotificationManager> {
    private final TelematicsModule module;
    private final Provider<Context> contextProvider;
    private final Provider<NotificationManager> notificationManagerProvider;

    public TelematicsModule_ProvidesNotificationUtilsFactory(TelematicsModule module, Provider<Context> contextProvider, Provider<NotificationManager> notificationManagerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.notificationManagerProvider = notificationManagerProvider;
    }

    @Override
    public IDrivingNotificationManager get() {
        // Because arguments are evaluated left to right, the Context is fetched before the
        // NotificationManager. If the module returns null, checkNotNull throws
        // NullPointerException with the message instead of passing null on.
        return Preconditions.checkNotNull(this.module.providesNotificationUtils(this.contextProvider.get(), this.notificationManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TelematicsModule_ProvidesNotificationUtilsFactory create(TelematicsModule module, Provider<Context> contextProvider, Provider<NotificationManager> notificationManagerProvider) {
        return new TelematicsModule_ProvidesNotificationUtilsFactory(module, contextProvider, notificationManagerProvider);
    }

    public static IDrivingNotificationManager proxyProvidesNotificationUtils(TelematicsModule instance, Context context, NotificationManager notificationManager) {
        return Preconditions.checkNotNull(instance.providesNotificationUtils(context, notificationManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
