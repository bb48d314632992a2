package com.melmeto.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmeto.R;
import com.melmeto.base.ButteredFragment;
import com.melmeto.databinding.FragmentHelpCenterBinding;
import com.melmeto.ui.model.HelpCenterFragmentViewModel;

/**
 * Help center start screen: popular questions, external help links and the send-message entry.
 */
public class HelpCenterFragment extends ButteredFragment {
    public static final String TAG = HelpCenterFragment.class.getSimpleName();

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentHelpCenterBinding binding = FragmentHelpCenterBinding.inflate(inflater, container, false);
        // Questions pair with answers and names with urls by index.
        binding.setViewModel(new HelpCenterFragmentViewModel(getFragmentManager(),
                getResources().getStringArray(R.array.help_center_faq_questions),
                getResources().getStringArray(R.array.help_center_faq_answers),
                getResources().getStringArray(R.array.help_center_external_sources_names),
                getResources().getStringArray(R.array.help_center_external_sources_urls)));
        return binding.getRoot();
    }

    @Override public void onResume() {
        super.onResume();
        // Resets the title when returning from a question or the send-message screen.
        getToolbar().doIfSome(metroToolbar -> {
            metroToolbar.setTitleNormalCase(R.string.menu_help_and_support);
            metroToolbar.setSubtitle("");
        });
    }

    @Override public String getMetroTag() {
        return TAG;
    }

    @Override public int getMetroId() {
        return MetroID.HELP_CENTER_FRAGMENT;
    }
}
