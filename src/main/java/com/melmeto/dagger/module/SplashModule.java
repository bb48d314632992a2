/*
 * Supplies AuthenticationService for SplashTakeover, building a new one around the
 * MelmeToRetrofitClient2 that the graph built from BaseActivityModule supplies, since this module
 * binds no client itself.
 */
package com.melmeto.dagger.module;

import com.melmeto.dagger.BaseActivityModule;
import com.melmeto.lib.service.AuthenticationService;
import com.melmeto.lib.service.MelmeToRetrofitClient2;
import com.melmeto.ui.dialog.SplashTakeover;

import dagger.Provides;

@dagger.Module(
    addsTo = BaseActivityModule.class,
    injects = {
        SplashTakeover.class
    },
    complete = false,
    library = true
)
public class SplashModule {
  @Provides
  AuthenticationService providesAuthenticationService(MelmeToRetrofitClient2 client) {
    return new AuthenticationService(client);
  }
}
