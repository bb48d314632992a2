/*
 * Lets Dagger build PhotoCollectionErrorFragment and inject its navigation subject and the photo
 * uploads Book. attach resolves both bindings, the Book through its @Named qualifier, and must run
 * before get or injectMembers. The fragment extends Fragment directly, so there is no supertype
 * binding, and injectMembers sets the two fields and stops.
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

public final class PhotoCollectionErrorFragment$$InjectAdapter extends
	Binding<PhotoCollectionErrorFragment> implements Provider<PhotoCollectionErrorFragment>, MembersInjector<PhotoCollectionErrorFragment> {
  private Binding<PublishSubject<PhotoCollectionFlowEnum>> navigationSubject;
  private Binding<Book> photoUploadsBook;

  public PhotoCollectionErrorFragment$$InjectAdapter() {
    super("com.melmeto.ui.fragment.PhotoCollectionErrorFragment", "members/com.melmeto.ui.fragment.PhotoCollectionErrorFragment", false, PhotoCollectionErrorFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    this.navigationSubject = (Binding<PublishSubject<PhotoCollectionFlowEnum>>)linker.requestBinding("rx.subjects.PublishSubject<com.melmeto.ui.activity.PhotoCollectionMainActivity$PhotoCollectionFlowEnum>", PhotoCollectionErrorFragment.class, getClass().getClassLoader());
    // The key includes the qualifier, so only a Book bound as @Named("photoUploadsBook") matches.
    this.photoUploadsBook = (Binding<Book>)linker.requestBinding("@javax.inject.Named(value=photoUploadsBook)/io.paperdb.Book", PhotoCollectionErrorFragment.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are reported so the graph can check them when it validates this fragment.
    injectMembersBindings.add(navigationSubject);
    injectMembersBindings.add(photoUploadsBook);
  }

  @Override public PhotoCollectionErrorFragment get() {
    PhotoCollectionErrorFragment result = new PhotoCollectionErrorFragment();
    // Each call builds and injects a separate fragment.
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(PhotoCollectionErrorFragment object) {
    object.navigationSubject = navigationSubject.get();
    object.photoUploadsBook = photoUploadsBook.get();
  }

}
