/*
 * Builds the vehicle overview screen, which holds a map and a bottom-sheet recycler driven by a
 * data-binding view model. onAttach injects the fields from the activity's graph extended with
 * DandelionOverviewModule. onCreateView runs after onAttach, so the fields are already set when
 * the view model is constructed from them. A PublishSubject shared with the view model carries
 * loading flags to the map's ParallaxBehavior, and the subscription lasts from onCreateView until
 * onDestroyView. The lifecycle callbacks are forwarded to the map view in the binding.
 */
package com.melmeto.ui.fragment;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmeto.R;
import com.melmeto.base.ButteredFragment;
import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.dagger.module.DandelionOverviewModule;
import com.melmeto.databinding.DandelionOverviewFragmentBinding;
import com.melmeto.lib.service.BillingService;
import com.melmeto.lib.service.MelmeToRetrofitClient2;
import com.melmeto.lib.service.ReferService;
import com.melmeto.lib.service.StreetSweepingService;
import com.melmeto.lib.service.TripService;
import com.melmeto.lib.service.VehicleService;
import com.melmeto.navigator.AbstractNavigator;
import com.melmeto.ui.behavior.ParallaxBehavior;
import com.melmeto.ui.model.DandelionOverviewFragmentModel;
import com.melmeto.util.DataStore;
import com.melmeto.util.PackageManagerUtil;

import dagger.ObjectGraph;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscription;
import rx.subjects.PublishSubject;

public class DandelionOverviewFragment extends ButteredFragment {

    /**
     * ID and TAG are returned from getMetroId and getMetroTag.
     */
    public static final int ID = MetroID.OVERVIEW_FRAGMENT;
    public static final String TAG = "OverviewFragment";

    @Inject
    AbstractNavigator navigator;
    @Inject
    VehicleService vehicleService;
    @Inject
    TripService tripService;
    @Inject
    DataStore dataStore;
    @Inject
    BillingService billingService;
    @Inject
    PackageManagerUtil packageManagerUtil;
    @Inject
    StreetSweepingService streetSweepingService;
    /**
     * The qualifier must match the key requested by the inject adapter, or injection fails to
     * resolve.
     */
    @Inject
    @Named("refreshSubject")
    PublishSubject refreshPublishSubject;
    @Inject
    LocalBroadcastManager localBroadcastManager;
    @Inject
    ReferService referService;
    @Inject
    SharedPreferences preferences;
    @Inject
    MelmeToRetrofitClient2 client;

    Toolbar toolbar;
    DandelionOverviewFragmentBinding binding;
    /**
     * Created once per fragment instance and handed to the view model, which pushes loading flags
     * through it to the map behavior.
     */
    PublishSubject<Boolean> isLoadingPublishSubject = PublishSubject.create();
    Subscription isLoadingSubscription;


    ObjectGraph objectGraph;
    /**
     * Injection runs only on the first attach; later attaches rebuild objectGraph but keep the
     * dependencies that were injected first.
     */
    private boolean mFirstAttach = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DandelionOverviewFragmentBinding.inflate(inflater, container, false);
        binding.setViewModel(new DandelionOverviewFragmentModel(getContext(), dataStore, vehicleService, packageManagerUtil, tripService, navigator, streetSweepingService, billingService, referService, refreshPublishSubject, getActivity().getSupportFragmentManager(), localBroadcastManager, preferences, isLoadingPublishSubject, client));
        // The title and subtitle are set only when a toolbar is present; the subtitle is built
        // from the current vehicle held in DataStore.
        getToolbar().doIfSome(toolbar -> {
            toolbar.setTitle(R.string.menu_overview);
            toolbar.setSubtitle(dataStore.getCurrentVehicle().toTitleString());
        });

        // The map view receives the saved state before any other use, and its later lifecycle
        // calls depend on this one.
        binding.map.onCreate(savedInstanceState);
        binding.overviewBottomsheetRecycler.setHasFixedSize(false);

        ParallaxBehavior parallaxBehavior = ParallaxBehavior.from(binding.map);
        // Starts in the loading state, because a PublishSubject does not replay values emitted
        // before the subscription on the next line.
        parallaxBehavior.setIsLoading(true);
        isLoadingSubscription = isLoadingPublishSubject.subscribe(isLoading -> parallaxBehavior.setIsLoading(isLoading));
        return binding.getRoot();
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        objectGraph = (((ButteredFragmentActivity) activity)).getActivityGraph().plus(new DandelionOverviewModule());
        if (mFirstAttach) {
            objectGraph.inject(this);
            mFirstAttach = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.map.onResume();
        // The view model is told each time the fragment resumes, not only on first display.
        binding.getViewModel().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.map.onPause();
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing here stops loading flags from reaching the behavior of a destroyed view,
        // and the null check plus reset makes a repeated call harmless.
        if (isLoadingSubscription != null) {
            isLoadingSubscription.unsubscribe();
            isLoadingSubscription = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        objectGraph = null;
        super.onDestroy();
        // The map is destroyed after the superclass has finished its own onDestroy.
        binding.map.onDestroy();
    }

    @Override
    public String getMetroTag() {
        return TAG;
    }

    @Override
    public int getMetroId() {
        return ID;
    }
}
