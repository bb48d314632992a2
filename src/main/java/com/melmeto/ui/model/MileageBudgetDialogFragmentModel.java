/*
 * Backs a dialog where the user picks a monthly mileage budget with a seek bar and saves it. The
 * seek bar progress is the single input: each change copies it into a MileageBudgetDataModel and
 * rebuilds the bound dollar strings from that model's calculations. Saving posts the progress to
 * the vehicle service and switches the four visibility flags so one panel shows at a time. On
 * success it stores the budget in the DataStore. The cancel and OK buttons report false or true
 * through the dialog callback.
 */
package com.melmeto.ui.model;

import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import com.google.common.collect.Lists;
import com.melmeto.R;
import com.melmeto.callback.DialogCallback;
import com.melmeto.callback.MMRetrofit2Callback;
import com.melmeto.data.model.MileageBudgetDataModel;
import com.melmeto.exception.MetroRetrofitException;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.lib.service.VehicleService;
import com.melmeto.request.MileageBudgetRequestBody;
import com.melmeto.response.JsonBodyWithStatus;
import com.melmeto.response.MileageBudgetResponse;
import com.melmeto.util.DataStore;

import java.util.List;

import retrofit2.Call;

import rx.Observable;

public class MileageBudgetDialogFragmentModel {

    public final ObservableField<String> budgetedMilesText = new ObservableField<>();
    public final ObservableField<String> mileageBudgetDollarsText = new ObservableField<>();
    public final ObservableField<String> mileageBudgetAmount = new ObservableField<>();
    public final ObservableField<String> baseRateAmount = new ObservableField<>();
    public final ObservableField<String> totalMonthlyBudgetAmount = new ObservableField<>();

    public final ObservableInt mainDialogVisibility = new ObservableInt(View.VISIBLE);
    public final ObservableInt progressVisibility = new ObservableInt(View.GONE);
    public final ObservableInt successVisibility = new ObservableInt(View.GONE);
    public final ObservableInt errorVisibility = new ObservableInt(View.GONE);
    /**
     * Contains all four panel flags; setViewObservableVisible walks this list, so a new panel flag
     * must be added here to take part in the switching.
     */
    private List<ObservableInt> visibleViewObservables = Lists.newArrayList(mainDialogVisibility,
            progressVisibility, successVisibility, errorVisibility);

    public final ObservableInt progress = new ObservableInt(0);

    private DataStore dataStore;
    private VehicleService vehicleService;
    private MileageBudgetDataModel mileageBudgetDataModel;

    private DialogCallback dialogCallback;
    private Context context;

    public View.OnClickListener saveBudgetClick = v -> {
        // The progress panel appears before the request is sent, and the request body takes the
        // progress value at the moment of the click.
        setViewObservableVisible(progressVisibility);
        MileageBudgetRequestBody mileageBudgetRequestBody = buildRequestBody();
        vehicleService.postMileageBudget(mileageBudgetRequestBody, new MMRetrofit2Callback<JsonBodyWithStatus>() {
            @Override
            protected void onSuccess(Call<JsonBodyWithStatus> call, JsonBodyWithStatus response) {
                setViewObservableVisible(successVisibility);

                // Mirrors the saved budget locally for the current vehicle so the stored data
                // matches what was posted without a new fetch.
                MileageBudgetResponse.MileageBudget mileageBudget = new MileageBudgetResponse.MileageBudget();
                mileageBudget.vehicleId = dataStore.getCurrentVehicleId();
                mileageBudget.vehicleMileageBudget = String.valueOf(progress.get());
                dataStore.updateMileageBudget(mileageBudget);
                // Marks the mileage promo card as dismissed in the data store.
                dataStore.setMileagePromoCardDismissed(true);
                AnalyticsTracker.logEvent("overview_screen", "monthly_budget_save_tap");
            }

            @Override
            protected void onFailure(MetroRetrofitException e) {
                // Any failure only swaps in the error panel; no local data is written.
                setViewObservableVisible(errorVisibility);
            }
        });
    };

    public View.OnClickListener cancelClick = v -> dialogCallback.onDialogComplete(false);

    public View.OnClickListener okClick = v -> dialogCallback.onDialogComplete(true);

    public MileageBudgetDialogFragmentModel(Context context, VehicleService vehicleService,
            DataStore dataStore, DialogCallback dialogCallback) {
        this.context = context;
        this.dialogCallback = dialogCallback;
        this.dataStore = dataStore;
        this.vehicleService = vehicleService;

        // Seeded with the stored per-mile and base rates; its vehicleMileageBudget is overwritten
        // on every progress change.
        mileageBudgetDataModel = new MileageBudgetDataModel(dataStore.getMileRate(),
                dataStore.getAverageBaseRate());
        // Must run after mileageBudgetDataModel and context are set, because it ends in
        // updateDialogValues, which reads both.
        initializeSavedValues();
    }

    private void initializeSavedValues() {
        // This local variable shadows the field and reads only the saved budget, so the rate-based
        // model built in the constructor is left untouched.
        MileageBudgetDataModel mileageBudgetDataModel = dataStore.getMileageBudgetDataModel();
        if (mileageBudgetDataModel != null &&
                !TextUtils.isEmpty(mileageBudgetDataModel.vehicleMileageBudget)) {
            // The emptiness check guards against null or blank, but a non-numeric saved string
            // would make Integer.valueOf throw NumberFormatException.
            progress.set(Integer.valueOf(mileageBudgetDataModel.vehicleMileageBudget));
        }
        // Runs even when nothing was saved, so the text fields are filled from progress 0 on first
        // open; the null SeekBar is fine because the method ignores it.
        onProgressChanged(null, progress.get(), false);
    }

    /**
     * The SeekBar and fromUser parameters are unused; the signature matches the seek bar change
     * callback so it can be bound directly.
     */
    public void onProgressChanged(SeekBar seekBar, int progressValue, boolean fromUser) {
        progress.set(progressValue);
        updateDialogValues(context);
    }

    private void updateDialogValues(Context context) {
        // The budget is kept as a string, for example progress 500 becomes "500", and the
        // calculation methods below read it from the model.
        mileageBudgetDataModel.vehicleMileageBudget = String.valueOf(progress.get());
        budgetedMilesText.set(context.getString(R.string.mileage_dialog_miles_format,
                mileageBudgetDataModel.vehicleMileageBudget));
        // The per-mile total appears twice: once wrapped in the budget sentence and once as a bare
        // dollar amount.
        mileageBudgetDollarsText.set(context.getString(R.string.mileage_dialog_mileage_budget_format,
                context.getString(R.string.dollar_prefix_format,
                        mileageBudgetDataModel.calculatePerMileTotalBudget().toString())));
        mileageBudgetAmount.set(context.getString(R.string.dollar_prefix_format,
                        mileageBudgetDataModel.calculatePerMileTotalBudget().toString()));
        baseRateAmount.set(context.getString(R.string.dollar_prefix_format,
                        mileageBudgetDataModel.getAverageBaseRate()));
        totalMonthlyBudgetAmount.set(context.getString(R.string.dollar_prefix_format,
                        mileageBudgetDataModel.calculateTotalBudget()));
    }

    /**
     * Sends a one-item list with the current vehicle id and the current progress as the budget.
     */
    protected MileageBudgetRequestBody buildRequestBody() {
        MileageBudgetRequestBody.VehicleBudget vehicleBudget =
                new MileageBudgetRequestBody.VehicleBudget(dataStore.getCurrentVehicleId(),
                        progress.get());

        return new MileageBudgetRequestBody(Lists.newArrayList(vehicleBudget));
    }

    /**
     * Matches by reference (==), so the argument must be one of the four flag fields; any other
     * ObservableInt would hide every panel.
     */
    private void setViewObservableVisible(ObservableInt visibleObservable) {
        Observable.from(visibleViewObservables).subscribe(observableInt -> {
            if (observableInt == visibleObservable) {
                observableInt.set(View.VISIBLE);
            } else {
                observableInt.set(View.GONE);
            }
        });
    }

}
