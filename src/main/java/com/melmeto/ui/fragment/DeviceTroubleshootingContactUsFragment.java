/*
 * The last troubleshooting screen, with two actions wired through data binding. One starts
 * HelpCenterActivity on top of the current activity; the other finishes the host activity. Unlike
 * the earlier steps it needs no injection, since it pushes no fragment onto the bus.
 */
package com.melmeto.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmeto.base.ButteredFragment;
import com.melmeto.databinding.DeviceTroubleshootingContactUsFragmentBinding;
import com.melmeto.ui.activity.HelpCenterActivity;

/**
 * Shown when the device does not respond: offers the help center or closes the flow.
 */
public class DeviceTroubleshootingContactUsFragment extends ButteredFragment {

    private static final String TAG = "DeviceTroubleshootingContactUsFragment";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DeviceTroubleshootingContactUsFragmentBinding binding = DeviceTroubleshootingContactUsFragmentBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    public void onHelpCenterClicked() {
        // Started without flags, so the troubleshooting activity stays underneath and back returns
        // to this screen.
        startActivity(new Intent(getActivity(), HelpCenterActivity.class));
    }

    public void onDoneClicked() {
        // Finishing the host closes every troubleshooting screen at once instead of stepping back
        // through them.
        getActivity().finish();
    }

    @Override
    public String getMetroTag() {
        return TAG;
    }

    @Override
    public int getMetroId() {
        return MetroID.DEVICE_TROUBLESHOOTING_CONTACT_US_FRAGMENT;
    }
}
