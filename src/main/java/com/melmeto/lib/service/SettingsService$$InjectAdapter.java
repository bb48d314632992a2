/*
 * Dagger binding that builds SettingsService. attach asks the linker for the
 * MelmeToRetrofitClient2 binding, and getDependencies reports that binding. get constructs a new
 * service from the resolved client, so attach must run before get.
 */
package com.melmeto.lib.service;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * InjectAdapter for {@link SettingsService}
 */

public final class SettingsService$$InjectAdapter extends Binding<SettingsService> implements Provider<SettingsService> {
    private Binding<MelmeToRetrofitClient2> client;

    public SettingsService$$InjectAdapter() {
        // The false flag marks the binding as not a singleton, so each get yields a new service.
        super("com.melmeto.lib.service.SettingsService", "members/com.melmeto.lib.service.SettingsService", false,
                SettingsService.class);
    }
    
    @Override
    public void attach(Linker l) {
        client = (Binding<MelmeToRetrofitClient2>) l.requestBinding("com.melmeto.lib.service.MelmeToRetrofitClient2", SettingsService.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(client);
    }

    @Override
    public SettingsService get() {
        SettingsService result = new SettingsService(client.get());
        return result;
    }
}
