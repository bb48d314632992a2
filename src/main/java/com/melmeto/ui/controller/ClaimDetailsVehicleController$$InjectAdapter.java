package com.melmeto.ui.controller;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A manifest of locally-injected members from the
 * {@link ClaimDetailsVehicleController} class.
 */
public final class ClaimDetailsVehicleController$$InjectAdapter extends Binding<ClaimDetailsVehicleController> implements MembersInjector<ClaimDetailsVehicleController> {
    /**
     * Resolved in attach and read in injectMembers.
     */
    private Binding<com.melmeto.lib.service.MelmeToRetrofitClient2> client;
    /**
     * Carries members injection on to Controller after this class's own fields are set.
     */
    private Binding<com.bluelinelabs.conductor.Controller> supertype;

    public ClaimDetailsVehicleController$$InjectAdapter() {
        // There is no provide key, so this binding only injects fields into existing instances. It
        // is not a singleton.
        super(null, "members/com.melmeto.ui.controller.ClaimDetailsVehicleController", false, com.melmeto.ui.controller.ClaimDetailsVehicleController.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override public void attach(Linker linker) {
        client = (Binding<com.melmeto.lib.service.MelmeToRetrofitClient2>) linker.requestBinding("com.melmeto.lib.service.MelmeToRetrofitClient2", com.melmeto.ui.controller.ClaimDetailsVehicleController.class, getClass().getClassLoader());
        // The trailing false allows the superclass to have no injectable members.
        supertype = (Binding<com.bluelinelabs.conductor.Controller>) linker.requestBinding("members/com.bluelinelabs.conductor.Controller", com.melmeto.ui.controller.ClaimDetailsVehicleController.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally to obtain dependencies for locally-injected members.
     * Our own fields request for members injection.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both are members-injection dependencies, so getBindings stays empty.
        injectMembersBindings.add(client);
        injectMembersBindings.add(supertype);
    }

    /**
     * Injects any {@code @Inject} annotated fields in the given instance. Notifies the superclass that contains injectable members to inject its members.
     */
    @Override public void injectMembers(ClaimDetailsVehicleController object) {
        // The client must be set before onCreateView builds the view model.
        object.client = client.get();
        supertype.injectMembers(object);
    }

}
