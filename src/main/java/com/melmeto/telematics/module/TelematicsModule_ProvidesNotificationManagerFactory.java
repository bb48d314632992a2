/*
 * Hands a NotificationManager to the dependency graph by passing a Context from contextProvider
 * into the module's providesNotificationManager. The module and provider are fixed at construction
 * through create() or the constructor. proxyProvidesNotificationManager makes the same call for a
 * caller that already holds both the module and a Context.
 */
package com.melmeto.telematics.module;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() asks the module again, with a Context taken fresh from contextProvider. Nothing is
 * stored between calls.
 */
public final class TelematicsModule_ProvidesNotificationManagerFactory implements Factory<NotificationManager> {
    private final TelematicsModule module;
    private final Provider<Context> contextProvider;

    public TelematicsModule_ProvidesNotificationManagerFactory(TelematicsModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public NotificationManager get() {
        // A null from the module becomes a NullPointerException with this message rather than
        // being returned.
        return Preconditions.checkNotNull(this.module.providesNotificationManager(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TelematicsModule_ProvidesNotificationManagerFactory create(TelematicsModule module, Provider<Context> contextProvider) {
        return new TelematicsModule_ProvidesNotificationManagerFactory(module, contextProvider);
    }

    public static NotificationManager proxyProvidesNotificationManager(TelematicsModule instance, Context context) {
        return Preconditions.checkNotNull(instance.providesNotificationManager(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
