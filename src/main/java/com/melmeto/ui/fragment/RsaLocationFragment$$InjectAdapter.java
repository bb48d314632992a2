/*
 * Lets the Dagger graph create and inject an RsaLocationFragment holding a navigation subject and
 * the RSA flow model. attach resolves these two bindings and ButteredFragment's members binding by
 * string key, and getDependencies reports the three for linking. get builds a fragment with the
 * no-argument constructor, and injectMembers fills navigationSubject and flowModel before handing
 * the object to the superclass injector. attach has to come first, since the binding fields are
 * null before it.
 */
package com.melmeto.ui.fragment;

import android.support.v4.app.Fragment;

import com.melmeto.base.ButteredFragment;
import com.melmeto.ui.model.RsaFlowObservableModel;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rx.subjects.PublishSubject;

/**
 * Dagger adapter that provides {@link RsaLocationFragment} and injects its fields.
 */
public final class RsaLocationFragment$$InjectAdapter extends Binding<RsaLocationFragment>
    implements Provider<RsaLocationFragment>, MembersInjector<RsaLocationFragment> {
  private Binding<PublishSubject<Fragment>> navigationSubject;
  private Binding<RsaFlowObservableModel> flowModel;
  private Binding<ButteredFragment> supertype;

  public RsaLocationFragment$$InjectAdapter() {
    // false makes this a non-singleton binding, so each get returns a new fragment.
    super("com.melmeto.ui.fragment.RsaLocationFragment", "members/com.melmeto.ui.fragment.RsaLocationFragment", false, RsaLocationFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // Matching uses the full type string with its argument, PublishSubject<Fragment>.
    navigationSubject = (Binding<PublishSubject<Fragment>>) linker.requestBinding("rx.subjects.PublishSubject<android.support.v4.app.Fragment>", RsaLocationFragment.class, getClass().getClassLoader());
    flowModel = (Binding<RsaFlowObservableModel>) linker.requestBinding("com.melmeto.ui.model.RsaFlowObservableModel", RsaLocationFragment.class, getClass().getClassLoader());
    // The flags accept a ButteredFragment without injected fields.
    supertype = (Binding<ButteredFragment>) linker.requestBinding("members/com.melmeto.base.ButteredFragment", RsaLocationFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(navigationSubject);
    injectMembersBindings.add(flowModel);
    injectMembersBindings.add(supertype);
  }

  @Override public RsaLocationFragment get() {
    RsaLocationFragment result = new RsaLocationFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(RsaLocationFragment object) {
    object.navigationSubject = navigationSubject.get();
    object.flowModel = flowModel.get();
    supertype.injectMembers(object);
  }

}
