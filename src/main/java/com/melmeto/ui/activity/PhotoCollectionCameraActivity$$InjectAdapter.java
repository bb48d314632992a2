/*
 * Resolves and applies the dependencies that the photo camera activity needs: its RxPermissions
 * helper, the Book qualified as "photoUploadsBook", and whatever its BaseDaggerActivity base class
 * injects. The Linker calls attach first to resolve the three bindings, and getDependencies
 * reports them. After that, get or injectMembers can read from those bindings. injectMembers fills
 * this class's two fields and then passes the same object to the base-class member binding.
 */
package com.melmeto.ui.activity;

import com.melmeto.base.BaseDaggerActivity;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import io.paperdb.Book;

import java.util.Set;

import javax.inject.Provider;

/**
 * Injecting all required dependencies for this activity.
 */
public final class PhotoCollectionCameraActivity$$InjectAdapter extends Binding<PhotoCollectionCameraActivity> implements Provider<PhotoCollectionCameraActivity>, MembersInjector<PhotoCollectionCameraActivity> {
  private Binding<RxPermissions> rxPermissions;
  private Binding<Book> photoUploadsBook;
  private Binding<BaseDaggerActivity> supertype;

  public PhotoCollectionCameraActivity$$InjectAdapter() {
    // Registers the provider key and the "members/" key for the activity, passes false for the
    // singleton flag, and names the class that owns the binding.
    super("com.melmeto.ui.activity.PhotoCollectionCameraActivity", "members/com.melmeto.ui.activity.PhotoCollectionCameraActivity", false, PhotoCollectionCameraActivity.class);
  }

  @Override public void attach(Linker linker) {
    rxPermissions = (Binding<RxPermissions>) linker.requestBinding("com.tbruyelle.rxpermissions.RxPermissions", PhotoCollectionCameraActivity.class, getClass().getClassLoader());
    // The key has to match the @Named("photoUploadsBook") qualifier on the field, or the Linker
    // resolves a different Book binding.
    photoUploadsBook = (Binding<Book>) linker.requestBinding("@javax.inject.Named(value=photoUploadsBook)/io.paperdb.Book", PhotoCollectionCameraActivity.class, getClass().getClassLoader());
    // The "members/" prefix requests the base class's field injector rather than a provider of
    // BaseDaggerActivity instances.
    supertype = (Binding<BaseDaggerActivity>) linker.requestBinding("members/com.melmeto.base.BaseDaggerActivity", PhotoCollectionCameraActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three are listed only as member-injection dependencies, because get uses the no-argument
    // constructor and needs nothing else.
    injectMembersBindings.add(rxPermissions);
    injectMembersBindings.add(photoUploadsBook);
    injectMembersBindings.add(supertype);
  }

  @Override public PhotoCollectionCameraActivity get() {
    PhotoCollectionCameraActivity result = new PhotoCollectionCameraActivity();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(PhotoCollectionCameraActivity object) {
    object.rxPermissions = rxPermissions.get();
    object.photoUploadsBook = photoUploadsBook.get();
    supertype.injectMembers(object);
  }

}
