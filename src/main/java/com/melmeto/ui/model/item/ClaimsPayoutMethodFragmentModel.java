/*
 * Drives the payout method screen. On construction it finds the exposure holding the chosen
 * payment, fetches the payment details, and offers EFT, check or both, depending on what the
 * response allows. The user's entries live in the selected PayoutOptionViewModel. submit validates
 * them for the chosen method, updating per-field validity flags and, for EFT, a combined error
 * message, then sends an update request built from the same option. Keyboard and navigation
 * actions are emitted as enum values on the shared PublishSubject, and loadingState covers both
 * the initial fetch and the submit call.
 */
package com.melmeto.ui.model.item;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.common.collect.Lists;
import com.melmeto.R;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.lib.service.ClaimsService;
import com.melmeto.response.Address2;
import com.melmeto.response.CheckDetailsForUpdatePaymentDetailsRequest;
import com.melmeto.response.ClaimsManagementClaimV7;
import com.melmeto.response.EftDetailsForUpdatePaymentDetailsRequest;
import com.melmeto.response.ExposureV7;
import com.melmeto.response.GetPaymentDetailsResponseV2;
import com.melmeto.response.PaymentV7;
import com.melmeto.response.UpdatePaymentDetailsRequest;
import com.melmeto.ui.fragment.ClaimsPayoutMethodFragment;
import com.melmeto.ui.model.common.LoadingStates;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import rx.subjects.PublishSubject;

import timber.log.Timber;

public class ClaimsPayoutMethodFragmentModel {
    private Context context;
    /**
     * Length limits used by the validators below. EFT needs exactly 9 routing characters and an 8
     * to 12 character account number. A check address needs a street of up to 150 characters, a
     * city of up to 80, a 2 character state and a 5 to 10 character zip.
     */
    private static final int ROUTING_NO_LENGTH = 9;
    private static final int BANK_NO_MIN_LENGTH = 8;
    private static final int BANK_NO_MAX_LENGTH = 12;
    private static final int STREET_ADDRESS_MAX_LENGTH = 150;
    private static final int CITY_MAX_LENGTH = 80;
    private static final int STATE_LENGTH = 2;
    private static final int ZIP_MIN_LENGTH = 5;
    private static final int ZIP_MAX_LENGTH = 10;

    // model
    public final ClaimsManagementClaimV7 claim;
    public final PaymentV7 payment;
    private final ExposureV7 exposure;
    /**
     * Set when the details fetch succeeds; the check request takes its payee name from here.
     */
    private GetPaymentDetailsResponseV2 paymentDetails;
    private ClaimsService claimsService;
    /**
     * Carries screen events such as keyboard dismissal, the bank info screen, the two confirmation
     * screens and the error dialog.
     */
    private PublishSubject<ClaimsPayoutMethodFragment.ClaimsPayoutEnum> payoutMethodPublishSubject;


    // observable data
    public final ItemBinding payoutOptionsRadioButtonItemView = ItemBinding.of(10,
            R.layout.payout_method_radio_button);
    public final ItemBinding commonQuestionItemView = ItemBinding.of(16, R.layout.common_question);

    /**
     * Fixed list of two question and detail pairs, built once in the constructor.
     */
    public final List<CommonQuestionViewModel> commonQuestions;

    /**
     * Empty until the user picks an option or the details response yields exactly one option.
     * submitEnabled, validation and request building all read the option from here.
     */
    public final ObservableField<PayoutOptionViewModel> selectedPayoutOption = new ObservableField<>();

    /**
     * Validity flags start true, so no field shows an error before the first submit;
     * validateDirectDeposit and validateCheck overwrite them.
     */
    public final ObservableBoolean routingNumValid = new ObservableBoolean(true);
    public final ObservableBoolean bankNumValid = new ObservableBoolean(true);
    public final ObservableBoolean confirmBankNumValid = new ObservableBoolean(true);

    public final ObservableBoolean streetAddressValid = new ObservableBoolean(true);
    public final ObservableBoolean cityValid = new ObservableBoolean(true);
    public final ObservableBoolean stateValid = new ObservableBoolean(true);
    public final ObservableBoolean zipValid = new ObservableBoolean(true);

    public final ObservableList<PayoutOptionViewModel> payoutOptions = new ObservableArrayList<>();
    /**
     * Newline-joined EFT error messages, reset to null after EFT validation passes; check
     * validation does not write it.
     */
    public final ObservableField<String> validationErrors = new ObservableField<>();
    public final ObservableField<LoadingStates> loadingState = new ObservableField<>(LoadingStates.NORMAL);

    public ClaimsPayoutMethodFragmentModel(ClaimsManagementClaimV7 claim,
                                           String paymentId,
                                           Context context,
                                           PublishSubject<ClaimsPayoutMethodFragment.ClaimsPayoutEnum> payoutMethodPublishSubject,
                                           ClaimsService claimsService) {
        this.context = context;
        this.claim = claim;
        this.payment = claim.paymentById(paymentId);

        // Runs after payment is resolved because it matches by equality against the claim's
        // exposures. Both service calls send the exposure's id.
        this.exposure = findExposureForPayment(claim, payment);
        this.payoutMethodPublishSubject = payoutMethodPublishSubject;
        this.claimsService = claimsService;
        this.commonQuestions = getCommonQuestions();

        // Runs last, so every field the request and its callbacks touch is already assigned.
        getUpdatedClaimsInfo(claim);
    }

    private void getUpdatedClaimsInfo(ClaimsManagementClaimV7 claim) {
        // LOADING is set before subscribing. Success restores NORMAL and builds the options, while
        // failure moves to ERROR, logs, and leaves payoutOptions empty.
        loadingState.set(LoadingStates.LOADING);
        claimsService.getPaymentDetailsResponseV2(claim.getClaimId(), exposure.getId(), payment.getId())
                .subscribe(paymentDetailsResponse -> {
                    loadingState.set(LoadingStates.NORMAL);
                    showPaymentDetails(paymentDetailsResponse);
                }, throwable -> {
                    loadingState.set(LoadingStates.ERROR);
                    Timber.e(throwable, "Error getting payment details");
                });
    }

    private void showPaymentDetails(GetPaymentDetailsResponseV2 paymentDetailsResponse) {
        paymentDetails = paymentDetailsResponse;
        PayoutOptionViewModel payoutOptionViewModel;

        // Options are added in a fixed order, EFT first and then check, and each is included only
        // when the response marks it allowed.
        if (paymentDetailsResponse.getEftDetails().getAllowed()) {
            payoutOptionViewModel = new PayoutOptionViewModel(PaymentV7.PaymentMethod.EFT,
                    paymentDetailsResponse.getEftDetails().getName());

            payoutOptions.add(payoutOptionViewModel);
        }

        if (paymentDetailsResponse.getCheckDetails().getAllowed()) {
            // The check option also receives the address and lienholder from the response.
            payoutOptionViewModel = new PayoutOptionViewModel(PaymentV7.PaymentMethod.CHECK,
                    paymentDetailsResponse.getCheckDetails().getName(),
                    paymentDetailsResponse.getCheckDetails().getAddress(),
                    paymentDetailsResponse.getLienholder());

            payoutOptions.add(payoutOptionViewModel);
        }

        // A single allowed option is preselected. With two options the selection waits for the
        // user, and with none nothing is selected.
        if (payoutOptions.size() == 1) {
            selectedPayoutOption.set(payoutOptions.get(0));
        }
    }

    /**
     * Returns true only when every required field of the given option is non-empty, and false when
     * no option is given. Lengths and matching are checked later, in submit.
     */
    public boolean submitEnabled(PayoutOptionViewModel selectedPayoutOption) {
        boolean enabled = false;

        if (selectedPayoutOption != null) {
            switch (selectedPayoutOption.paymentMethod) {
                case EFT:
                    enabled = !TextUtils.isEmpty(selectedPayoutOption.bankRoutingNumber.get()) &&
                            !TextUtils.isEmpty(selectedPayoutOption.bankAccountNumber.get()) &&
                            !TextUtils.isEmpty(selectedPayoutOption.confirmBankAccountNumber.get());
                    break;
                case CHECK:
                    // Apartment or unit is not among the required fields.
                    enabled = !(TextUtils.isEmpty(selectedPayoutOption.streetAddress.get()) ||
                            TextUtils.isEmpty(selectedPayoutOption.city.get()) ||
                            TextUtils.isEmpty(selectedPayoutOption.state.get()) ||
                            TextUtils.isEmpty(selectedPayoutOption.zip.get()));
                    break;
            }
        }

        return enabled;
    }

    /**
     * Chooses the footer text by payment method and returns an empty string when no option is
     * selected.
     */
    public static String getFooterString(PayoutOptionViewModel selectedPayoutOption, Context context) {
        String footerString = "";

        if (selectedPayoutOption != null) {
            switch (selectedPayoutOption.paymentMethod) {
                case EFT:
                    footerString = context.getString(R.string.payout_direct_deposit_footer);
                    break;
                case CHECK:
                    footerString = context.getString(R.string.payout_check_footer);
                    break;
            }
        }

        return footerString;
    }

    /**
     * Logs the analytics tap before asking the screen to show the bank info page.
     */
    public void showBankInfo() {
        AnalyticsTracker.logEvent("claims_payment_info_collection","tap_payment_info_collection_how_to_find_account_number");
        payoutMethodPublishSubject.onNext(ClaimsPayoutMethodFragment.ClaimsPayoutEnum.SHOW_BANK_INFO_SCREEN);
    }

    /*
     * The submit method first checks to see if all the inputted data is valid based on the selected payout option.
     * If everything is good, the selected payout option is sent through the API. Depending on which option is selected
     * the required fields will be different. If the request to the API is successful either the confirmation
     * screen for direct deposit or the confirmation screen for the check is requested.
     */
    public void submit() {
        // Sent before validation, so the keyboard is dismissed even when validation fails and no
        // request goes out.
        payoutMethodPublishSubject.onNext(ClaimsPayoutMethodFragment.ClaimsPayoutEnum.DISMISS_KEYBOARD);

        // When validation fails, nothing is sent. The errors show through the validity flags and,
        // for EFT, through validationErrors.
        if (validateFields()) {
            loadingState.set(LoadingStates.LOADING);

            claimsService.updatePaymentDetailsV2(claim.getClaimId(),
                    exposure.getId(),
                    payment.getId(),
                    generateUpdatePaymentDetailsRequest())
                    .subscribe((success) -> {
                        loadingState.set(LoadingStates.NORMAL);

                        // The analytics label and the confirmation screen follow the payment
                        // method of the option selected when the response arrives.
                        switch (selectedPayoutOption.get().paymentMethod) {
                            case EFT:
                                AnalyticsTracker.logEventWithLabel("claims_payment_info_collection","tap_payment_info_collection_submit","direct_deposit");
                                payoutMethodPublishSubject.onNext(ClaimsPayoutMethodFragment.ClaimsPayoutEnum.SHOW_CONFIRMATION_DIRECT_DEPOSIT);
                                break;
                            case CHECK:
                                AnalyticsTracker.logEventWithLabel("claims_payment_info_collection","tap_payment_info_collection_submit","check");
                                payoutMethodPublishSubject.onNext(ClaimsPayoutMethodFragment.ClaimsPayoutEnum.SHOW_CONFIRMATION_CHECK);
                                break;
                        }

                    }, error -> {
                        // A failed update returns to NORMAL rather than ERROR, so the form stays
                        // in place while the error dialog is requested.
                        loadingState.set(LoadingStates.NORMAL);
                        payoutMethodPublishSubject.onNext(ClaimsPayoutMethodFragment.ClaimsPayoutEnum.SHOW_ERROR_DIALOG);
                        Timber.e(error, "Error submitting payment details");
                    });
        }
    }

    // private methods
    @NonNull
    private UpdatePaymentDetailsRequest generateUpdatePaymentDetailsRequest() {
        // Exactly one of the two detail blocks is built, and null is passed for the other. The EFT
        // account type is always CHECKING.
        UpdatePaymentDetailsRequest updatePaymentDetailsRequest = null;

        switch (selectedPayoutOption.get().paymentMethod) {
            case EFT:
                EftDetailsForUpdatePaymentDetailsRequest eftDetailsForUpdatePaymentDetailsRequest =
                        new EftDetailsForUpdatePaymentDetailsRequest(selectedPayoutOption.get().bankAccountNumber.get(),
                                EftDetailsForUpdatePaymentDetailsRequest.AccountType.CHECKING,
                                selectedPayoutOption.get().bankRoutingNumber.get());

                updatePaymentDetailsRequest =
                        new UpdatePaymentDetailsRequest(UpdatePaymentDetailsRequest.SelectedPaymentMethod.EFT,
                                null,
                                eftDetailsForUpdatePaymentDetailsRequest);
                break;

            case CHECK:
                // Street, apartment or unit, city, state and zip come from the form, and the two
                // remaining address slots get null.
                Address2 address2 = new Address2(selectedPayoutOption.get().streetAddress.get(),
                        selectedPayoutOption.get().aptUnit.get(),
                        null,
                        selectedPayoutOption.get().city.get(),
                        null,
                        selectedPayoutOption.get().state.get(),
                        selectedPayoutOption.get().zip.get());

                CheckDetailsForUpdatePaymentDetailsRequest checkDetailsForUpdatePaymentDetailsRequest =
                        new CheckDetailsForUpdatePaymentDetailsRequest(address2, paymentDetails.getCheckDetails().getName());

                updatePaymentDetailsRequest =
                        new UpdatePaymentDetailsRequest(UpdatePaymentDetailsRequest.SelectedPaymentMethod.Check,
                                checkDetailsForUpdatePaymentDetailsRequest,
                                null);
                break;
        }

        return updatePaymentDetailsRequest;
    }

    /**
     * Returns false when nothing is selected; otherwise the validator for the chosen method
     * decides.
     */
    private boolean validateFields() {
        boolean fieldsValid = false;

        if (selectedPayoutOption.get() != null) {
            switch (selectedPayoutOption.get().paymentMethod) {
                case EFT:
                    fieldsValid = validateDirectDeposit();
                    break;
                case CHECK:
                    fieldsValid = validateCheck();
                    break;
            }
        }

        return fieldsValid;
    }

    private boolean validateDirectDeposit() {
        boolean valid = false;

        if (selectedPayoutOption.get() != null && selectedPayoutOption.get().paymentMethod == PaymentV7.PaymentMethod.EFT) {
            String invalidLine;
            StringBuilder validationErrorStringBuilder = new StringBuilder();

            routingNumValid.set(validateRoutingNumber());
            if (!routingNumValid.get()) {
                invalidLine = context.getString(R.string.routing_number_error_text);
                validationErrorStringBuilder.append(invalidLine);
            }

            bankNumValid.set(validateBankNumber());
            if (!bankNumValid.get()) {
                // A newline goes in only when an earlier message was already written, so messages
                // are separated without a leading break. For example, a bad routing number and a
                // bad account number give the routing text, a newline, then the account text.
                invalidLine = routingNumValid.get() ? "" : "\n";
                validationErrorStringBuilder.append(invalidLine);
                invalidLine = context.getString(R.string.bank_account_no_error_text);
                validationErrorStringBuilder.append(invalidLine);
            }

            confirmBankNumValid.set(validateConfirmBankNumber());
            if (!confirmBankNumValid.get()) {
                // Same separator rule for the third message: it gets a newline if either earlier
                // check failed.
                invalidLine = !routingNumValid.get() || !bankNumValid.get() ? "\n" : "";
                validationErrorStringBuilder.append(invalidLine);
                invalidLine = context.getString(R.string.confirm_bank_account_no_error_text);
                validationErrorStringBuilder.append(invalidLine);
            }

            // All three checks must pass. A valid result clears the message to null.
            valid = routingNumValid.get() && bankNumValid.get() && confirmBankNumValid.get();
            validationErrors.set(valid ? null : validationErrorStringBuilder.toString());
        }

        return valid;
    }

    private boolean validateRoutingNumber() {
        boolean valid = false;
        // Only the length is checked, and it must be exactly 9 characters.
        if (!TextUtils.isEmpty(selectedPayoutOption.get().bankRoutingNumber.get()) &&
                selectedPayoutOption.get().bankRoutingNumber.get().length() == ROUTING_NO_LENGTH) {
            valid = true;
        }

        return valid;
    }

    private boolean validateBankNumber() {
        boolean valid = false;
        // Length must be between 8 and 12 inclusive. For example, 7 characters fail and 12 pass.
        if (!TextUtils.isEmpty(selectedPayoutOption.get().bankAccountNumber.get()) &&
                (selectedPayoutOption.get().bankAccountNumber.get().length() >= BANK_NO_MIN_LENGTH &&
                        selectedPayoutOption.get().bankAccountNumber.get().length() <= BANK_NO_MAX_LENGTH)) {
            valid = true;
        }

        return valid;
    }

    private boolean validateConfirmBankNumber() {
        boolean valid = false;
        // Requires a non-empty account number equal to its confirmation. The length rule is not
        // repeated here, so a short matching pair fails only validateBankNumber.
        if (!TextUtils.isEmpty(selectedPayoutOption.get().bankAccountNumber.get()) &&
                selectedPayoutOption.get().bankAccountNumber.get()
                        .equals(selectedPayoutOption.get().confirmBankAccountNumber.get())) {
            valid = true;
        }

        return valid;
    }

    private boolean validateCheck() {
        boolean valid = false;

        if (selectedPayoutOption.get() != null && selectedPayoutOption.get().paymentMethod == PaymentV7.PaymentMethod.CHECK) {
            // Every flag is set even when an earlier one fails, so all invalid fields are marked
            // at once. For example, a 3 character state and a 4 character zip both turn false in
            // one pass.
            streetAddressValid.set(!TextUtils.isEmpty(selectedPayoutOption.get().streetAddress.get()) &&
                    selectedPayoutOption.get().streetAddress.get().length() <= STREET_ADDRESS_MAX_LENGTH);

            cityValid.set(!TextUtils.isEmpty(selectedPayoutOption.get().city.get()) &&
                    selectedPayoutOption.get().city.get().length() <= CITY_MAX_LENGTH);

            stateValid.set(!TextUtils.isEmpty(selectedPayoutOption.get().state.get()) &&
                    selectedPayoutOption.get().state.get().length() == STATE_LENGTH);

            zipValid.set(!TextUtils.isEmpty(selectedPayoutOption.get().zip.get()) &&
                    selectedPayoutOption.get().zip.get().length() >= ZIP_MIN_LENGTH &&
                    selectedPayoutOption.get().zip.get().length() <= ZIP_MAX_LENGTH);

            valid = streetAddressValid.get() && cityValid.get() && stateValid.get() && zipValid.get();
        }

        return valid;
    }

    private List<CommonQuestionViewModel> getCommonQuestions() {
        return Lists.newArrayList(
                new CommonQuestionViewModel(R.string.payout_question_loan, R.string.payout_question_details_loan),
                new CommonQuestionViewModel(R.string.payout_question_repair, R.string.payout_question_details_repair));
    }

    /**
     * Walks each exposure and its payments, skipping null lists, and returns the first exposure
     * holding a payment equal to the given one, or null when none matches.
     */
    private static ExposureV7 findExposureForPayment(ClaimsManagementClaimV7 claim, PaymentV7 paymentV7) {
        if (claim.getExposures() != null) {
            for (ExposureV7 exposureV7 : claim.getExposures()) {
                if (exposureV7.getPayments() != null) {
                    for (PaymentV7 payment : exposureV7.getPayments()) {
                        if (payment.equals(paymentV7))
                            return exposureV7;
                    }
                }
            }
        }

        return null;
    }
}
