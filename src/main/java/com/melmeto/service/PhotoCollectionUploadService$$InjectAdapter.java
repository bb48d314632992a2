/*
 * Dagger 1 binding that builds a PhotoCollectionUploadService and fills its client and
 * photoUploadsBook fields. The linker first calls attach to resolve both dependencies by key, the
 * book under the Named qualifier photoUploadsBook; getDependencies then reports them as
 * member-injection bindings. get creates the service with its no-argument constructor and hands it
 * to injectMembers, which copies each binding's current value into the fields, so attach must run
 * before either.
 */
package com.melmeto.service;

import com.melmeto.lib.service.MelmeToRetrofitClient2;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import io.paperdb.Book;

import java.util.Set;

import javax.inject.Provider;

public final class PhotoCollectionUploadService$$InjectAdapter extends Binding<PhotoCollectionUploadService> implements Provider<PhotoCollectionUploadService>, MembersInjector<PhotoCollectionUploadService> {
  private Binding<MelmeToRetrofitClient2> client;
  private Binding<Book> photoUploadsBook;

  public PhotoCollectionUploadService$$InjectAdapter() {
    // The false argument marks this binding as not a singleton.
    super("com.melmeto.service.PhotoCollectionUploadService", "members/com.melmeto.service.PhotoCollectionUploadService", false, PhotoCollectionUploadService.class);
  }

  @Override public void attach(Linker linker) {
    client = (Binding<MelmeToRetrofitClient2>)linker.requestBinding("com.melmeto.lib.service.MelmeToRetrofitClient2", PhotoCollectionUploadService.class, getClass().getClassLoader());
    photoUploadsBook = (Binding<Book>)linker.requestBinding("@javax.inject.Named(value=photoUploadsBook)/io.paperdb.Book", PhotoCollectionUploadService.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(client);
    injectMembersBindings.add(photoUploadsBook);
  }

  @Override public PhotoCollectionUploadService get() {
    PhotoCollectionUploadService result = new PhotoCollectionUploadService();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(PhotoCollectionUploadService object) {
    object.client = client.get();
    object.photoUploadsBook = photoUploadsBook.get();
  }

}
