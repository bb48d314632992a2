/*
 * Builds the promo card that invites the user to set up a mileage budget for the current vehicle,
 * bound to mileage_promo_overview_card. Its title uses the year and model of DataStore's current
 * vehicle, so a current vehicle must exist when the card is built. getStarted() opens
 * MileageBudgetDialogFragment. When the dialog reports back, the card forwards the Boolean to
 * dialogCallback and then dismisses itself. dismiss() records the dismissal in DataStore and
 * passes this card to cardDismissAction so the owner can remove it.
 */
package com.melmeto.ui.model.item;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.melmeto.R;
import com.melmeto.databinding.BR;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.lib.service.VehicleService;
import com.melmeto.ui.dialog.MileageBudgetDialogFragment;
import com.melmeto.util.DataStore;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import rx.functions.Action1;

public class MileagePromoOverviewCardModel implements OverviewCardItemViewModel {

  public final String titleText;

  private final DataStore dataStore;
  private final Action1<OverviewCardItemViewModel> cardDismissAction;
  private final FragmentManager fragmentManager;
  private final Action1<Boolean> dialogCallback;
  private final VehicleService vehicleService;

  public MileagePromoOverviewCardModel(Context context, DataStore dataStore,
      Action1<OverviewCardItemViewModel> cardDismissAction, VehicleService vehicleService,
      FragmentManager fragmentManager, Action1<Boolean> dialogCallback) {

    this.dataStore = dataStore;
    this.cardDismissAction = cardDismissAction;
    this.vehicleService = vehicleService;
    this.fragmentManager = fragmentManager;
    this.dialogCallback = dialogCallback;
    titleText = context.getString(R.string.mileage_promo_card_sub_header,
        dataStore.getCurrentVehicle().year, dataStore.getCurrentVehicle().model);
    AnalyticsTracker.logEvent("overview_screen",
        "monthly_budget_get_started_card_shown");
  }

  public void dismiss() {
    AnalyticsTracker.logEvent("overview_screen",
        "monthly_budget_card_later_tap");
    // The flag is persisted before cardDismissAction runs, so the owner sees the card as dismissed
    // when it handles the callback.
    dataStore.setMileagePromoCardDismissed(true);
    cardDismissAction.call(this);
  }

  public void getStarted() {
    showMileageBudgetDialog();
  }

  private void showMileageBudgetDialog() {
    MileageBudgetDialogFragment dialog =
        MileageBudgetDialogFragment.newInstance(isSaveSuccessful -> {
          dialogCallback.call(isSaveSuccessful);
          dismiss();
        }, vehicleService, dataStore);
    dialog.show(fragmentManager, "MileageBudgetDialogFragment");
    AnalyticsTracker.logEvent("overview_screen",
        "monthly_budget_card_start_tap");
  }

  @Override public void onItemBind(ItemBinding itemBinding) {
    itemBinding.set(BR.viewModel, R.layout.mileage_promo_overview_card);
  }

  @Override public int position() {
    return OverviewCardItemViewModel.OverviewCardPosition.MILEAGE_PROMO.ordinal();
  }
}
