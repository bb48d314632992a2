/*
 * Supplies a PowerManagerUtil from the module's no-argument providesPowerManagerUtil, calling it
 * again on each get(). The static proxy makes the same call on a given module instance.
 */
package com.melmeto.telematics.module;

import com.melmeto.telematics.util.PowerManagerUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TelematicsModule_ProvidesPowerManagerUtilFactory implements Factory<PowerManagerUtil> {
    private final TelematicsModule module;

    public TelematicsModule_ProvidesPowerManagerUtilFactory(TelematicsModule module) {
        this.module = module;
    }

    @Override
    public PowerManagerUtil get() {
        // With no inputs, the only failure this line adds is a NullPointerException carrying the
        // message when the module returns null.
        return Preconditions.checkNotNull(this.module.providesPowerManagerUtil(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TelematicsModule_ProvidesPowerManagerUtilFactory create(TelematicsModule module) {
        return new TelematicsModule_ProvidesPowerManagerUtilFactory(module);
    }

    public static PowerManagerUtil proxyProvidesPowerManagerUtil(TelematicsModule instance) {
        return Preconditions.checkNotNull(instance.providesPowerManagerUtil(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
