/*
 * Declares a Dagger module with no bindings that lets TripDetailsActivity and TripDetailsFragment
 * be injected on top of BaseActivityModule's graph.
 */
package com.melmeto.dagger.module;

import com.melmeto.dagger.BaseActivityModule;
import com.melmeto.ui.activity.TripDetailsActivity;
import com.melmeto.ui.fragment.TripDetailsFragment;

import dagger.Module;

@Module(
        injects = {TripDetailsActivity.class, TripDetailsFragment.class},
        addsTo = BaseActivityModule.class,
        library = true,
        complete = false
)
public class TripDetailsModule {
}
