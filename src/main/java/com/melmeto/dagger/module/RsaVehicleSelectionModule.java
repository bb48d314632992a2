/*
 * Lets a graph built on BaseActivityModule inject RsaVehicleSelectionFragment. The module adds no
 * bindings, so every dependency of the fragment must already be bound in that parent graph.
 */
package com.melmeto.dagger.module;

import com.melmeto.dagger.BaseActivityModule;
import com.melmeto.ui.fragment.RsaVehicleSelectionFragment;

import dagger.Module;

@Module(library = true, complete = false, addsTo = BaseActivityModule.class,
  injects = {
    RsaVehicleSelectionFragment.class,
  })
public class RsaVehicleSelectionModule {
}
