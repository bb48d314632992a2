/*
 * Registers PhotoCollectionModule's two provider methods with a Dagger object graph by string key,
 * so the graph can reach them without reflection. getBindings hands each key to a small adapter
 * that keeps the module instance and forwards get() to the matching method. The keys must match
 * the keys the injected classes request exactly, character for character, including the Named
 * qualifier prefix, or the binding is never found.
 */
package com.melmeto.dagger.module;

import com.melmeto.ui.activity.PhotoCollectionMainActivity.PhotoCollectionFlowEnum;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import io.paperdb.Book;

import javax.inject.Provider;

import rx.subjects.PublishSubject;

public final class PhotoCollectionModule$$ModuleAdapter extends ModuleAdapter<PhotoCollectionModule> {
  /**
   * Each entry is a members-injection key for one class the module may inject, in the same order
   * as the module's injects list.
   */
  private static final String[] INJECTS = { "members/com.melmeto.ui.activity.PhotoCollectionMainActivity", "members/com.melmeto.ui.activity.PhotoCollectionCameraActivity", "members/com.melmeto.service.PhotoCollectionUploadService", "members/com.melmeto.ui.fragment.PhotoCollectionIntroFragment", "members/com.melmeto.ui.fragment.PhotoCollectionUploadFragment", "members/com.melmeto.ui.fragment.PhotoCollectionCompleteFragment", "members/com.melmeto.ui.fragment.PhotoCollectionErrorFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};

  public PhotoCollectionModule$$ModuleAdapter() {
    // After the lists come overrides false, then complete false so dependencies may come from a
    // parent graph, then library true so bindings no class uses are not reported.
    super(PhotoCollectionModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public PhotoCollectionModule newModule() {
    // The module has a no-argument constructor, so the graph can create it without being handed an
    // instance.
    return new PhotoCollectionModule();
  }

  @Override
  public void getBindings(BindingsGroup map, PhotoCollectionModule module) {
    map.contributeProvidesBinding("@javax.inject.Named(value=photoUploadsBook)/io.paperdb.Book", new ProvidesPhotoUploadsBookProvidesAdapter(module));
    map.contributeProvidesBinding("rx.subjects.PublishSubject<com.melmeto.ui.activity.PhotoCollectionMainActivity$PhotoCollectionFlowEnum>", new ProvidesNavigationSubjectProvidesAdapter(module));
  }

  public static final class ProvidesPhotoUploadsBookProvidesAdapter extends ProvidesBinding<Book> implements Provider<Book> {
    private final PhotoCollectionModule module;

    public ProvidesPhotoUploadsBookProvidesAdapter(PhotoCollectionModule module) {
      // NOT_SINGLETON means get() runs providesPhotoUploadsBook again for every injection instead
      // of caching one Book.
      super("@javax.inject.Named(value=photoUploadsBook)/io.paperdb.Book", NOT_SINGLETON, "com.melmeto.dagger.module.PhotoCollectionModule", "providesPhotoUploadsBook");
      this.module = module;
      // Marks the binding as a library binding, so the graph raises no error if nothing requests
      // it.
      setLibrary(true);
    }

    @Override
    public Book get() {
      return module.providesPhotoUploadsBook();
    }
  }

  public static final class ProvidesNavigationSubjectProvidesAdapter extends ProvidesBinding<PublishSubject<PhotoCollectionFlowEnum>> implements Provider<PublishSubject<PhotoCollectionFlowEnum>> {
    private final PhotoCollectionModule module;

    public ProvidesNavigationSubjectProvidesAdapter(PhotoCollectionModule module) {
      // IS_SINGLETON: one subject per graph.
      super("rx.subjects.PublishSubject<com.melmeto.ui.activity.PhotoCollectionMainActivity$PhotoCollectionFlowEnum>", IS_SINGLETON, "com.melmeto.dagger.module.PhotoCollectionModule", "providesNavigationSubject");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public PublishSubject<PhotoCollectionFlowEnum> get() {
      // Called once per graph because the binding is a singleton, so every class injected from
      // that graph shares this one subject.
      return module.providesNavigationSubject();
    }
  }
}
