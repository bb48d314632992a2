/*
 * Static confirmation screen. It inflates a layout with no variables set, and on each resume it
 * sets the toolbar title to the send-a-message text and clears the subtitle.
 */
package com.melmeto.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmeto.R;
import com.melmeto.base.ButteredFragment;
import com.melmeto.databinding.FragmentHelpCenterSendMessageConfirmationBinding;

/**
 * Shown in place of the send-message screen once the message was accepted.
 */
public class HelpCenterSendMessageConfirmationFragment extends ButteredFragment {
    public static final String TAG = HelpCenterSendMessageConfirmationFragment.class.getSimpleName();

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is not kept, since nothing is ever set on it.
        return FragmentHelpCenterSendMessageConfirmationBinding.inflate(inflater, container, false).getRoot();
    }

    @Override public void onResume() {
        super.onResume();
        getToolbar().doIfSome(metroToolbar -> {
            metroToolbar.setTitleNormalCase(R.string.send_a_message);
            // Clearing the subtitle removes one that the previous screen may have left.
            metroToolbar.setSubtitle("");
        });
    }

    @Override public String getMetroTag() {
        return TAG;
    }

    @Override public int getMetroId() {
        return MetroID.HELP_CENTER_SEND_MESSAGE_CONFIRMATION_FRAGMENT;
    }
}
