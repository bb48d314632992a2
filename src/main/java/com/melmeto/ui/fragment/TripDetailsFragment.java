/*
 * Shows one trip from a month response through data binding, with a TripDetailsFragmentModel built
 * from the trip argument. The trip field is filled from the fragment arguments by
 * TripDetailsFragmentBuilder.injectArguments. onCreateView uses it as it stands, so the arguments
 * must be injected before the view is created. On attach the activity graph is extended with a
 * TripDetailsModule and injected into the fragment once. onResume names the trip image for the
 * shared element transition and resumes the activity's postponed enter transition, and onPause
 * removes the name again.
 */
package com.melmeto.ui.fragment;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.melmeto.base.ButteredFragment;
import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.dagger.module.TripDetailsModule;
import com.melmeto.databinding.TripDetailsFragmentBinding;
import com.melmeto.response.TripMonthResponse;
import com.melmeto.ui.fragment.bundler.TripMonthArgsBundler;
import com.melmeto.ui.model.TripDetailsFragmentModel;

import dagger.ObjectGraph;

@FragmentWithArgs
public class TripDetailsFragment extends ButteredFragment {

    private static final String TAG = "TripDetailsFragment";
    /**
     * Set in onCreateView; onResume and onPause read tripImage through it, so they rely on the
     * view already existing.
     */
    TripDetailsFragmentBinding binding;
    ObjectGraph objectGraph;
    /**
     * The bundler writes the trip into the arguments Bundle and reads it back; the builder stores
     * it under the key "trip".
     */
    @Arg(bundler = TripMonthArgsBundler.class) TripMonthResponse.MonthModel.TripModel trip;
    private boolean mFirstAttach = true;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = TripDetailsFragmentBinding.inflate(inflater, container, false);
        binding.setViewModel(new TripDetailsFragmentModel(getContext(), trip));

        return binding.getRoot();
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.objectGraph = ((ButteredFragmentActivity) activity).getActivityGraph().plus(new TripDetailsModule());
        // Injection happens only on the first attach; a reattach still replaces objectGraph.
        if (mFirstAttach) {
            objectGraph.inject(this);
            mFirstAttach = false;
        }
    }

    @Override public void onResume() {
        super.onResume();

        // Set the shared element transition name, then resume the postponed enter transition
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Transition names exist only from API 21 on, hence the version check.
            binding.tripImage.setTransitionName("tripImage");
        }
        // Called on every API level; ActivityCompat does nothing below API 21, where enter
        // transitions are not postponed.
        ActivityCompat.startPostponedEnterTransition(getActivity());
    }

    @Override public void onPause() {
        super.onPause();

        // Clear the transition name while paused
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.tripImage.setTransitionName("");
        }
    }

    @Override public String getMetroTag() {
        return TAG;
    }

    @Override public int getMetroId() {
        return MetroID.TRIP_DETAILS_FRAGMENT;
    }
}
