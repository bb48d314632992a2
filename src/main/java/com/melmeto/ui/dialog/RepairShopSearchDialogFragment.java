/*
 * A single informational dialog bound to this fragment; its only action, continueClick, dismisses
 * it. show adds it under TAG with no target or arguments, so it holds no state and returns nothing
 * to the caller.
 */
package com.melmeto.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmeto.base.ButteredDialogFragment;
import com.melmeto.databinding.RepairShopSearchDialogFragmentBinding;

/**
 * Explains the benefits of in-network shops over the first repair search results.
 */
public class RepairShopSearchDialogFragment extends ButteredDialogFragment {
    public static final String TAG = RepairShopSearchDialogFragment.class.getSimpleName();

    /**
     * Exposed as a public field so the layout binding can set it as the button's listener.
     */
    public final View.OnClickListener continueClick = view -> dismiss();

    public static void show(FragmentManager fragmentManager) {
        new RepairShopSearchDialogFragment().show(fragmentManager, TAG);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RepairShopSearchDialogFragmentBinding binding = RepairShopSearchDialogFragmentBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }
}
