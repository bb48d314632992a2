/*
 * Backs the insurance screen. The constructor fills the vehicle list, proof-of-insurance
 * visibility, policy number and documents subtitle synchronously from the DataStore.
 * initializeModel then starts a background fetch of account info and claims, and rebuilds the
 * visible content cards. The fetch results fill the claims list and the pending-endorsement text
 * on the main thread, and loadingState moves from LOADING to NORMAL whether the fetch works or
 * fails. Click handlers log an analytics event and then start an activity or show a dialog.
 * editPolicyClick depends on endorsementDate, which only a successful account-info fetch can set.
 */
package com.melmeto.ui.model;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.net.Uri;

import com.melmeto.R;
import com.melmeto.databinding.RecyclerViewBindingAdapters;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.lib.service.AuthenticationService;
import com.melmeto.lib.service.ClaimsService;
import com.melmeto.model.Vehicle;
import com.melmeto.navigator.AbstractNavigator;
import com.melmeto.response.SseAggregationResponse;
import com.melmeto.ui.activity.ClaimDetailsActivity;
import com.melmeto.ui.activity.CoverageActivity;
import com.melmeto.ui.activity.DocumentViewActivity;
import com.melmeto.ui.activity.DocumentsActivity;
import com.melmeto.ui.activity.EditPolicyActivity;
import com.melmeto.ui.activity.RsaActivity;
import com.melmeto.ui.activity.WebViewActivity;
import com.melmeto.ui.dialog.ClaimsEducationTakeoverDialogFragment;
import com.melmeto.ui.model.claim.ClaimItemViewModel;
import com.melmeto.ui.model.common.LoadingStates;
import com.melmeto.ui.model.insurance.InsuranceContentCardModel;
import com.melmeto.ui.model.insurance.InsuranceContentCardModelCollection;
import com.melmeto.util.DataStore;
import com.melmeto.util.DateUtils;
import com.melmeto.util.MetroGson;
import com.melmeto.widget.rx.RxAlertDialog;

import java.util.Collections;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindModel;

import org.joda.time.LocalDate;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class InsuranceFragmentModel {

    private Context context;
    private AbstractNavigator navigator;
    private DataStore dataStore;
    private ClaimsService claimsService;
    private AuthenticationService authenticationService;
    /**
     * Set only by setPendingEndorsementText, and stored whether the date is past or future. Until
     * the fetch succeeds it stays null, so an edit-policy tap before then goes straight to
     * EditPolicyActivity.
     */
    private LocalDate endorsementDate;

    /**
     * Computed once in the constructor, so it does not follow later changes in the DataStore.
     */
    public final boolean isPoiVisible;
    public final ObservableField<Boolean> isInsuranceCustomer = new ObservableField<>();
    public final ObservableField<String> policyNumber = new ObservableField<>();
    public final ObservableField<String> documentsSubtitle = new ObservableField<>();
    public final ObservableField<String> pendingEndorsementText = new ObservableField<>();
    /**
     * Starts as LOADING. fetchData sets it to NORMAL on both success and failure, and failures are
     * reported through the two error flags instead.
     */
    public final ObservableField<LoadingStates> loadingState = new ObservableField<>(LoadingStates.LOADING);
    public final ObservableBoolean claimsError = new ObservableBoolean(false);
    /**
     * Set true when the account info or the whole fetch fails. setPendingEndorsementText sets it
     * back to false when there is no endorsement policy.
     */
    public final ObservableBoolean editPolicyError = new ObservableBoolean(false);

    public final ObservableList<Vehicle> vehicleList = new ObservableArrayList<>();
    public final ItemBinding vehicleItemView = ItemBinding.of(15, R.layout.vehicle_policy_row);
    public final ObservableList<InsuranceContentCardModel> contentCardItems = new ObservableArrayList<>();
    public final ObservableList<ClaimItemViewModel> claimsList = new ObservableArrayList<>();

    /**
     * OnItemBindModel lets each card item supply its own layout binding, so the cards can differ
     * in layout.
     */
    public final OnItemBind<InsuranceContentCardModel> contentCardItemView = new OnItemBindModel<>();
    public final ItemBinding claimsView = ItemBinding.of(16, R.layout.claim_item);

    public InsuranceFragmentModel(Context context, DataStore dataStore, ClaimsService claimsService,
                                  AuthenticationService authenticationService, AbstractNavigator navigator) {
        this.context = context;
        this.navigator = navigator;
        this.dataStore = dataStore;
        this.claimsService = claimsService;
        this.authenticationService = authenticationService;

        vehicleList.addAll(dataStore.getAvailableVehicles());
        isPoiVisible = dataStore.getInsuranceCardDocumentModel() != null;
        policyNumber.set(context.getString(R.string.policy_number_subtitle, dataStore.getPolicyNumber()));
        isInsuranceCustomer.set(dataStore.isInsuranceCustomer());
        documentsSubtitle.set(context.getString(R.string.policy_documents_subtitle, dataStore.getDocumentsWithoutInsuranceCard().size()));
    }

    /**
     * Ignores the context handed to the listener and uses the model's own context. The claim is
     * passed to the details screen as JSON produced by the app's Gson instance.
     */
    public final RecyclerViewBindingAdapters.OnItemClickLister<ClaimItemViewModel> claimsItemClickListener = (context, claimItemViewModel) -> {
        AnalyticsTracker.logEvent("insurance_screen",
                "tap_claim_more_details");
        this.context.startActivity(new Intent(this.context, ClaimDetailsActivity.class)
                .putExtra("com.melmeto.ui.activity.ClaimDetailsActivity.EXTRA_CLAIM", MetroGson.getGson().toJson(claimItemViewModel.claim)));
    };

    /**
     * fetchData only starts the asynchronous request, while filterCards runs synchronously. The
     * cards are therefore in place before any claims arrive.
     */
    public void initializeModel() {
        fetchData();
        filterCards();
    }

    private void fetchData() {
        // Clearing first keeps a repeated initializeModel call from duplicating claims, since
        // initializeClaimsList only appends.
        claimsList.clear();
        getSseAggregationResponse(dataStore.getPolicyNumber())
                .subscribe(sseAggregationResponse -> {
                    initializeClaimsList(sseAggregationResponse);
                    initializePendingEndorsementText(sseAggregationResponse);
                    loadingState.set(LoadingStates.NORMAL);
                }, throwable -> {
                    Timber.e(throwable, "Error getting sseAggregationResponse");
                    loadingState.set(LoadingStates.NORMAL);
                    claimsError.set(true);
                    editPolicyError.set(true);
                });
    }

    private Observable<SseAggregationResponse> getSseAggregationResponse(final String accountNumber) {
        // zip waits for one result from each call. Each source replaces its error with a single
        // null, so one failure does not cancel the other. For example, a claims error yields a
        // response with login info set and claims null, which raises only claimsError.
        return Observable.zip(
                authenticationService.getAccountInfoNoCache()
                        .onErrorResumeNext(throwable -> {
                            Timber.e(throwable, "Error getting account info");
                            return Observable.just(null);
                        }),
                claimsService.getClaimManagementDetails(accountNumber)
                        .onErrorResumeNext(throwable -> {
                            Timber.e(throwable, "Error getting claims details");
                            return Observable.just(null);
                        }),
                (login, claimManagementListResponse) -> {
                    SseAggregationResponse sseAggregationResponse = new SseAggregationResponse();
                    sseAggregationResponse.setLoginResponse(login);
                    sseAggregationResponse.setClaimManagementListResponse(claimManagementListResponse);

                    return sseAggregationResponse;
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Turns the fetched claims into row view models, or raises claimsError when the claims call
     * produced null.
     */
    private void initializeClaimsList(SseAggregationResponse sseAggregationResponse) {
        if (sseAggregationResponse.getClaimManagementListResponse() != null) {
            // Blocking is brief here because the source is an in-memory collection. toList emits
            // exactly one list, which is empty when there are no claims.
            List<ClaimItemViewModel> claimViewModelList = Observable.from(sseAggregationResponse.getClaimManagementListResponse())
                    .map(claim -> ClaimItemViewModel.from(claim, context))
                    .toList()
                    .toBlocking()
                    .singleOrDefault(Collections.<ClaimItemViewModel>emptyList());
            claimsList.addAll(claimViewModelList);
        } else {
            claimsError.set(true);
        }
    }

    private void initializePendingEndorsementText(SseAggregationResponse sseAggregationResponse) {
        if (sseAggregationResponse.getLoginResponse() != null) {
            // The fetched info is stored before setPendingEndorsementText reads the endorsement
            // policy back from the DataStore.
            dataStore.saveInfoDocument(sseAggregationResponse.getLoginResponse().info);
            setPendingEndorsementText();
        } else {
            editPolicyError.set(true);
        }
    }

    private void setPendingEndorsementText() {
        if (dataStore.getEndorsementPolicy() != null) {
            endorsementDate = dataStore.getEndorsementPolicy().endorsementDate;

            // isAfter is strict, so only a future date shows the text. An endorsement dated
            // tomorrow shows it, and one dated today does not. A past date is still kept in
            // endorsementDate.
            if (endorsementDate != null && endorsementDate.isAfter(LocalDate.now())) {
                this.pendingEndorsementText.set(context.getString(R.string.insurance_pending_endorsement_format,
                        DateUtils.TIMESTAMP_FORMATTER.print(endorsementDate)));
            }
        } else {
            editPolicyError.set(false);
        }
    }

    /**
     * Runs synchronously, because Observable.from over a collection with no scheduler emits on the
     * calling thread. The card list is filled before this method returns.
     */
    private void filterCards() {
        this.contentCardItems.clear();

        Observable.from(new InsuranceContentCardModelCollection(context, dataStore).getCollectedItems())
                .filter(InsuranceContentCardModel::isVisible)
                .toList()
                .subscribe(this.contentCardItems::addAll);
    }

    /**
     * Unlike the claims listener, this one starts the activity with the context passed to the
     * listener.
     */
    public final RecyclerViewBindingAdapters.OnItemClickLister<Vehicle> vehicleRowClickListener = (context, vehicle) -> {
        AnalyticsTracker.logEvent("insurance_screen", "tap_rates_and_coverages");
        Intent intent = new Intent(context, CoverageActivity.class);
        intent.putExtra("VEHICLE_ID", vehicle.vehicleId);
        context.startActivity(intent);
    };

    public void proofOfInsuranceClick() {
        AnalyticsTracker.logEvent("insurance_screen", "tap_poi_row");
        Intent documentViewIntent = new Intent(context, DocumentViewActivity.class);
        documentViewIntent.putExtra("DOCUMENT", dataStore.getInsuranceCardDocumentModel());
        context.startActivity(documentViewIntent);
    }

    public void roadsideRowClick() {
        AnalyticsTracker.logEvent("insurance_screen", "tap_roadside");
        Intent roadsideIntent = new Intent(context, RsaActivity.class);
        context.startActivity(roadsideIntent);
    }

    public void glassRowClick() {
        AnalyticsTracker.logEvent("insurance_screen", "tap_glass_repair");
        Uri uri = Uri.parse(context.getString(R.string.glass_url));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }

    public void accidentClaimRowClick() {
        AnalyticsTracker.logEvent("insurance_screen", "tap_accident_claim");
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("com.melmeto.ui.activity.WebViewActivity.EXTRA_URL", context.getString(R.string.claims_url));
        context.startActivity(intent);
    }

    public void documentsClick() {
        // With no documents other than the insurance card, the tap does nothing and logs nothing.
        if (dataStore.getDocumentsWithoutInsuranceCard().size() > 0) {
            AnalyticsTracker.logEvent("insurance_screen", "tap_policy_documents");
            Intent documentsIntent = new Intent(context, DocumentsActivity.class);
            context.startActivity(documentsIntent);
        }
    }

    public void editPolicyClick() {
        // Any stored endorsement date, past or future, blocks editing. A dialog showing the date
        // appears instead of the edit screen, and the event is labelled "disabled".
        if (endorsementDate != null) {
            AnalyticsTracker.logEventWithLabel("insurance_screen",
                    "tap_edit_policy", "disabled");
            RxAlertDialog.singleButtonDialogFragment(navigator.getFragmentManager(), null,
                    context.getString(R.string.insurance_pending_endorsement_dialog_format,
                            DateUtils.TIMESTAMP_FORMATTER.print(endorsementDate)),
                    android.R.string.ok)
                    .subscribe(dialogStatus -> {}, throwable
                            -> Timber.e(throwable, "Error occurred showing pending endorsement dialog"));
        } else {
            AnalyticsTracker.logEvent("insurance_screen"
                    , "tap_edit_policy");
            context.startActivity(new Intent(context, EditPolicyActivity.class));
        }
    }

    public void showSwipeModal() {
        new ClaimsEducationTakeoverDialogFragment()
                .show(navigator.getFragmentManager()
                        , ClaimsEducationTakeoverDialogFragment.class.getSimpleName());
    }
}
