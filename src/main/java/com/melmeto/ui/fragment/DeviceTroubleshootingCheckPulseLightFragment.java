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
import com.melmeto.databinding.DeviceTroubleshootingCheckPulseLightFragmentBinding;

import javax.inject.Inject;

import rx.subjects.PublishSubject;

/**
 * Asks whether the device light is on. Next stays disabled until an answer is chosen.
 */
public class DeviceTroubleshootingCheckPulseLightFragment extends ButteredFragment {

    private static final String TAG = "DeviceTroubleshootingCheckPulseLightFragment";

    /**
     * The activity shows every fragment pushed here.
     */
    @Inject PublishSubject<Fragment> busObservable;

    private DeviceTroubleshootingCheckPulseLightFragmentBinding binding;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The activity added DeviceTroubleshootingModule to its graph before any fragment attaches.
        ((ButteredFragmentActivity) activity).getActivityGraph().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DeviceTroubleshootingCheckPulseLightFragmentBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        binding.deviceTroubleshootingCheckPulseLightNextButton.setEnabled(false);
        return binding.getRoot();
    }

    public void onOptionSelected() {
        binding.deviceTroubleshootingCheckPulseLightNextButton.setEnabled(true);
    }

    public void onNextClicked() {
        // A lit device is reset; one without light goes straight to contacting us.
        busObservable.onNext(binding.pulseLightCheckYesOption.isChecked()
                ? new DeviceTroubleshootingResetPulseFragment()
                : new DeviceTroubleshootingContactUsFragment());
    }

    @Override
    public String getMetroTag() {
        return TAG;
    }

    @Override
    public int getMetroId() {
        return MetroID.DEVICE_TROUBLESHOOTING_CHECK_PULSE_LIGHT_FRAGMENT;
    }
}
