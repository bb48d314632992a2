package com.melmeto.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmeto.R;
import com.melmeto.callback.DialogCallback;
import com.melmeto.databinding.MileageBudgetFragmentBinding;
import com.melmeto.lib.service.VehicleService;
import com.melmeto.ui.model.MileageBudgetDialogFragmentModel;
import com.melmeto.util.DataStore;

/**
 * Lets the user set the vehicle's monthly mileage budget. The dialog closes on the model's cancel
 * and ok clicks, and then tells the callback whether a budget was saved.
 */
public class MileageBudgetDialogFragment extends DialogFragment {

    private DialogCallback dialogCallback;
    private VehicleService vehicleService;
    private DataStore dataStore;

    public static MileageBudgetDialogFragment newInstance(DialogCallback dialogCallback,
            VehicleService vehicleService, DataStore dataStore) {
        MileageBudgetDialogFragment fragment = new MileageBudgetDialogFragment();
        fragment.dialogCallback = dialogCallback;
        fragment.vehicleService = vehicleService;
        fragment.dataStore = dataStore;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.DialogNoActionBar);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Recreated by the system, it has none of the fields newInstance set, which a Bundle can't
        // hold; the screen that opened it is rebuilt too and shows the saved budget, so it closes.
        if (dialogCallback == null) {
            dismiss();
            return null;
        }
        MileageBudgetFragmentBinding binding = MileageBudgetFragmentBinding.inflate(inflater, container, false);
        binding.setViewModel(new MileageBudgetDialogFragmentModel(getContext(), vehicleService, dataStore,
                isSaveSuccessful -> {
                    dismiss();
                    dialogCallback.onDialogComplete(isSaveSuccessful);
                }));
        return binding.getRoot();
    }
}
