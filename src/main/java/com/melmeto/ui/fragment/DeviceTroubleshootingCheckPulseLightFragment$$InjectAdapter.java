/*
 * A Dagger binding for DeviceTroubleshootingCheckPulseLightFragment. It has one dependency of its
 * own, the PublishSubject of fragments, plus the ButteredFragment members binding. attach must run
 * first to resolve both. get then constructs the fragment, and injectMembers sets busObservable
 * before passing the object to the superclass binding.
 */
package com.melmeto.ui.fragment;

import android.support.v4.app.Fragment;

import com.melmeto.base.ButteredFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rx.subjects.PublishSubject;

public final class DeviceTroubleshootingCheckPulseLightFragment$$InjectAdapter extends Binding<DeviceTroubleshootingCheckPulseLightFragment> implements Provider<DeviceTroubleshootingCheckPulseLightFragment>, MembersInjector<DeviceTroubleshootingCheckPulseLightFragment> {
  private Binding<PublishSubject<Fragment>> busObservable;
  private Binding<ButteredFragment> supertype;

  public DeviceTroubleshootingCheckPulseLightFragment$$InjectAdapter() {
    // The second key serves pure members injection, which is what an injection call on an existing
    // fragment requests; false means not a singleton.
    super("com.melmeto.ui.fragment.DeviceTroubleshootingCheckPulseLightFragment", "members/com.melmeto.ui.fragment.DeviceTroubleshootingCheckPulseLightFragment", false, DeviceTroubleshootingCheckPulseLightFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // The key spells out the full generic type, so only a binding for a PublishSubject of Fragment
    // matches, not a subject of any other element type.
    busObservable = (Binding<PublishSubject<Fragment>>) linker.requestBinding("rx.subjects.PublishSubject<android.support.v4.app.Fragment>", DeviceTroubleshootingCheckPulseLightFragment.class, getClass().getClassLoader());
    // false allows ButteredFragment to have no injected fields without the lookup failing.
    supertype = (Binding<ButteredFragment>) linker.requestBinding("members/com.melmeto.base.ButteredFragment", DeviceTroubleshootingCheckPulseLightFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both go in the members-injection set, because the constructor takes no arguments.
    injectMembersBindings.add(busObservable);
    injectMembersBindings.add(supertype);
  }

  @Override public DeviceTroubleshootingCheckPulseLightFragment get() {
    DeviceTroubleshootingCheckPulseLightFragment result = new DeviceTroubleshootingCheckPulseLightFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(DeviceTroubleshootingCheckPulseLightFragment object) {
    // The subclass field is set first, then the superclass fields.
    object.busObservable = busObservable.get();
    supertype.injectMembers(object);
  }

}
