/*
 * Lets Dagger 1 create and fill a PhotoCollectionMainActivity. attach looks up three bindings by
 * key from the linker, and getDependencies reports all three as members-injection dependencies.
 * injectMembers copies the navigation subject and the Book named photoUploadsBook into the
 * activity's fields, then passes the object to the BaseDaggerActivity members binding. attach must
 * run before get or injectMembers, because the binding fields stay null until it does.
 */
package com.melmeto.ui.activity;

import com.melmeto.base.BaseDaggerActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import io.paperdb.Book;

import java.util.Set;

import javax.inject.Provider;

import rx.subjects.PublishSubject;

/**
 * Dagger adapter that provides {@link PhotoCollectionMainActivity} and injects its fields.
 */
public final class PhotoCollectionMainActivity$$InjectAdapter extends Binding<PhotoCollectionMainActivity>
		implements Provider<PhotoCollectionMainActivity>, MembersInjector<PhotoCollectionMainActivity> {
	private Binding<PublishSubject<PhotoCollectionMainActivity.PhotoCollectionFlowEnum>> navigationSubject;
	private Binding<Book> photoUploadsBook;
	private Binding<BaseDaggerActivity> supertype;

	public PhotoCollectionMainActivity$$InjectAdapter() {
		// The first key is the provide key and the second is the members key; false marks the
		// binding as not a singleton, so each get builds a new activity.
		super("com.melmeto.ui.activity.PhotoCollectionMainActivity", "members/com.melmeto.ui.activity.PhotoCollectionMainActivity", false, PhotoCollectionMainActivity.class);
	}

	@Override
	public void attach(Linker linker) {
		navigationSubject = (Binding<PublishSubject<PhotoCollectionMainActivity.PhotoCollectionFlowEnum>>) linker.requestBinding("rx.subjects.PublishSubject<com.melmeto.ui.activity.PhotoCollectionMainActivity$PhotoCollectionFlowEnum>", PhotoCollectionMainActivity.class, getClass().getClassLoader());
		photoUploadsBook = (Binding<Book>) linker.requestBinding("@javax.inject.Named(value=photoUploadsBook)/io.paperdb.Book", PhotoCollectionMainActivity.class, getClass().getClassLoader());
		// The trailing flags are mustHaveInjections=false and library=true, so the base class may
		// contribute no injected fields without linking failing.
		supertype = (Binding<BaseDaggerActivity>) linker.requestBinding("members/com.melmeto.base.BaseDaggerActivity", PhotoCollectionMainActivity.class, getClass().getClassLoader(), false, true);
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		injectMembersBindings.add(navigationSubject);
		injectMembersBindings.add(photoUploadsBook);
		injectMembersBindings.add(supertype);
	}

	@Override
	public PhotoCollectionMainActivity get() {
		PhotoCollectionMainActivity result = new PhotoCollectionMainActivity();
		injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(PhotoCollectionMainActivity object) {
		object.navigationSubject = navigationSubject.get();
		object.photoUploadsBook = photoUploadsBook.get();
		// Subclass fields are assigned first, and then the base class fills its own injected
		// fields on the same object.
		supertype.injectMembers(object);
	}

}
