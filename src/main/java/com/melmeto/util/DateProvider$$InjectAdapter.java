/*
 * Dagger binding that supplies DateProvider by calling its no-argument constructor, with no
 * members to inject.
 */
package com.melmeto.util;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * Auto-generated from com.melmeto.util.DateProvider
 */
public final class DateProvider$$InjectAdapter extends Binding<DateProvider> implements Provider<DateProvider> {
    public DateProvider$$InjectAdapter() {
        // The false argument marks the binding as not a singleton, so each get builds a new
        // instance.
        super("com.melmeto.util.DateProvider", "members/com.melmeto.util.DateProvider", false, DateProvider.class);
    }

    @Override
    public DateProvider get() {
        DateProvider result = new DateProvider();

        return result;
    }
}
