/*
 * Dagger binding that builds RoadsideService. attach asks the linker for the
 * MelmeToRetrofitClient2 binding, and getDependencies reports that binding. get constructs a new
 * service from the resolved client, so attach must run before get.
 */
package com.melmeto.lib.service;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * InjectAdapter for {@link RoadsideService}
 */

public final class RoadsideService$$InjectAdapter extends Binding<RoadsideService> implements Provider<RoadsideService> {
    private Binding<MelmeToRetrofitClient2> client;

    public RoadsideService$$InjectAdapter() {
        // The false flag marks the binding as not a singleton; nothing here caches the built
        // service.
        super("com.melmeto.lib.service.RoadsideService", "members/com.melmeto.lib.service.RoadsideService", false,
                RoadsideService.class);
    }
    
    @Override
    public void attach(Linker l) {
        client = (Binding<MelmeToRetrofitClient2>) l.requestBinding("com.melmeto.lib.service.MelmeToRetrofitClient2", RoadsideService.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(client);
    }

    @Override
    public RoadsideService get() {
        RoadsideService result = new RoadsideService(client.get());
        return result;
    }
}
