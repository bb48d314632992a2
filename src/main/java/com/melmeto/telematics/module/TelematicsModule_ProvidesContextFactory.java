/*
 * Dagger factory for the Context binding: get() and the static proxy both call providesContext()
 * and turn a null result into a NullPointerException with the given message.
 */
package com.melmeto.telematics.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Needs only the module. Every get() returns the Context the module was built with.
 */
public final class TelematicsModule_ProvidesContextFactory implements Factory<Context> {
    private final TelematicsModule module;

    public TelematicsModule_ProvidesContextFactory(TelematicsModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return Preconditions.checkNotNull(this.module.providesContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TelematicsModule_ProvidesContextFactory create(TelematicsModule module) {
        return new TelematicsModule_ProvidesContextFactory(module);
    }

    /**
     * Lets callers run the provides method on a module instance without building a factory.
     */
    public static Context proxyProvidesContext(TelematicsModule instance) {
        return Preconditions.checkNotNull(instance.providesContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
