/*
 * A Dagger binding for DeviceTroubleshootingGuideFragment. attach resolves the PublishSubject of
 * fragments and the ButteredFragment members binding, and get or injectMembers can be used only
 * after that. injectMembers sets busObservable and then lets the superclass binding fill the
 * inherited fields.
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

public final class DeviceTroubleshootingGuideFragment$$InjectAdapter extends Binding<DeviceTroubleshootingGuideFragment> implements Provider<DeviceTroubleshootingGuideFragment>, MembersInjector<DeviceTroubleshootingGuideFragment> {
  private Binding<PublishSubject<Fragment>> busObservable;
  private Binding<ButteredFragment> supertype;

  public DeviceTroubleshootingGuideFragment$$InjectAdapter() {
    // One key for providing the type and a members/ key for injecting into an existing instance;
    // false means not a singleton.
    super("com.melmeto.ui.fragment.DeviceTroubleshootingGuideFragment", "members/com.melmeto.ui.fragment.DeviceTroubleshootingGuideFragment", false, DeviceTroubleshootingGuideFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // Matched by the full generic type, so it must be the same PublishSubject binding the other
    // troubleshooting screens request for the bus to connect them.
    busObservable = (Binding<PublishSubject<Fragment>>) linker.requestBinding("rx.subjects.PublishSubject<android.support.v4.app.Fragment>", DeviceTroubleshootingGuideFragment.class, getClass().getClassLoader());
    supertype = (Binding<ButteredFragment>) linker.requestBinding("members/com.melmeto.base.ButteredFragment", DeviceTroubleshootingGuideFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only members-injection dependencies, since construction needs none.
    injectMembersBindings.add(busObservable);
    injectMembersBindings.add(supertype);
  }

  @Override public DeviceTroubleshootingGuideFragment get() {
    DeviceTroubleshootingGuideFragment result = new DeviceTroubleshootingGuideFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(DeviceTroubleshootingGuideFragment object) {
    object.busObservable = busObservable.get();
    supertype.injectMembers(object);
  }

}
