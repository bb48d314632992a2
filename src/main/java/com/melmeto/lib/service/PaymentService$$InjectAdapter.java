/*
 * Dagger binding that builds PaymentService. attach asks the linker for the MelmeToRetrofitClient2
 * binding, and getDependencies reports that binding. get then constructs a new service from the
 * resolved client, so attach must run before get.
 */
package com.melmeto.lib.service;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * InjectAdapter for {@link PaymentService}
 */

public final class PaymentService$$InjectAdapter extends Binding<PaymentService> implements Provider<PaymentService> {
    private Binding<MelmeToRetrofitClient2> client;

    public PaymentService$$InjectAdapter() {
        // The false flag marks this binding as not a singleton, so nothing here caches the
        // service.
        super("com.melmeto.lib.service.PaymentService", "members/com.melmeto.lib.service.PaymentService", false,
                PaymentService.class);
    }
    
    @Override
    public void attach(Linker l) {
        client = (Binding<MelmeToRetrofitClient2>) l.requestBinding("com.melmeto.lib.service.MelmeToRetrofitClient2", PaymentService.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(client);
    }

    @Override
    public PaymentService get() {
        // Each get builds a separate PaymentService around whatever client the linked binding
        // supplies.
        PaymentService result = new PaymentService(client.get());
        return result;
    }
}
