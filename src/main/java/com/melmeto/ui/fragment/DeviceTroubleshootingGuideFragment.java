/*
 * The entry screen of the device troubleshooting flow. Its layout calls startTroubleshootingFlow,
 * which pushes a new pulse-light check fragment onto the injected subject for the activity to
 * show. Injection from the activity graph happens in onAttach, so busObservable is set before the
 * view exists or can be clicked.
 */
package com.melmeto.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmeto.base.ButteredFragment;
import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.databinding.DeviceTroubleshootingGuideFragmentBinding;

import javax.inject.Inject;

import rx.subjects.PublishSubject;

/**
 * First troubleshooting screen; its button starts the steps with the pulse light check.
 */
public class DeviceTroubleshootingGuideFragment extends ButteredFragment {

    private static final String TAG = "DeviceTroubleshootingGuideFragment";

    /**
     * The activity shows every fragment pushed here.
     */
    @Inject PublishSubject<Fragment> busObservable;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The activity added DeviceTroubleshootingModule to its graph before any fragment attaches.
        ((ButteredFragmentActivity) activity).getActivityGraph().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DeviceTroubleshootingGuideFragmentBinding binding = DeviceTroubleshootingGuideFragmentBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    public void startTroubleshootingFlow() {
        // Each call creates a new fragment, so pressing twice pushes two of them. The subscriber,
        // not this screen, decides how each one is added.
        busObservable.onNext(new DeviceTroubleshootingCheckPulseLightFragment());
    }

    @Override
    public String getMetroTag() {
        return TAG;
    }

    @Override
    public int getMetroId() {
        return MetroID.DEVICE_TROUBLESHOOTING_GUIDE_FRAGMENT;
    }
}
