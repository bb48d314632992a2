/*
 * Lets Dagger's object graph create and fill a CarHealthDetailActivity. attach resolves bindings
 * for VehicleService, DataStore and the inherited members of ButteredFragmentActivity through the
 * Linker, and getDependencies reports all three as members-injection dependencies. injectMembers
 * copies the resolved values into the activity's fields and then hands the same object to the
 * supertype binding. attach must run before get or injectMembers, because the three binding fields
 * stay null until it does.
 */
package com.melmeto.ui.activity;

import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.lib.service.VehicleService;
import com.melmeto.util.DataStore;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} implementation that injects the members of
 * a fully built {@link CarHealthDetailActivity} class.
 */
public final class CarHealthDetailActivity$$InjectAdapter extends Binding<CarHealthDetailActivity>
    implements Provider<CarHealthDetailActivity>, MembersInjector<CarHealthDetailActivity> {
    private Binding<VehicleService> vehicleService;
    private Binding<DataStore> dataStore;
    private Binding<ButteredFragmentActivity> supertype;

    public CarHealthDetailActivity$$InjectAdapter() {
        // The first key names the type for provision and the second, prefixed with members/, names
        // it for field injection; false marks the binding as not a singleton.
        super("com.melmeto.ui.activity.CarHealthDetailActivity",
                "members/com.melmeto.ui.activity.CarHealthDetailActivity", false,
                CarHealthDetailActivity.class);
    }

    @Override
    public void attach(Linker linker) {
        vehicleService = (Binding<VehicleService>) linker.requestBinding("com.melmeto.lib.service.VehicleService",
                CarHealthDetailActivity.class, getClass().getClassLoader());

        dataStore = (Binding<DataStore>) linker.requestBinding("com.melmeto.util.DataStore",
                CarHealthDetailActivity.class, getClass().getClassLoader());

        // The two extra flags request the superclass's members binding with mustHaveInjections
        // false and library true, so a superclass with no injectable fields of its own still
        // links.
        supertype = (Binding<ButteredFragmentActivity>) linker
                .requestBinding("members/com.melmeto.base.ButteredFragmentActivity",
                        CarHealthDetailActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(vehicleService);
        injectMembersBindings.add(dataStore);
        injectMembersBindings.add(supertype);
    }

    @Override
    public CarHealthDetailActivity get() {
        CarHealthDetailActivity result = new CarHealthDetailActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(CarHealthDetailActivity object) {
        object.vehicleService = vehicleService.get();
        object.dataStore = dataStore.get();
        // Superclass fields are filled last, after this class's own two fields.
        supertype.injectMembers(object);
    }
}
