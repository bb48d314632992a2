/*
 * Shows guidance on finding bank details and returns to the previous screen when the view model
 * signals through a shared subject. The toolbar is hidden while this view is built.
 * ClaimsPayoutInfoFragment makes it visible again in its onResume.
 */
package com.melmeto.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmeto.base.ButteredFragment;
import com.melmeto.databinding.ClaimsPayoutFindBankInfoFragmentBinding;
import com.melmeto.ui.model.item.ClaimsPayoutFindBankInfoFragmentModel;

import rx.subjects.PublishSubject;

public class ClaimsPayoutFindBankInfoFragment extends ButteredFragment {
  ClaimsPayoutFindBankInfoFragmentBinding binding;
  PublishSubject bankInfoPublishSubject = PublishSubject.create();

  @Override
  @Nullable
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    binding = ClaimsPayoutFindBankInfoFragmentBinding.inflate(inflater, container, false);
    binding.setViewModel(new ClaimsPayoutFindBankInfoFragmentModel(bankInfoPublishSubject));
    // Any emission calls onBackPressed, so the user goes back within the activity instead of
    // finishing it.
    bankInfoPublishSubject.subscribe(o -> getActivity().onBackPressed());
    getToolbar().doIfSome(metroToolbar -> metroToolbar.setVisibility(View.GONE));
    return binding.getRoot();
  }

  @Override
  public String getMetroTag() {
    return ClaimsPayoutFindBankInfoFragment.class.getSimpleName();
  }

  @Override
  public int getMetroId() {
    return MetroID.CLAIMS_PAYOUT_FIND_BANK_INFO;
  }
}
