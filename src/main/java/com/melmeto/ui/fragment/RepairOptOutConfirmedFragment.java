/*
 * Shows a fixed confirmation view with no input or state of its own, which the opt-out screen puts
 * into its bottom layout once the decline request succeeds; it reports the same metro id as the
 * other repair screens.
 */
package com.melmeto.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmeto.base.ButteredFragment;
import com.melmeto.databinding.RepairOptOutConfirmedFragmentBinding;

/**
 * Confirmation shown at the bottom of the opt-out screen once the opt-out was accepted.
 */
public class RepairOptOutConfirmedFragment extends ButteredFragment {
    public static final String TAG = RepairOptOutConfirmedFragment.class.getSimpleName();

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated with attachToParent false because the fragment manager adds the
        // returned root to the container itself.
        return RepairOptOutConfirmedFragmentBinding.inflate(inflater, container, false).getRoot();
    }

    @Override public String getMetroTag() {
        return TAG;
    }

    @Override public int getMetroId() {
        return MetroID.CLAIMS_REPAIR_ACTIVITY;
    }
}
