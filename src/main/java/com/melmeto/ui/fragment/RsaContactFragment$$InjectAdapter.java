/*
 * Lets the Dagger graph create and inject an RsaContactFragment. attach looks up, by string key,
 * the bindings for the navigation subject, the RSA flow model and ButteredFragment's members, and
 * getDependencies lists the three for the graph's link check. get builds a fragment with the
 * no-argument constructor and passes it to injectMembers, which sets both fields and then lets the
 * superclass injector run. The bindings are null until attach has run.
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
 * Dagger adapter that provides {@link RsaContactFragment} and injects its fields.
 */
public final class RsaContactFragment$$InjectAdapter extends Binding<RsaContactFragment>
    implements Provider<RsaContactFragment>, MembersInjector<RsaContactFragment> {
  private Binding<PublishSubject<Fragment>> navigationSubject;
  private Binding<RsaFlowObservableModel> flowModel;
  private Binding<ButteredFragment> supertype;

  public RsaContactFragment$$InjectAdapter() {
    // false means no singleton, so every get returns a new fragment.
    super("com.melmeto.ui.fragment.RsaContactFragment", "members/com.melmeto.ui.fragment.RsaContactFragment", false, RsaContactFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // The key includes the type argument, so only a PublishSubject<Fragment> binding matches.
    navigationSubject = (Binding<PublishSubject<Fragment>>) linker.requestBinding("rx.subjects.PublishSubject<android.support.v4.app.Fragment>", RsaContactFragment.class, getClass().getClassLoader());
    flowModel = (Binding<RsaFlowObservableModel>) linker.requestBinding("com.melmeto.ui.model.RsaFlowObservableModel", RsaContactFragment.class, getClass().getClassLoader());
    // The flags permit ButteredFragment to declare no injected fields.
    supertype = (Binding<ButteredFragment>) linker.requestBinding("members/com.melmeto.base.ButteredFragment", RsaContactFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(navigationSubject);
    injectMembersBindings.add(flowModel);
    injectMembersBindings.add(supertype);
  }

  @Override public RsaContactFragment get() {
    RsaContactFragment result = new RsaContactFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(RsaContactFragment object) {
    object.navigationSubject = navigationSubject.get();
    object.flowModel = flowModel.get();
    supertype.injectMembers(object);
  }

}
