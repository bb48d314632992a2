/*
 * Shows that the rental request went through; its Done button finishes the hosting activity.
 */
package com.melmeto.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmeto.base.ButteredFragment;
import com.melmeto.databinding.RentalRequestConfirmationFragmentBinding;

/**
 * Last rental screen, shown once the rental request was accepted.
 */
public class RentalRequestConfirmationFragment extends ButteredFragment {
    public static final String TAG = RentalRequestConfirmationFragment.class.getSimpleName();

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RentalRequestConfirmationFragmentBinding binding = RentalRequestConfirmationFragmentBinding.inflate(inflater, container, false);
        // The layout reaches onDoneButtonClick through the bound fragment.
        binding.setFragment(this);
        return binding.getRoot();
    }

    public void onDoneButtonClick() {
        // Closes the hosting activity itself instead of popping this fragment, unlike the back
        // arrows of the other rental steps.
        getActivity().finish();
    }

    @Override public String getMetroTag() {
        return TAG;
    }

    /**
     * The rental screens have no drawer item of their own.
     */
    @Override public int getMetroId() {
        return 0;
    }
}
