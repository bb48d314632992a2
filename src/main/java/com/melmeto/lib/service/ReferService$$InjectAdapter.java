/*
 * Dagger binding that builds ReferService. attach asks the linker for the MelmeToRetrofitClient2
 * binding, and getDependencies reports it. get then constructs a new service from the resolved
 * client, so attach must run before get.
 */
package com.melmeto.lib.service;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * InjectAdapter for {@link ReferService}
 */

public final class ReferService$$InjectAdapter extends Binding<ReferService> implements Provider<ReferService> {
    private Binding<MelmeToRetrofitClient2> client;

    public ReferService$$InjectAdapter() {
        // The false flag marks the binding as not a singleton, so every injection point gets a new
        // instance.
        super("com.melmeto.lib.service.ReferService", "members/com.melmeto.lib.service.ReferService", false,
                ReferService.class);
    }
    
    @Override
    public void attach(Linker l) {
        client = (Binding<MelmeToRetrofitClient2>) l.requestBinding("com.melmeto.lib.service.MelmeToRetrofitClient2", ReferService.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(client);
    }

    @Override
    public ReferService get() {
        ReferService result = new ReferService(client.get());
        return result;
    }
}
