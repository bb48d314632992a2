/*
 * Lets Dagger build DeviceTroubleshootingResetPulseFragment and fill its fields. attach has to run
 * first, because it resolves the Fragment subject for busObservable and the members binding of
 * ButteredFragment, and injectMembers reads both. get creates a new fragment with the no-argument
 * constructor and then injects it. injectMembers alone fills a fragment that was created
 * elsewhere.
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

public final class DeviceTroubleshootingResetPulseFragment$$InjectAdapter extends Binding<DeviceTroubleshootingResetPulseFragment> implements Provider<DeviceTroubleshootingResetPulseFragment>, MembersInjector<DeviceTroubleshootingResetPulseFragment> {
  private Binding<PublishSubject<Fragment>> busObservable;
  private Binding<ButteredFragment> supertype;

  public DeviceTroubleshootingResetPulseFragment$$InjectAdapter() {
    // The first key provides the fragment and the second injects its members only. false marks the
    // binding as not a singleton.
    super("com.melmeto.ui.fragment.DeviceTroubleshootingResetPulseFragment", "members/com.melmeto.ui.fragment.DeviceTroubleshootingResetPulseFragment", false, DeviceTroubleshootingResetPulseFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    busObservable = (Binding<PublishSubject<Fragment>>) linker.requestBinding("rx.subjects.PublishSubject<android.support.v4.app.Fragment>", DeviceTroubleshootingResetPulseFragment.class, getClass().getClassLoader());
    supertype = (Binding<ButteredFragment>) linker.requestBinding("members/com.melmeto.base.ButteredFragment", DeviceTroubleshootingResetPulseFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are reported as members dependencies, so the graph checks them along with this
    // fragment.
    injectMembersBindings.add(busObservable);
    injectMembersBindings.add(supertype);
  }

  @Override public DeviceTroubleshootingResetPulseFragment get() {
    DeviceTroubleshootingResetPulseFragment result = new DeviceTroubleshootingResetPulseFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(DeviceTroubleshootingResetPulseFragment object) {
    object.busObservable = busObservable.get();
    // The parent's fields are filled after this class's own field, by the binding for
    // ButteredFragment.
    supertype.injectMembers(object);
  }

}
