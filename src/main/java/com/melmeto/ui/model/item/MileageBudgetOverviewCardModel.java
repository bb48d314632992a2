/*
 * Builds the mileage-budget tracker card, bound to mileage_budget_overview_card. The constructor
 * copies the text, progress and weight values from MileageBudgetDataModel into final fields, so
 * the card reflects the budget only as it was at construction. It logs a shown event every time it
 * is built, plus an over-budget event when the secondary progress is 100. A tap opens
 * MileageBudgetDialogFragment, which is handed refreshOverviewAction so the overview can refresh
 * after the dialog.
 */
package com.melmeto.ui.model.item;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.melmeto.R;
import com.melmeto.databinding.BR;
import com.melmeto.data.model.MileageBudgetDataModel;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.lib.service.VehicleService;
import com.melmeto.ui.dialog.MileageBudgetDialogFragment;
import com.melmeto.util.DataStore;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import rx.functions.Action1;

public class MileageBudgetOverviewCardModel implements OverviewCardItemViewModel {

  public final String detailsText;
  public final String subText;
  public final int viewWeight;
  public final int subTextWeight;
  public final int progress;
  public final int secondaryProgress;

  private final FragmentManager fragmentManager;
  private final Action1<Boolean> refreshOverviewAction;
  private final DataStore dataStore;
  private final VehicleService vehicleService;

  public MileageBudgetOverviewCardModel(Context context, MileageBudgetDataModel budgetDataModel,
      DataStore dataStore, VehicleService vehicleService, FragmentManager fragmentManager,
      Action1<Boolean> refreshOverviewAction) {
    this.dataStore = dataStore;
    this.vehicleService = vehicleService;

    this.fragmentManager = fragmentManager;
    this.refreshOverviewAction = refreshOverviewAction;
    // Formats the current mileage and the vehicle's mileage budget into the sub-header string.
    detailsText = context.getString(R.string.mileage_card_sub_header,
        budgetDataModel.currentMileage, budgetDataModel.vehicleMileageBudget);
    // The per-mile total driven goes through toString() and is then put in dollar_prefix_format.
    subText = context.getString(R.string.dollar_prefix_format,
        budgetDataModel.calculatePerMileTotalDriven().toString());
    progress = budgetDataModel.calculateProgress();
    secondaryProgress = budgetDataModel.calculateSecondaryProgress();
    subTextWeight = budgetDataModel.calculateSubTextWeight();
    viewWeight = budgetDataModel.calculateViewWeight();

    // Calls calculateSecondaryProgress() a second time rather than reading the field. The
    // over-budget event fires only when the result is exactly 100.
    if (budgetDataModel.calculateSecondaryProgress() == 100) {
      AnalyticsTracker.logEvent("overview_screen",
          "monthly_budget_tracker_over_budget_view");
    }

    AnalyticsTracker.logEvent("overview_screen",
        "monthly_budget_tracker_shown");
  }

  @Override public void onItemBind(ItemBinding itemBinding) {
    itemBinding.set(BR.viewModel, R.layout.mileage_budget_overview_card);
  }

  @Override public int position() {
    return OverviewCardItemViewModel.OverviewCardPosition.MILEAGE_BUDGETER.ordinal();
  }

  public void onCardClicked() {
    showMileageBudgetDialog();
  }

  private void showMileageBudgetDialog() {
    // Passes refreshOverviewAction as a method reference, so the dialog's Boolean result goes
    // straight to the overview's refresh action.
    MileageBudgetDialogFragment dialog =
        MileageBudgetDialogFragment.newInstance(refreshOverviewAction::call, vehicleService,
            dataStore);
    // The string "MileageBudgetDialogFragment" is the FragmentManager tag. The promo card uses the
    // same tag.
    dialog.show(fragmentManager, "MileageBudgetDialogFragment");
    AnalyticsTracker.logEvent("overview_screen",
        "monthly_budget_tracker_tap");
  }
}
