/*
 * Lets Dagger build PhotoCollectionUploadFragment and inject the navigation subject and the Book
 * named photoUploadsBook. attach must run first and resolves both by key, and getDependencies
 * reports them for validation. get builds and injects a new fragment. injectMembers sets the two
 * fields with no supertype step, because the fragment extends Fragment directly.
 */
package com.melmeto.ui.fragment;

import com.melmeto.ui.activity.PhotoCollectionMainActivity.PhotoCollectionFlowEnum;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import io.paperdb.Book;

import java.util.Set;

import javax.inject.Provider;

import rx.subjects.PublishSubject;

public final class PhotoCollectionUploadFragment$$InjectAdapter extends
	Binding<PhotoCollectionUploadFragment> implements Provider<PhotoCollectionUploadFragment>, MembersInjector<PhotoCollectionUploadFragment> {
  private Binding<PublishSubject<PhotoCollectionFlowEnum>> navigationSubject;
  private Binding<Book> photoUploadsBook;

  public PhotoCollectionUploadFragment$$InjectAdapter() {
    super("com.melmeto.ui.fragment.PhotoCollectionUploadFragment", "members/com.melmeto.ui.fragment.PhotoCollectionUploadFragment", false, PhotoCollectionUploadFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // This is the same subject key the other photo collection fragments request, so they all share
    // the binding the graph holds for it.
    this.navigationSubject = (Binding<PublishSubject<PhotoCollectionFlowEnum>>)linker.requestBinding("rx.subjects.PublishSubject<com.melmeto.ui.activity.PhotoCollectionMainActivity$PhotoCollectionFlowEnum>", PhotoCollectionUploadFragment.class, getClass().getClassLoader());
    this.photoUploadsBook = (Binding<Book>)linker.requestBinding("@javax.inject.Named(value=photoUploadsBook)/io.paperdb.Book", PhotoCollectionUploadFragment.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(navigationSubject);
    // Both are reported so a missing binding is found when the graph validates this fragment.
    injectMembersBindings.add(photoUploadsBook);
  }

  @Override public PhotoCollectionUploadFragment get() {
    PhotoCollectionUploadFragment result = new PhotoCollectionUploadFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(PhotoCollectionUploadFragment object) {
    object.navigationSubject = navigationSubject.get();
    object.photoUploadsBook = photoUploadsBook.get();
  }

}
