/*
 * Lets the Dagger graph both build RsaSubmitFragment and fill its injected fields. attach resolves
 * one binding per field plus the ButteredFragment members binding, getDependencies reports them so
 * the graph can check them, and get or injectMembers then copy each binding's value into the
 * fragment. attach must run before get or injectMembers, because the binding fields stay null
 * until it does.
 */
package com.melmeto.ui.fragment;

import android.support.v4.app.Fragment;

import com.melmeto.base.ButteredFragment;
import com.melmeto.lib.service.RoadsideService;
import com.melmeto.ui.model.RsaFlowObservableModel;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rx.subjects.PublishSubject;

/**
 * Dagger adapter that provides {@link RsaSubmitFragment} and injects its fields.
 */
public final class RsaSubmitFragment$$InjectAdapter extends Binding<RsaSubmitFragment>
    implements Provider<RsaSubmitFragment>, MembersInjector<RsaSubmitFragment> {
  private Binding<PublishSubject<Fragment>> navigationSubject;
  private Binding<RsaFlowObservableModel> flowModel;
  private Binding<RoadsideService> roadsideService;
  private Binding<ButteredFragment> supertype;

  public RsaSubmitFragment$$InjectAdapter() {
    // The provide key and the members key both name the fragment. The false argument marks the
    // binding as not a singleton, so each get() makes a new fragment.
    super("com.melmeto.ui.fragment.RsaSubmitFragment", "members/com.melmeto.ui.fragment.RsaSubmitFragment", false, RsaSubmitFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    navigationSubject = (Binding<PublishSubject<Fragment>>) linker.requestBinding("rx.subjects.PublishSubject<android.support.v4.app.Fragment>", RsaSubmitFragment.class, getClass().getClassLoader());
    flowModel = (Binding<RsaFlowObservableModel>) linker.requestBinding("com.melmeto.ui.model.RsaFlowObservableModel", RsaSubmitFragment.class, getClass().getClassLoader());
    roadsideService = (Binding<RoadsideService>) linker.requestBinding("com.melmeto.lib.service.RoadsideService", RsaSubmitFragment.class, getClass().getClassLoader());
    // The two extra flags request the superclass as a library binding that need not have
    // injections of its own, so a ButteredFragment without @Inject fields still links.
    supertype = (Binding<ButteredFragment>) linker.requestBinding("members/com.melmeto.base.ButteredFragment", RsaSubmitFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Every dependency goes into injectMembersBindings. getBindings stays empty because the fragment
   * is built with its no-argument constructor.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(navigationSubject);
    injectMembersBindings.add(flowModel);
    injectMembersBindings.add(roadsideService);
    injectMembersBindings.add(supertype);
  }

  @Override public RsaSubmitFragment get() {
    RsaSubmitFragment result = new RsaSubmitFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(RsaSubmitFragment object) {
    object.navigationSubject = navigationSubject.get();
    object.flowModel = flowModel.get();
    object.roadsideService = roadsideService.get();
    // The superclass fields are filled after this class's own, by the ButteredFragment members
    // binding.
    supertype.injectMembers(object);
  }

}
