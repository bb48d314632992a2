/*
 * Tells Dagger's object graph how to build and fill a PhotoCollectionCompleteFragment. attach
 * resolves the binding for the Book named photoUploadsBook, and get and injectMembers then read
 * from it to set the one field.
 */
package com.melmeto.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import io.paperdb.Book;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} and {@link MembersInjector} for the {@link PhotoCollectionCompleteFragment}
 * class.
 */
public final class PhotoCollectionCompleteFragment$$InjectAdapter extends
	Binding<PhotoCollectionCompleteFragment> implements Provider<PhotoCollectionCompleteFragment>, MembersInjector<PhotoCollectionCompleteFragment> {
  private Binding<Book> photoUploadsBook;

  public PhotoCollectionCompleteFragment$$InjectAdapter() {
    super("com.melmeto.ui.fragment.PhotoCollectionCompleteFragment", "members/com.melmeto.ui.fragment.PhotoCollectionCompleteFragment", false, PhotoCollectionCompleteFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // The key includes the @Named qualifier, so only the Book bound under photoUploadsBook
    // matches, not an unqualified Book.
    this.photoUploadsBook = (Binding<Book>)linker.requestBinding("@javax.inject.Named(value=photoUploadsBook)/io.paperdb.Book", PhotoCollectionCompleteFragment.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // A members binding because the fragment is built with its no-argument constructor and filled
    // through its field.
    injectMembersBindings.add(photoUploadsBook);
  }

  @Override public PhotoCollectionCompleteFragment get() {
    PhotoCollectionCompleteFragment result = new PhotoCollectionCompleteFragment();
    injectMembers(result);
    return result;
  }

  /**
   * There is no supertype binding, since the class extends the plain support Fragment, so only
   * this field is set.
   */
  @Override public void injectMembers(PhotoCollectionCompleteFragment object) {
    object.photoUploadsBook = photoUploadsBook.get();
  }

}
