/*
 * Describes an injection module for DandelionTripsFragment that is added on top of a
 * BaseActivityModule graph, which must supply the Context, TripService and Bus the presenter
 * needs.
 */
package com.melmeto.dagger.module;

import android.content.Context;

import com.melmeto.dagger.BaseActivityModule;
import com.melmeto.dagger.annotation.ForActivity;
import com.melmeto.dagger.annotation.UiThreadBus;
import com.melmeto.lib.service.TripService;
import com.melmeto.ui.fragment.DandelionTripsFragment;
import com.melmeto.ui.presenter.DandelionTripsCoordinatorLayoutPresenter;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

@Module(
        injects = {
                DandelionTripsFragment.class,
        },
        addsTo = BaseActivityModule.class,
        library = true,
        complete = false
)
public class DandelionTripsModule {

    private final DandelionTripsFragment fragment;

    public DandelionTripsModule(DandelionTripsFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    DandelionTripsCoordinatorLayoutPresenter providesPresenter(@ForActivity Context context, TripService tripService,
                                                               @UiThreadBus Bus bus) {
        // getChildFragmentManager is read on every provide call, so each presenter gets the
        // fragment's child manager as it is at injection time, along with the fragment itself.
        return new DandelionTripsCoordinatorLayoutPresenter(context, fragment, tripService, fragment.getChildFragmentManager(), bus);
    }

}
