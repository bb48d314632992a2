/*
 * Supplies the File bound as the root directory by calling the module's no-argument
 * providesRootDirectory on every get(). The static proxy does the same for a given module.
 */
package com.melmeto.telematics.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

public final class TelematicsModule_ProvidesRootDirectoryFactory implements Factory<File> {
    private final TelematicsModule module;

    public TelematicsModule_ProvidesRootDirectoryFactory(TelematicsModule module) {
        this.module = module;
    }

    @Override
    public File get() {
        // Only the reference is checked for null; this line does not check whether the directory
        // exists or can be written.
        return Preconditions.checkNotNull(this.module.providesRootDirectory(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TelematicsModule_ProvidesRootDirectoryFactory create(TelematicsModule module) {
        return new TelematicsModule_ProvidesRootDirectoryFactory(module);
    }

    public static File proxyProvidesRootDirectory(TelematicsModule instance) {
        return Preconditions.checkNotNull(instance.providesRootDirectory(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
