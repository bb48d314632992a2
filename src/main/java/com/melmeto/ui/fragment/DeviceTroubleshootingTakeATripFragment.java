/*
 * Last troubleshooting screen. It sets itself on its layout binding, has no injected fields, and
 * onDoneClicked finishes the host activity, which ends the flow.
 */
package com.melmeto.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmeto.base.ButteredFragment;
import com.melmeto.databinding.DeviceTroubleshootingTakeATripFragmentBinding;

/**
 * Last step: the device reports again after the next trip, so done closes the flow.
 */
public class DeviceTroubleshootingTakeATripFragment extends ButteredFragment {

    private static final String TAG = "DeviceTroubleshootingTakeATripFragment";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false, so the fragment manager adds the returned root itself.
        DeviceTroubleshootingTakeATripFragmentBinding binding = DeviceTroubleshootingTakeATripFragmentBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    public void onDoneClicked() {
        // Must be called while the fragment is attached, since getActivity() returns null after
        // detach.
        getActivity().finish();
    }

    @Override
    public String getMetroTag() {
        return TAG;
    }

    @Override
    public int getMetroId() {
        return MetroID.DEVICE_TROUBLESHOOTING_TAKE_A_TRIP_FRAGMENT;
    }
}
