/*
 * Shows a payout error screen. Both of its exits, the close button handler and the toolbar
 * navigation button, finish the hosting activity.
 */
package com.melmeto.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmeto.base.ButteredFragment;
import com.melmeto.databinding.ClaimsPayoutErrorFragmentBinding;

public class ClaimsPayoutErrorFragment extends ButteredFragment {
  @Override
  @Nullable
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    ClaimsPayoutErrorFragmentBinding binding = ClaimsPayoutErrorFragmentBinding.inflate(inflater, container, false);
    // Exposes this fragment to the layout so its bindings can reach onCloseButtonClicked.
    binding.setFragment(this);
    return binding.getRoot();
  }

  @Override public void onResume() {
    super.onResume();
    // Runs only when a toolbar is present. It is set in onResume so it is applied again whenever
    // the screen resumes.
    getToolbar().doIfSome(toolbar -> {
      toolbar.setNavigationOnClickListener(v -> getActivity().finish());
    });
  }

  @Override
  public String getMetroTag() {
    return ClaimsPayoutErrorFragment.class.getSimpleName();
  }

  @Override
  public int getMetroId() {
    return MetroID.CLAIMS_PAYOUT_ERROR_FRAGMENT;
  }

  public void onCloseButtonClicked() {
    getActivity().finish();
  }
}
