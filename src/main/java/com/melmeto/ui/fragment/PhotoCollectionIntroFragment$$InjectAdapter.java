/*
 * Lets Dagger build PhotoCollectionIntroFragment and inject its single field, the
 * PhotoCollectionFlowEnum navigation subject. attach resolves that binding from the subject's full
 * generic type name and must run before injectMembers or get. get constructs a new fragment on
 * each call, while injectMembers fills one that already exists.
 */
package com.melmeto.ui.fragment;

import com.melmeto.ui.activity.PhotoCollectionMainActivity.PhotoCollectionFlowEnum;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rx.subjects.PublishSubject;

public final class PhotoCollectionIntroFragment$$InjectAdapter extends
	Binding<PhotoCollectionIntroFragment> implements Provider<PhotoCollectionIntroFragment>, MembersInjector<PhotoCollectionIntroFragment> {
  private Binding<PublishSubject<PhotoCollectionFlowEnum>> navigationSubject;

  public PhotoCollectionIntroFragment$$InjectAdapter() {
    super("com.melmeto.ui.fragment.PhotoCollectionIntroFragment", "members/com.melmeto.ui.fragment.PhotoCollectionIntroFragment", false, PhotoCollectionIntroFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // The nested enum appears in the key under its binary name, with a $.
    this.navigationSubject = (Binding<PublishSubject<PhotoCollectionFlowEnum>>)linker.requestBinding("rx.subjects.PublishSubject<com.melmeto.ui.activity.PhotoCollectionMainActivity$PhotoCollectionFlowEnum>", PhotoCollectionIntroFragment.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Reported as a members dependency so the graph checks it during validation.
    injectMembersBindings.add(navigationSubject);
  }

  @Override public PhotoCollectionIntroFragment get() {
    PhotoCollectionIntroFragment result = new PhotoCollectionIntroFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(PhotoCollectionIntroFragment object) {
    object.navigationSubject = navigationSubject.get();
  }

}
