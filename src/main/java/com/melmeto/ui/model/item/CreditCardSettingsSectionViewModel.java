/*
 * Builds the credit-card section of the settings screen and binds it to
 * credit_card_settings_section_view. The section shows only for insurance customers. loadData()
 * fetches the payment subscription and fills the observable card fields, moving loadingState from
 * LOADING to NORMAL on success or to ERROR on failure. onEditPaymentClick opens
 * CreditCardAndPaymentActivity with the edit-card extra set. cardDrawable is a static lookup from
 * the same type codes that getCardTypeString maps to names.
 */
package com.melmeto.ui.model.item;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.support.annotation.DrawableRes;

import com.melmeto.R;
import com.melmeto.databinding.BR;
import com.melmeto.callback.MMRetrofit2Callback;
import com.melmeto.exception.MetroRetrofitException;
import com.melmeto.lib.service.PaymentService;
import com.melmeto.response.SubscriptionResponse;
import com.melmeto.ui.activity.CreditCardAndPaymentActivity;
import com.melmeto.ui.model.common.LoadingStates;
import com.melmeto.ui.model.common.SettingsSectionViewModel;
import com.melmeto.util.DataStore;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import retrofit2.Call;

import timber.log.Timber;

public class CreditCardSettingsSectionViewModel implements SettingsSectionViewModel {
  public final ObservableField<String> cardNumber = new ObservableField<>();
  public final ObservableField<String> nameOnCard = new ObservableField<>();
  /**
   * Starts as an empty string rather than null, so callers such as cardDrawable can switch on it
   * before data arrives; a switch on a null String throws NullPointerException.
   */
  public final ObservableField<String> cardType = new ObservableField<>("");
  /**
   * Starts in LOADING and changes only in loadData's callbacks.
   */
  public final ObservableField<LoadingStates>
      loadingState = new ObservableField<>(LoadingStates.LOADING);

  private final Context context;
  private final DataStore dataStore;
  private final PaymentService paymentService;

  public CreditCardSettingsSectionViewModel(Context context, DataStore dataStore,
      PaymentService paymentService) {

    this.context = context;
    this.dataStore = dataStore;
    this.paymentService = paymentService;
  }

  @Override public void onItemBind(ItemBinding itemBinding) {
    itemBinding.set(BR.viewModel, R.layout.credit_card_settings_section_view);
  }

  @Override public int position() {
    // Fixed sort value for this section among the settings sections; it is a literal, not an
    // OverviewCardPosition ordinal.
    return 20;
  }

  @Override public boolean isVisible() {
    // Read on each call, so visibility follows the current value in DataStore.
    return dataStore.isInsuranceCustomer();
  }

  @Override public void loadData() {
    paymentService.getPaymentSubscription(new MMRetrofit2Callback<SubscriptionResponse>() {
      @Override protected void onSuccess(Call<SubscriptionResponse> call,
          SubscriptionResponse response) {
        // The state is set before the text fields are filled. On failure the three text fields
        // keep whatever they held before.
        loadingState.set(LoadingStates.NORMAL);
        // Builds the card type name and the number with string_space_string. substring(5) keeps
        // ccNumber from index 5 onward, so ccNumber needs at least five characters or substring
        // throws StringIndexOutOfBoundsException.
        cardNumber.set(
            context.getString(R.string.string_space_string, getCardTypeString(context,
                response.subscription.ccType), response.subscription.ccNumber.substring(5)));
        nameOnCard.set(context.getString(R.string.string_space_string,
            response.subscription.ccFirstName, response.subscription.ccLastName));
        // Stores the raw type code, not the display name, so it can be passed to cardDrawable.
        cardType.set(response.subscription.ccType);
      }

      @Override protected void onFailure(MetroRetrofitException ex) {
        loadingState.set(LoadingStates.ERROR);
        Timber.e(ex.getMessage());
      }
    });
  }

  /**
   * Uses the Context passed by the caller, not the stored field, to build and start the Intent.
   */
  public void onEditPaymentClick(Context context) {
    Intent intent = new Intent(context, CreditCardAndPaymentActivity.class);
    intent.putExtra("com.melmeto.extras.EXTRA_KEY_EDIT_CARD", true);
    context.startActivity(intent);
  }

  /**
   * Maps type codes to names: "001" Visa, "002" Mastercard, "003" AMEX, "004" Discover. Any other
   * non-null code also falls back to Visa. A null code throws NullPointerException at the switch.
   */
  private String getCardTypeString(Context context, String cardType) {
    switch (cardType) {
      case "002":
        return context.getString(R.string.card_name_mastercard);
      case "003":
        return context.getString(R.string.card_name_AMEX);
      case "004":
        return context.getString(R.string.card_name_discover);
      case "001":
        return context.getString(R.string.card_name_visa);
      default:
        return context.getString(R.string.card_name_visa);
    }
  }

  /**
   * Uses the same codes as getCardTypeString, but an unknown code returns the default card
   * drawable instead of Visa. A null code throws NullPointerException.
   */
  @DrawableRes public static int cardDrawable(String cardType) {
    switch (cardType) {
      case "002":
        return R.drawable.ic_var_card_mastercard;
      case "003":
        return R.drawable.ic_var_card_amex;
      case "004":
        return R.drawable.ic_var_card_discover;
      case "001":
        return R.drawable.ic_var_card_visa;
      default:
        return R.drawable.ic_var_card_default;
    }
  }
}
