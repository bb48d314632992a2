/*
 * Builds the observable state for a payout information screen from a claim and one of its
 * payments. The constructor looks up the payment by id, fills the question list from two parallel
 * string arrays, formats the payment amount as currency, loads a drawable for the vehicle matching
 * the incident VIN, and composes the explanatory text. That text is either a fixed expedited
 * message or one built from the adjuster's contact details with default fallbacks. The bound
 * layout reads these fields, and continueClick opens the payout method fragment for the same claim
 * and payment.
 */
package com.melmeto.ui.model.item;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.melmeto.R;
import com.melmeto.model.HelpCenterItemModel;
import com.melmeto.response.ClaimsManagementClaimAdjuster;
import com.melmeto.response.ClaimsManagementClaimV7;
import com.melmeto.response.PaymentV7;
import com.melmeto.ui.fragment.ClaimsPayoutMethodFragment;
import com.melmeto.ui.fragment.ClaimsPayoutMethodFragmentBuilder;
import com.melmeto.ui.model.common.LoadingStates;
import com.melmeto.util.DataStore;
import com.melmeto.util.TextViewHelpers;
import com.melmeto.util.VehicleBodyTypeImageHelper;

import java.math.BigDecimal;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ClaimsPayoutInfoFragmentModel {
    private Context context;
    private DataStore dataStore;
    private FragmentManager fragmentManager;

    /**
     * Starts as NORMAL, and nothing in this class changes it.
     */
    public final ObservableField<LoadingStates> loadingState = new ObservableField<>(LoadingStates.NORMAL);
    // model
    private ClaimsManagementClaimV7 claim;

    /**
     * Result of claim.paymentById for the id given to the constructor; both the amount text and
     * continueClick read from it.
     */
    @Nullable
    private final PaymentV7 payment;

    // content
    public final ObservableField<String> payoutAmount = new ObservableField<>();
    public final ObservableField<Drawable> vehicleImage = new ObservableField<>();
    public final ObservableField<String> payoutText = new ObservableField<>("");

    // list of questions
    public final ObservableList<ClaimsPayoutInfoQuestionViewModel> questionsList = new ObservableArrayList<>();

    /**
     * Each entry of questionsList is inflated with the claims_payout_info_question layout and
     * bound under variable id 16.
     */
    public final ItemBinding itemView = ItemBinding.of(16, R.layout.claims_payout_info_question);

    // constructor
    public ClaimsPayoutInfoFragmentModel(Context context, FragmentManager fragmentManager, DataStore dataStore,
                                         ClaimsManagementClaimV7 claim,
                                         String paymentId) {
        this.fragmentManager = fragmentManager;

        this.claim = claim;
        this.payment = claim.paymentById(paymentId);

        this.dataStore = dataStore;
        this.context = context;

        // These calls must stay after the assignments above, because they read context, dataStore,
        // claim and payment.
        populateCommonQuestions();
        initializePayoutAmountText();
        initializeVehicleImage();
        initializePayoutText();
    }

    // private methods
    private void initializePayoutAmountText() {
        // Wraps the payment amount in a BigDecimal and passes it to the shared currency formatter,
        // so the display string follows that helper's rules.
        payoutAmount.set(TextViewHelpers.formatCurrency(new BigDecimal(payment.getAmount())));
    }

    private void initializeVehicleImage() {
        // Chains three lookups: the incident VIN finds the stored vehicle, the helper maps that
        // vehicle's body type to a drawable resource, and ContextCompat loads that resource.
        vehicleImage.set(ContextCompat.getDrawable(context,VehicleBodyTypeImageHelper
                .getVehicleBodyTypeImage(dataStore.getVehicleByVin(claim.getIncident().getVin()))));
    }

    private void initializePayoutText() {
        // Expedited claims show one fixed message and never read the adjuster; otherwise the
        // message is built from name, phone and email.
        if (claim.getExpedited())
           payoutText.set(context.getString(R.string.payout_info_expedited));
        else {
            ClaimsManagementClaimAdjuster adjuster = claim.getAdjuster();
            // Each of the three values falls back to its own default string when the adjuster's
            // field is null or empty, so the format string always gets three arguments.
            String name = "";
            String phone = "";
            String email = "";

            // Each part is checked on its own, so the formatted name is used when either part is
            // non-empty. For example, first "Ann" with an empty last name still goes through the
            // name format.
            if (!TextUtils.isEmpty(adjuster.getFirstName()) || !TextUtils.isEmpty(adjuster.getLastName()))
                name = context.getString(R.string.string_space_string, adjuster.getFirstName(),
                        adjuster.getLastName());
            else
                name = context.getString(R.string.payout_info_default_name);

            if (!TextUtils.isEmpty(adjuster.getPhoneNumber()))
                phone = adjuster.getPhoneNumber();
            else
                phone = context.getString(R.string.payout_info_default_phone_no);

            if (!TextUtils.isEmpty(adjuster.getEmail()))
                email = adjuster.getEmail();
            else
                email = context.getString(R.string.payout_info_default_email);

            // payout_info_format receives name, phone and email in that order. For example, an
            // adjuster with an empty phone number puts the default phone string in the second
            // slot.
            payoutText.set(context.getString(R.string.payout_info_format, name, phone, email));
        }
    }

    /**
     * Replaces the content container with a payout method fragment for this claim and payment,
     * tagged with its TAG. It is added to the back stack so Back returns here.
     */
    public void continueClick() {
        fragmentManager.beginTransaction()
                .replace(R.id.fragment_content, new ClaimsPayoutMethodFragmentBuilder(claim,payment.getId()).build(),
                        ClaimsPayoutMethodFragment.TAG)
                .addToBackStack(null)
                .commit();
    }

    private void populateCommonQuestions() {
        String[] questions = context.getResources().getStringArray(R.array.payout_info_common_questions);
        String[] answers = context.getResources().getStringArray(R.array.payout_info_common_answers);

        // Questions and answers are paired by index, so rows are added only when both arrays have
        // the same length; otherwise the list stays empty. Three questions with three answers give
        // three collapsed rows in array order.
        if (questions.length == answers.length) {
            HelpCenterItemModel itemModel;
            for (int index = 0; index < questions.length; ++index) {
                itemModel = new HelpCenterItemModel(HelpCenterItemModel.ItemType.QUESTION,questions[index], answers[index]);
                questionsList.add(new ClaimsPayoutInfoQuestionViewModel(itemModel));
            }
        }
    }
}
