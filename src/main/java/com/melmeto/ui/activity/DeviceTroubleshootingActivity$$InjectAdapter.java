/*
 * Lets the dependency graph create a DeviceTroubleshootingActivity and inject the shared fragment
 * subject. attach looks up the subject by its full generic type key and also gets the superclass's
 * members binding. injectMembers assigns the subject, then lets the superclass binding fill the
 * inherited fields. attach must run before get or injectMembers, since both binding fields are
 * null until then.
 */
package com.melmeto.ui.activity;

import android.support.v4.app.Fragment;

import com.melmeto.base.ButteredFragmentActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rx.subjects.PublishSubject;

public final class DeviceTroubleshootingActivity$$InjectAdapter extends Binding<DeviceTroubleshootingActivity> implements Provider<DeviceTroubleshootingActivity>, MembersInjector<DeviceTroubleshootingActivity> {
    private Binding<PublishSubject<Fragment>> busObservable;
    private Binding<ButteredFragmentActivity> supertype;

    public DeviceTroubleshootingActivity$$InjectAdapter() {
        super("com.melmeto.ui.activity.DeviceTroubleshootingActivity", "members/com.melmeto.ui.activity.DeviceTroubleshootingActivity", false, DeviceTroubleshootingActivity.class);
    }

    @Override
    public void attach(Linker linker) {
        // The key names the type argument, so only a binding for a PublishSubject of Fragment
        // matches this request.
        busObservable = (Binding<PublishSubject<Fragment>>) linker.requestBinding("rx.subjects.PublishSubject<android.support.v4.app.Fragment>", DeviceTroubleshootingActivity.class, getClass().getClassLoader());
        supertype = (Binding<ButteredFragmentActivity>) linker.requestBinding("members/com.melmeto.base.ButteredFragmentActivity", DeviceTroubleshootingActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(busObservable);
        injectMembersBindings.add(supertype);
    }

    @Override
    public void injectMembers(DeviceTroubleshootingActivity object) {
        // The subject comes from the graph the activity was extended with before inject, so it is
        // the one its steps emit on.
        object.busObservable = busObservable.get();
        supertype.injectMembers(object);
    }

    @Override
    public DeviceTroubleshootingActivity get() {
        DeviceTroubleshootingActivity result = new DeviceTroubleshootingActivity();
        injectMembers(result);
        return result;
    }
}
