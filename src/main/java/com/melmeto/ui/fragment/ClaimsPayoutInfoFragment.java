/*
 * Shows payout information for one claim and payment. claim and paymentId come from fragment
 * arguments. dataStore is injected in onAttach from the activity graph extended with ClaimsModule.
 * onCreateView passes all three, along with the context and fragment manager, into the view model.
 * onResume makes the toolbar visible, titles it with the claim id and sends navigation back
 * through onBackPressed.
 */
package com.melmeto.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.melmeto.R;
import com.melmeto.base.ButteredFragment;
import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.dagger.module.ClaimsModule;
import com.melmeto.databinding.ClaimsPayoutInfoFragmentBinding;
import com.melmeto.response.ClaimsManagementClaimV7;
import com.melmeto.ui.fragment.bundler.ClaimArgsBundler;
import com.melmeto.ui.model.item.ClaimsPayoutInfoFragmentModel;
import com.melmeto.util.DataStore;

import dagger.ObjectGraph;

import javax.inject.Inject;

@FragmentWithArgs
public class ClaimsPayoutInfoFragment extends ButteredFragment {
  public static final String TAG = ClaimsPayoutInfoFragment.class.getSimpleName();
  ObjectGraph objectGraph;
  /**
   * Injection happens on the first attach only, while objectGraph is rebuilt on every attach.
   */
  private boolean mFirstAttach = true;
  @Arg(bundler = ClaimArgsBundler.class) ClaimsManagementClaimV7 claim;
  @Arg String paymentId;
  ClaimsPayoutInfoFragmentBinding binding;
  @Inject DataStore dataStore;

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    binding = ClaimsPayoutInfoFragmentBinding.inflate(inflater, container, false);
    // dataStore is already set here because onAttach runs before onCreateView in the fragment
    // lifecycle.
    binding.setViewModel(new ClaimsPayoutInfoFragmentModel(getContext(), getFragmentManager(), dataStore, claim, paymentId));
    return binding.getRoot();
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    objectGraph = ((ButteredFragmentActivity) activity).getActivityGraph().plus(new ClaimsModule());
    if (mFirstAttach) {
      objectGraph.inject(this);
      mFirstAttach = false;
    }
  }

  @Override public void onResume() {
    super.onResume();
    getToolbar().doIfSome(toolbar -> {
      // The toolbar is shown explicitly because ClaimsPayoutFindBankInfoFragment hides it. The
      // title needs claim to be non-null at this point.
      toolbar.setVisibility(View.VISIBLE);
      toolbar.setTitleNormalCase(getString(R.string.claim_card_header_format, claim.getClaimId()));
      toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
    });
  }

  @Override public void onDestroy() {
    objectGraph = null;
    super.onDestroy();
  }

  @Override
  public String getMetroTag() {
    return TAG;
  }

  @Override
  public int getMetroId() {
    return MetroID.CLAIMS_PAYOUT_INFO_FRAGMENT;
  }
}
