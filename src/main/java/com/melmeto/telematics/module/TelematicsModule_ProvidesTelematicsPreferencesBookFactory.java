/*
 * Supplies the paperdb Book returned by the module's no-argument
 * providesTelematicsPreferencesBook, calling it each time get() runs. The static proxy does the
 * same for a given module. The TelematicsPreferences factory in this package takes a Provider of
 * Book.
 */
package com.melmeto.telematics.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.paperdb.Book;

public final class TelematicsModule_ProvidesTelematicsPreferencesBookFactory implements Factory<Book> {
    private final TelematicsModule module;

    public TelematicsModule_ProvidesTelematicsPreferencesBookFactory(TelematicsModule module) {
        this.module = module;
    }

    @Override
    public Book get() {
        // Only a null Book is rejected, with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(this.module.providesTelematicsPreferencesBook(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TelematicsModule_ProvidesTelematicsPreferencesBookFactory create(TelematicsModule module) {
        return new TelematicsModule_ProvidesTelematicsPreferencesBookFactory(module);
    }

    public static Book proxyProvidesTelematicsPreferencesBook(TelematicsModule instance) {
        return Preconditions.checkNotNull(instance.providesTelematicsPreferencesBook(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
