/*
 * Supplies the RsaActivity scope with two things: a shared PublishSubject carrying Fragment
 * values, and an RsaFlowObservableModel built on DataStore. DataStore is not provided here, so the
 * graph this module joins must supply it.
 */
package com.melmeto.dagger.module;

import android.support.v4.app.Fragment;

import com.melmeto.ui.activity.RsaActivity;
import com.melmeto.ui.fragment.RsaDetailsFragment;
import com.melmeto.ui.fragment.RsaWelcomeFragment;
import com.melmeto.ui.model.RsaFlowObservableModel;
import com.melmeto.util.DataStore;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import rx.subjects.PublishSubject;

@Module(library = true, complete = false,
  injects = {
    RsaActivity.class,
    RsaWelcomeFragment.class,
    RsaDetailsFragment.class,
  })
public class RsaActivityModule {

  // @Singleton gives every injected class in one graph the same subject, so whatever posts
  // fragments and whatever subscribes share one stream.
  @Provides @Singleton public PublishSubject<Fragment> providesBusObservable() {
    return PublishSubject.create();
  }

  @Provides @Singleton public RsaFlowObservableModel providesAgeroRsaRespones(DataStore dataStore) {
    return new RsaFlowObservableModel(dataStore);
  }
}
