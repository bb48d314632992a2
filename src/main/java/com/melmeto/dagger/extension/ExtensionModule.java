/*
 * Supplies a File named "root-directory" for a ".melmeto-release" entry inside the app's cache
 * directory, which is why the app instance is required at construction.
 */
package com.melmeto.dagger.extension;

import com.melmeto.MelmetoApp;

import dagger.Module;
import dagger.Provides;

import java.io.File;

import javax.inject.Named;

@Module(
        library = true,
        complete = false
)
public class ExtensionModule {
    private final MelmetoApp context;

    public ExtensionModule(MelmetoApp context) {
        this.context = context;
    }

    @Provides @Named("root-directory") public File providesRootDirectory() {
        return new File(context.getCacheDir(), ".melmeto-release");
    }
}
