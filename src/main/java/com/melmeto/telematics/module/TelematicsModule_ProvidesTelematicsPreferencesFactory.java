/*
 * Produces TelematicsPreferences by passing a paperdb Book from bookProvider to the module's
 * providesTelematicsPreferences. The constructor or create() fixes the module and provider. The
 * static proxy makes the same call with a Book the caller already has.
 */
package com.melmeto.telematics.module;

import com.melmeto.telematics.util.TelematicsPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.paperdb.Book;

import javax.inject.Provider;

/**
 * Wraps a paperdb Book obtained from bookProvider on every get(). Swapping the Book binding
 * changes what these preferences read and write.
 */
public final class TelematicsModule_ProvidesTelematicsPreferencesFactory implements Factory<TelematicsPreferences> {
    private final TelematicsModule module;
    private final Provider<Book> bookProvider;

    public TelematicsModule_ProvidesTelematicsPreferencesFactory(TelematicsModule module, Provider<Book> bookProvider) {
        this.module = module;
        this.bookProvider = bookProvider;
    }

    @Override
    public TelematicsPreferences get() {
        // bookProvider is asked before the module is called, so a failure there skips
        // providesTelematicsPreferences entirely. A null from the module throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.providesTelematicsPreferences(this.bookProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TelematicsModule_ProvidesTelematicsPreferencesFactory create(TelematicsModule module, Provider<Book> bookProvider) {
        return new TelematicsModule_ProvidesTelematicsPreferencesFactory(module, bookProvider);
    }

    public static TelematicsPreferences proxyProvidesTelematicsPreferences(TelematicsModule instance, Book book) {
        return Preconditions.checkNotNull(instance.providesTelematicsPreferences(book), "Cannot return null from a non-@Nullable @Provides method");
    }
}
