/*
 * Backs the settings screen: the saved payment card, whether the user is an insurance customer,
 * and a list of the available vehicles. The constructor reads the vehicles and the insurance flag
 * from DataStore and requests the payment subscription. On success the callback fills the card
 * number, name and card image; on failure it marks the payment method as not loaded. Taps on the
 * payment method and on vehicle rows are passed to the DandelionSettingsCallback given by the
 * caller.
 */
package com.melmeto.ui.model;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melmeto.R;
import com.melmeto.callback.DandelionSettingsCallback;
import com.melmeto.callback.MMRetrofit2Callback;
import com.melmeto.exception.MetroRetrofitException;
import com.melmeto.lib.service.PaymentService;
import com.melmeto.model.Vehicle;
import com.melmeto.response.SubscriptionResponse;
import com.melmeto.util.DataStore;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

import timber.log.Timber;

public class GlobalSettingsFragmentModel {
    public final ObservableField<String> cardNumber = new ObservableField<>();
    public final ObservableField<String> nameOnCard = new ObservableField<>();
    public final ObservableField<Drawable> cardImage = new ObservableField<>();
    public final ObservableBoolean isInsuranceCustomer = new ObservableBoolean(false);
    /**
     * Starts true and turns false only when the request fails, so editPaymentMethodClick passes
     * clicks through while the request is still loading.
     */
    public final ObservableBoolean didPaymentMethodLoad = new ObservableBoolean(true);
    public final ObservableBoolean isPaymentLoading = new ObservableBoolean(true);
    private List<Vehicle> vehicles = new ArrayList<>();
    public final SettingsVehicleAdapter adapter;
    public final DandelionSettingsCallback dandelionSettingsCallback;

    public GlobalSettingsFragmentModel(final Context context,
                                       final DataStore dataStore,
                                       final PaymentService paymentService,
                                       final DandelionSettingsCallback callback) {
        // Replaces the empty list from the field declaration; the adapter reads vehicles directly
        // for its size and rows.
        this.vehicles = dataStore.getAvailableVehicles();
        this.adapter = new SettingsVehicleAdapter();
        this.dandelionSettingsCallback = callback;
        paymentService.getPaymentSubscription(new MMRetrofit2Callback<SubscriptionResponse>() {
            @Override
            protected void onSuccess(Call<SubscriptionResponse> call, SubscriptionResponse response) {
                isPaymentLoading.set(false);
                // The number is the card type name, a space, then ccNumber from index 5 on, so a
                // number shorter than five characters throws. Resolving the type name also sets
                // cardImage as a side effect.
                cardNumber.set(context.getString(R.string.string_space_string,
                        getCardTypeStringAndSetImage(context, response.subscription.ccType),
                        response.subscription.ccNumber.substring(5)));
                nameOnCard.set(context.getString(R.string.string_space_string,
                        response.subscription.ccFirstName, response.subscription.ccLastName));
            }

            @Override
            protected void onFailure(MetroRetrofitException retrofitException) {
                isPaymentLoading.set(false);
                didPaymentMethodLoad.set(false);
                Timber.e(retrofitException.getMessage());
            }
        });
        // Set right after the request is issued, so it does not wait for the payment response.
        this.isInsuranceCustomer.set(dataStore.isInsuranceCustomer());
    }

    /**
     * Shares its attribute name with the binding adapter in CoverageActivityModel; data binding
     * tells them apart by the adapter parameter type.
     */
    @BindingAdapter("adapterBinding")
    public static void adapter(RecyclerView recyclerView, SettingsVehicleAdapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    public void editPaymentMethodClick() {
        if (didPaymentMethodLoad.get())
            dandelionSettingsCallback.editCardSelected();
    }

    /**
     * Maps the four known type codes to an image and a name. Any other code gets the default image
     * with the card_name_visa label, and switching on a null string throws NullPointerException.
     */
    private String getCardTypeStringAndSetImage(Context context, String type) {
        String cardType;
        switch (type) {
            case "001":
                cardImage.set(ContextCompat.getDrawable(context, R.drawable.ic_var_card_visa));
                cardType = context.getString(R.string.card_name_visa);
                break;
            case "002":
                cardImage.set(ContextCompat.getDrawable(context, R.drawable.ic_var_card_mastercard));
                cardType = context.getString(R.string.card_name_mastercard);
                break;
            case "003":
                cardImage.set(ContextCompat.getDrawable(context, R.drawable.ic_var_card_amex));
                cardType = context.getString(R.string.card_name_AMEX);
                break;
            case "004":
                cardImage.set(ContextCompat.getDrawable(context, R.drawable.ic_var_card_discover));
                cardType = context.getString(R.string.card_name_discover);
                break;
            default:
                cardImage.set(ContextCompat.getDrawable(context, R.drawable.ic_var_card_default));
                cardType = context.getString(R.string.card_name_visa);
                break;
        }
        return cardType;
    }

    public class SettingsVehicleAdapter extends RecyclerView.Adapter<SettingsVehicleAdapter.ItemViewHolder> {
        public static final int TYPE_HEADER = Integer.MAX_VALUE;
        public static final int TYPE_ITEM = Integer.MAX_VALUE - 1;

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rec_settings_vehicle, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            holder.vehicleName.setText(vehicles.get(position).toSubtitleString());
        }

        @Override
        public int getItemCount() {
            return vehicles.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 reports TYPE_HEADER and the rest TYPE_ITEM, but onCreateViewHolder
            // inflates the same rec_settings_vehicle layout for both, so the first row is bound
            // like any other vehicle.
            return position == 0 ? TYPE_HEADER : TYPE_ITEM;
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public TextView vehicleName;

            public ItemViewHolder(View itemView) {
                super(itemView);
                vehicleName = (TextView) itemView.findViewById(R.id.vehicle_name);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the row is
                // being removed or a layout is pending, so the callback may receive -1.
                dandelionSettingsCallback.vehicleSelected(getAdapterPosition());
            }
        }

    }
}
