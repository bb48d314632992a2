/*
 * Shows a full-screen, untitled dialog introducing Ava. show adds a new instance under a fixed
 * tag, onCreate sets the style, and onCreateView inflates the data-bound layout and hands it this
 * fragment.
 */
package com.melmeto.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmeto.R;
import com.melmeto.databinding.AvaEducationTakeoverBinding;

/**
 * Full-screen introduction to Ava, the claims assistant whose badge marks the steps it handles.
 * Both the dismiss icon and the button close it.
 */
public class AvaEducationTakeoverDialogFragment extends DialogFragment {

    /**
     * Tag under which show adds the dialog, so callers can find it with findFragmentByTag.
     */
    private static final String TAG = "AvaEducationTakeoverDialogFragment";

    public static void show(FragmentManager fragmentManager) {
        new AvaEducationTakeoverDialogFragment().show(fragmentManager, TAG);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because the style is read when the dialog is created, which happens
        // after this and before onCreateView.
        setStyle(STYLE_NO_TITLE, R.style.Theme_AppCompat_Light_NoActionBar_FullScreen);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        AvaEducationTakeoverBinding binding = AvaEducationTakeoverBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }
}
