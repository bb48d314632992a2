/*
 * Dispatches argument injection by the target's runtime class name: inject compares that name
 * against a fixed list of fragment classes and passes the cast target to the matching builder's
 * static injectArguments. Matching is on the exact class name, so a subclass of a listed fragment
 * matches no branch and is left untouched, and each new fragment needs its own branch here. A
 * target whose class is not listed is ignored without any error.
 */
package com.hannesdorfmann.fragmentargs;

/**
 * The injector FragmentArgs.inject looks up by name: it hands each fragment to its builder.
 */
public final class AutoFragmentArgInjector implements FragmentArgsInjector {

  @Override
  public void inject(Object target) {
    // A null target throws NullPointerException here; getName returns the binary name, so a nested
    // class would show a $ separator and would have to be listed that way.
    String targetName = target.getClass().getName();

    // At most one constant can equal the name, so the branch order does not matter; each cast
    // cannot fail because the name has just matched that exact class.
    if ("com.melmeto.ui.fragment.BillingPaymentCompleteFragment".equals(targetName)) {
      com.melmeto.ui.fragment.BillingPaymentCompleteFragmentBuilder.injectArguments((com.melmeto.ui.fragment.BillingPaymentCompleteFragment) target);
    } else if ("com.melmeto.ui.fragment.BillingPaymentFragment".equals(targetName)) {
      com.melmeto.ui.fragment.BillingPaymentFragmentBuilder.injectArguments((com.melmeto.ui.fragment.BillingPaymentFragment) target);
    } else if ("com.melmeto.ui.fragment.ClaimsPayoutConfirmationFragment".equals(targetName)) {
      com.melmeto.ui.fragment.ClaimsPayoutConfirmationFragmentBuilder.injectArguments((com.melmeto.ui.fragment.ClaimsPayoutConfirmationFragment) target);
    } else if ("com.melmeto.ui.fragment.ClaimsPayoutInfoFragment".equals(targetName)) {
      com.melmeto.ui.fragment.ClaimsPayoutInfoFragmentBuilder.injectArguments((com.melmeto.ui.fragment.ClaimsPayoutInfoFragment) target);
    } else if ("com.melmeto.ui.fragment.ClaimsPayoutMethodFragment".equals(targetName)) {
      com.melmeto.ui.fragment.ClaimsPayoutMethodFragmentBuilder.injectArguments((com.melmeto.ui.fragment.ClaimsPayoutMethodFragment) target);
    } else if ("com.melmeto.ui.fragment.HelpCenterFrequentQuestionFragment".equals(targetName)) {
      com.melmeto.ui.fragment.HelpCenterFrequentQuestionFragmentBuilder.injectArguments((com.melmeto.ui.fragment.HelpCenterFrequentQuestionFragment) target);
    } else if ("com.melmeto.ui.fragment.DandelionVehicleSettingsFragment".equals(targetName)) {
      com.melmeto.ui.fragment.DandelionVehicleSettingsFragmentBuilder.injectArguments((com.melmeto.ui.fragment.DandelionVehicleSettingsFragment) target);
    } else if ("com.melmeto.ui.fragment.RsaCompletedFragment".equals(targetName)) {
      com.melmeto.ui.fragment.RsaCompletedFragmentBuilder.injectArguments((com.melmeto.ui.fragment.RsaCompletedFragment) target);
    } else if ("com.melmeto.ui.fragment.PhotoCollectionErrorFragment".equals(targetName)) {
      com.melmeto.ui.fragment.PhotoCollectionErrorFragmentBuilder.injectArguments((com.melmeto.ui.fragment.PhotoCollectionErrorFragment) target);
    } else if ("com.melmeto.ui.fragment.RentalReservationSummaryFragment".equals(targetName)) {
      com.melmeto.ui.fragment.RentalReservationSummaryFragmentBuilder.injectArguments((com.melmeto.ui.fragment.RentalReservationSummaryFragment) target);
    } else if ("com.melmeto.ui.fragment.TripDetailsFragment".equals(targetName)) {
      com.melmeto.ui.fragment.TripDetailsFragmentBuilder.injectArguments((com.melmeto.ui.fragment.TripDetailsFragment) target);
    } else if ("com.melmeto.ui.dialog.MetroDialogFragment".equals(targetName)) {
      // Last branch with no else: an unmatched target falls through with no effect.
      com.melmeto.ui.dialog.MetroDialogFragmentBuilder.injectArguments((com.melmeto.ui.dialog.MetroDialogFragment) target);
    }
  }
}
