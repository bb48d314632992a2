/*
 * Displays the closing screen of the roadside flow. Its details text names the notification label
 * passed in as an argument, and close finishes the activity.
 */
package com.melmeto.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.melmeto.R;
import com.melmeto.base.ButteredFragment;
import com.melmeto.databinding.RsaCompletedFragmentBinding;

/**
 * Last screen of the roadside flow, shown once the request was accepted.
 */
@FragmentWithArgs
public class RsaCompletedFragment extends ButteredFragment {
    public static final String TAG = RsaCompletedFragment.class.getSimpleName();

    /**
     * The chosen notification preference's label, named in the details text.
     */
    @Arg @StringRes int primaryUiResource;

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RsaCompletedFragmentBinding binding = RsaCompletedFragmentBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    public String getDetailsText() {
        // getString fails with a resource-not-found error if primaryUiResource was never set and
        // is still 0. The label is lowercased in the default locale before it goes into the
        // template, so a label Text reads as text.
        return getString(R.string.rsa_completed_details, getString(primaryUiResource).toLowerCase());
    }

    public void close() {
        // Ends the whole host activity, not only this fragment.
        getActivity().finish();
    }

    @Override public String getMetroTag() {
        return TAG;
    }

    @Override public int getMetroId() {
        return MetroID.RSA_COMPLETE_FRAGMENT;
    }
}
