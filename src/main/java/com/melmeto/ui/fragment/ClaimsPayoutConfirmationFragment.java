/*
 * Shows the confirmation screen for a chosen payout method and closes its activity when the user
 * is done. payoutOption is read from the fragment arguments written by
 * ClaimsPayoutConfirmationFragmentBuilder. It is handed to the view model together with a subject,
 * and any item emitted on that subject finishes the activity. onAttach extends the activity graph
 * with ClaimsModule and injects once. The toolbar's navigation button also finishes the activity
 * instead of going back.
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
import com.melmeto.base.ButteredFragment;
import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.dagger.module.ClaimsModule;
import com.melmeto.databinding.ClaimsPayoutConfirmationFragmentBinding;
import com.melmeto.response.PaymentV7;
import com.melmeto.ui.fragment.bundler.PayoutOptionArgsBundler;
import com.melmeto.ui.model.item.ClaimsPayoutConfirmationFragmentModel;

import dagger.ObjectGraph;

import rx.subjects.PublishSubject;

@FragmentWithArgs
public class ClaimsPayoutConfirmationFragment extends ButteredFragment {
  @Arg(bundler = PayoutOptionArgsBundler.class)
  PaymentV7.PaymentMethod payoutOption;
  ClaimsPayoutConfirmationFragmentBinding binding;
  ObjectGraph objectGraph;
  private boolean mFirstAttach = true;
  /**
   * Raw subject shared with the view model. The emitted value is ignored; only the fact that
   * something was emitted matters.
   */
  PublishSubject payoutConfirmationPublishSubject = PublishSubject.create();

  @Override
  @Nullable
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    binding = ClaimsPayoutConfirmationFragmentBinding.inflate(inflater, container, false);
    binding.setViewModel(new ClaimsPayoutConfirmationFragmentModel(payoutOption, payoutConfirmationPublishSubject));
    payoutConfirmationPublishSubject.subscribe(o -> getActivity().finish());
    return binding.getRoot();
  }

  @Override
  public void onResume() {
    super.onResume();
    getToolbar().doIfSome(metroToolbar -> {
      // Set in onResume so the listener is applied again each time the screen returns to the
      // foreground.
      metroToolbar.setNavigationOnClickListener(v -> getActivity().finish());
    });
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    objectGraph = ((ButteredFragmentActivity) activity).getActivityGraph().plus(new ClaimsModule());
    if (mFirstAttach) {
      objectGraph.inject(this);
      mFirstAttach = false;
    }
  }

  @Override
  public void onDestroy() {
    objectGraph = null;
    super.onDestroy();
  }

  @Override
  public String getMetroTag() {
    return ClaimsPayoutConfirmationFragment.class.getSimpleName();
  }

  @Override
  public int getMetroId() {
    return MetroID.CLAIMS_PAYOUT_CONFIRMATION_FRAGMENT;
  }
}
