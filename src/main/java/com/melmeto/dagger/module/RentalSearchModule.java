/*
 * Declares the dependencies for the rental search activity and its fragments and dialogs, added on
 * top of the graph built from BaseActivityModule. The services and the location provider are built
 * per injection. The Fragment navigator subject and the flow model are graph singletons, so every
 * screen in the flow shares the same instances.
 */
package com.melmeto.dagger.module;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.melmeto.R;
import com.melmeto.dagger.BaseActivityModule;
import com.melmeto.dagger.annotation.ForActivity;
import com.melmeto.lib.service.MelmeToRetrofitClient2;
import com.melmeto.lib.service.RentalService;
import com.melmeto.rx.MapboxReactiveLocationProvider;
import com.melmeto.ui.activity.RentalSearchActivity;
import com.melmeto.ui.dialog.RentalLocationPickupDialogFragment;
import com.melmeto.ui.dialog.RentalPickupLocationDialogFragment;
import com.melmeto.ui.fragment.RentalCarClassFragment;
import com.melmeto.ui.fragment.RentalLocationSearchFragment;
import com.melmeto.ui.fragment.RentalRequestConfirmationFragment;
import com.melmeto.ui.fragment.RentalReservationSummaryFragment;
import com.melmeto.ui.fragment.RentalScheduleFragment;
import com.melmeto.ui.model.RentalFlowObservableModel;
import com.melmeto.util.DataStore;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import rx.subjects.PublishSubject;

/**
 * complete = false lets this module depend on bindings it does not provide itself, such as
 * DataStore, the ForActivity Context and the Retrofit client. The graph it is added to must supply
 * them.
 */
@Module(
        addsTo = BaseActivityModule.class,
        injects = {
                RentalSearchActivity.class,
                RentalCarClassFragment.class,
                RentalLocationSearchFragment.class,
                RentalScheduleFragment.class,
                RentalPickupLocationDialogFragment.class,
                RentalRequestConfirmationFragment.class,
                RentalLocationPickupDialogFragment.class,
                RentalReservationSummaryFragment.class
        },
        complete = false,
        library = true
)
public final class RentalSearchModule {

    @Provides
    RentalService providesRentalService(MelmeToRetrofitClient2 client) {
        return new RentalService(client);
    }

    @Provides
    MapboxReactiveLocationProvider providesMapboxReactiveLocationProvider(@ForActivity Context context) {
        // The Mapbox access token is read from string resources through the activity Context, so
        // whoever requests the provider does not pass the token in.
        return new MapboxReactiveLocationProvider(context, context.getString(R.string.mapbox_access_token));
    }

    // This is a singleton so that every fragment injected from one graph gets the same subject. A
    // PublishSubject only delivers to its own subscribers, so separate subjects per injection
    // would not reach each other.
    @Provides
    @Singleton
    PublishSubject<Fragment> providesNavigator() {
        return PublishSubject.create();
    }

    // This is a singleton so that one flow model, built from the DataStore, is shared by all
    // screens of the rental flow.
    @Singleton
    @Provides
    RentalFlowObservableModel providesRentalFlowModel(DataStore dataStore) {
        return new RentalFlowObservableModel(dataStore);
    }
}
