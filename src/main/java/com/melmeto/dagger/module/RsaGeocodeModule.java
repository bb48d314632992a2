/*
 * Provides two location providers for RsaGeocodeFragment, each built from the @ForActivity Context
 * that a BaseActivityModule-based graph must supply.
 */
package com.melmeto.dagger.module;

import android.content.Context;

import com.melmeto.R;
import com.melmeto.dagger.BaseActivityModule;
import com.melmeto.dagger.annotation.ForActivity;
import com.melmeto.rx.MapboxReactiveLocationProvider;
import com.melmeto.ui.fragment.RsaGeocodeFragment;

import dagger.Module;
import dagger.Provides;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

@Module(
  injects = {
    RsaGeocodeFragment.class
  },
  addsTo = BaseActivityModule.class,
  complete = false
)
public class RsaGeocodeModule {

  // Without @Singleton, every injection point receives its own instance.
  @Provides ReactiveLocationProvider providesReactiveLocationProvider(@ForActivity Context context) {
    return new ReactiveLocationProvider(context);
  }

  @Provides MapboxReactiveLocationProvider providesMapboxReactiveLocationProvider(@ForActivity Context context) {
    // The token is read from string resources on each call, so it comes from the Context passed in
    // rather than being stored in the module.
    return new MapboxReactiveLocationProvider(context, context.getString(R.string.mapbox_access_token));
  }
}
