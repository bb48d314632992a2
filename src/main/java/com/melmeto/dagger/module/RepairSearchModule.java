/*
 * Declares the dependencies for the repair search activity and its fragments and dialogs, added on
 * top of the graph built from BaseActivityModule. The repair and vehicle services and the Mapbox
 * location provider are created per injection. The Fragment navigator subject and the repair flow
 * model are graph singletons, so all repair screens share one of each.
 */
package com.melmeto.dagger.module;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.melmeto.R;
import com.melmeto.dagger.BaseActivityModule;
import com.melmeto.dagger.annotation.ForActivity;
import com.melmeto.lib.service.MelmeToRetrofitClient2;
import com.melmeto.lib.service.RepairService;
import com.melmeto.lib.service.VehicleService;
import com.melmeto.rx.MapboxReactiveLocationProvider;
import com.melmeto.ui.activity.RepairSearchActivity;
import com.melmeto.ui.dialog.RepairShopSearchDialogFragment;
import com.melmeto.ui.fragment.RepairOptOutConfirmedFragment;
import com.melmeto.ui.fragment.RepairOptOutFragment;
import com.melmeto.ui.fragment.RepairScheduleFragment;
import com.melmeto.ui.fragment.RepairShopConfirmationFragment;
import com.melmeto.ui.fragment.RepairShopDetailsFragment;
import com.melmeto.ui.fragment.RepairShopDisclaimerFragment;
import com.melmeto.ui.fragment.RepairShopSearchFragment;
import com.melmeto.ui.model.RepairFlowObservableModel;
import com.melmeto.util.DataStore;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import rx.subjects.PublishSubject;

/**
 * complete = false lets this module rely on DataStore, the ForActivity Context and the Retrofit
 * client without providing them itself. The graph it is added to must bind them.
 */
@Module(
        addsTo = BaseActivityModule.class,
        injects = {
                RepairSearchActivity.class,
                RepairShopSearchFragment.class,
                RepairShopDetailsFragment.class,
                RepairScheduleFragment.class,
                RepairShopDisclaimerFragment.class,
                RepairShopConfirmationFragment.class,
                RepairShopSearchDialogFragment.class,
                RepairOptOutFragment.class,
                RepairOptOutConfirmedFragment.class
        },
        complete = false,
        library = true
)
public final class RepairSearchModule {

    // Neither service is scoped, so each injection builds a new service around the client the
    // graph injects.
    @Provides
    RepairService providesRepairService(MelmeToRetrofitClient2 client) {
        return new RepairService(client);
    }

    @Provides
    VehicleService providesVehicleService(MelmeToRetrofitClient2 client) {
        return new VehicleService(client);
    }

    @Provides
    MapboxReactiveLocationProvider providesMapboxReactiveLocationProvider(@ForActivity Context context) {
        // The access token comes from string resources read through the activity Context, so
        // callers never pass it in.
        return new MapboxReactiveLocationProvider(context, context.getString(R.string.mapbox_access_token));
    }

    // This is a singleton so that every repair screen from one graph shares the same subject.
    // Separate subjects would leave values pushed on one unseen by subscribers of another.
    @Provides
    @Singleton
    PublishSubject<Fragment> providesNavigator() {
        return PublishSubject.create();
    }

    // This is a singleton so the repair flow model, built once from the DataStore, is shared by
    // all repair screens.
    @Singleton
    @Provides
    RepairFlowObservableModel providesRepairFlowModel(DataStore dataStore) {
        return new RepairFlowObservableModel(dataStore);
    }
}
