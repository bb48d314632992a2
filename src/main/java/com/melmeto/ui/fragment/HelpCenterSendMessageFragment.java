/*
 * Lets the user compose a support message by picking a category and a topic from two spinners,
 * typing a subject and a body, and posting it as a Salesforce web-to-case request. Dagger injects
 * the data store and two services on first attach. onViewCreated fetches the contact options and
 * fills the category spinner, and each category choice refills the topic spinner. The public
 * observable fields hold the form state shared with the layout, and any change to the four inputs
 * recomputes whether sending is allowed. The form is saved as a draft on pause, restored on resume
 * and deleted after a successful send, which swaps in a confirmation fragment.
 */
package com.melmeto.ui.fragment;

import android.app.Activity;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.melmeto.R;
import com.melmeto.base.ButteredFragment;
import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.dagger.module.HelpCenterModule;
import com.melmeto.databinding.FragmentHelpCenterSendMessageBinding;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.lib.service.MelmeToRetrofitClient2;
import com.melmeto.lib.service.SalesforceService;
import com.melmeto.request.SalesforceWebToCaseRequest;
import com.melmeto.response.CustomerOptionsResponse;
import com.melmeto.ui.model.HelpCenterMessageDraftModel;
import com.melmeto.ui.model.common.LoadingStates;
import com.melmeto.util.DataStore;
import com.melmeto.util.TextViewHelpers;
import com.melmeto.widget.MetroToolbar;
import com.melmeto.widget.rx.RxAlertDialog;

import dagger.ObjectGraph;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import timber.log.Timber;

public class HelpCenterSendMessageFragment extends ButteredFragment {
    public static final String TAG = HelpCenterSendMessageFragment.class.getSimpleName();

    @Inject DataStore dataStore;
    @Inject SalesforceService salesforceService;
    @Inject MelmeToRetrofitClient2 melmeToRetrofitClient2;

    FragmentHelpCenterSendMessageBinding binding;
    ObjectGraph objectGraph;
    MetroToolbar toolbar;

    /**
     * A null value means no category is chosen, which keeps the send button disabled and makes
     * setupTopicsSpinner do nothing.
     */
    public ObservableField<CustomerOptionsResponse.CustomerOption> selectedCustomerOption = new ObservableField<>(null);
    public ObservableField<CustomerOptionsResponse.CustomerOption.SubType> selectedTopicValue = new ObservableField<>(null);
    public ObservableField<String> supportCategoryLabel = new ObservableField<>();
    public ObservableField<String> supportTopicLabel = new ObservableField<>();
    public ObservableField<String> subjectText = new ObservableField<>(null);
    public ObservableField<String> messageText = new ObservableField<>(null);
    /**
     * Starts false and is changed only by enableSendMessageButton.
     */
    public ObservableBoolean sendMessageButtonEnabled = new ObservableBoolean(false);
    public ObservableField<LoadingStates> loadingState = new ObservableField<>(LoadingStates.NORMAL);
    /**
     * Makes injection run only on the first onAttach of this instance; later attaches still build
     * a new objectGraph but keep the fields injected the first time.
     */
    private boolean mFirstAttach = true;
    /**
     * Both subscriptions are kept so onDestroyView can unsubscribe them, since their callbacks use
     * binding and the dialog context after the view may be gone.
     */
    private Subscription optionsSubscription;
    private Subscription sendSubscription;

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHelpCenterSendMessageBinding.inflate(inflater, container, false);
        // Hands this fragment to the layout so it can read the public observable fields and call
        // its public methods.
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before the request starts; the success callback resets it to NORMAL and the error
        // callback to ERROR. Only options whose customerOption flag is true are kept, and toList
        // emits them as one list, possibly empty.
        loadingState.set(LoadingStates.LOADING);
        // call api to get list of contact options
        optionsSubscription = melmeToRetrofitClient2.getContactOptionsV1()
                .flatMapIterable(customerOptionsResponse -> customerOptionsResponse.customerOptions)
                .filter(customerOption -> customerOption.customerOption)
                .toList()
                .subscribe(customerOptions -> {
                    loadingState.set(LoadingStates.NORMAL);
                    setupOptionsSpinner(customerOptions);
                }, throwable -> {
                    loadingState.set(LoadingStates.ERROR);
                    Timber.e(throwable, "Error getting contact options");
                });
        // Prompt texts; they change to the plain category and topic labels once a value is chosen,
        // either in the spinner listeners or in restoreDraft.
        supportCategoryLabel.set(getString(R.string.select_support_category));
        supportTopicLabel.set(getString(R.string.select_a_topic));

        // Registers the shared callback on exactly the four fields the send rule depends on.
        setupObservableListeners();
    }

    private void setupObservableListeners() {
        selectedCustomerOption.addOnPropertyChangedCallback(enableButtonCallback);
        selectedTopicValue.addOnPropertyChangedCallback(enableButtonCallback);
        subjectText.addOnPropertyChangedCallback(enableButtonCallback);
        messageText.addOnPropertyChangedCallback(enableButtonCallback);
    }

    @Override public void onResume() {
        super.onResume();
        getToolbar().doIfSome(metroToolbar -> {
            metroToolbar.setTitleNormalCase(R.string.send_a_message);
            metroToolbar.setSubtitle("");
        });
        // Runs on every resume, which can be before the options request returns; then the category
        // spinner has no adapter and only the observable fields are restored.
        restoreDraft();
    }

    private void restoreDraft() {
        HelpCenterMessageDraftModel draftModel = dataStore.getDraft();
        if (draftModel != null) {
            if (draftModel.customerOption != null) {
                selectedCustomerOption.set(draftModel.customerOption);
                supportCategoryLabel.set(getString(R.string.support_category));
                // The lists show the draft's category and topic, not their first entries.
                if (binding.optionsSpinner.getAdapter() != null) {
                    // getPosition finds the draft's option among the adapter items by equality;
                    // false skips the selection animation.
                    binding.optionsSpinner.setSelection(((ArrayAdapter<CustomerOptionsResponse.CustomerOption>) binding.optionsSpinner.getAdapter()).getPosition(draftModel.customerOption), false);
                }
                // Must come after selectedCustomerOption is set above, because setupTopicsSpinner
                // builds its list from that field.
                setupTopicsSpinner();
                if (draftModel.subType != null){
                    selectedTopicValue.set(draftModel.subType);
                    supportTopicLabel.set(getContext().getString(R.string.support_topic));
                    // The index is taken from the same subTypes list the topics adapter was just
                    // built from, so a topic third in that list selects position 2.
                    binding.topicsSpinner.setSelection(draftModel.customerOption.subTypes.indexOf(draftModel.subType), false);
                }
            }
            // Null or empty text is skipped, so the field keeps its current value.
            if (!TextUtils.isEmpty(draftModel.subject)) {
                subjectText.set(draftModel.subject);
            }
            if (!TextUtils.isEmpty(draftModel.message)) {
                messageText.set(draftModel.message);
            }
        }
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Builds a child graph from the host activity's graph with HelpCenterModule; the cast
        // needs the host to be a ButteredFragmentActivity.
        objectGraph = ((ButteredFragmentActivity) activity).getActivityGraph().plus(new HelpCenterModule());
        if (mFirstAttach) {
            objectGraph.inject(this);
            mFirstAttach = false;
        }
    }

    @Override public void onPause() {
        super.onPause();
        // The keyboard is hidden before the draft is built from the current field values.
        TextViewHelpers.dismissSoftKeyboard(getContext(), getView());

        // save a draft
        HelpCenterMessageDraftModel draft = new HelpCenterMessageDraftModel();
        draft.subject = subjectText.get();
        draft.message = messageText.get();
        draft.customerOption = selectedCustomerOption.get();
        draft.subType = selectedTopicValue.get();
        // An empty form is not saved, so any draft saved earlier stays in the data store.
        if (!draft.isEmpty()) {
            dataStore.saveDraft(draft);
        }

    }

    @Override public void onDestroyView() {
        // Each subscription may still be null if its request never started; clearing the field
        // prevents a second unsubscribe.
        if (optionsSubscription != null) {
            optionsSubscription.unsubscribe();
            optionsSubscription = null;
        }
        if (sendSubscription != null) {
            sendSubscription.unsubscribe();
            sendSubscription = null;
        }
        super.onDestroyView();
    }

    @Override public String getMetroTag() {
        return TAG;
    }

    @Override public int getMetroId() {
        return MetroID.HELP_CENTER_SEND_MESSAGE_FRAGMENT;
    }

    private void setupOptionsSpinner(List<CustomerOptionsResponse.CustomerOption> customerOptions) {
        // The simple dropdown layout shows each option through its toString.
        final ArrayAdapter<CustomerOptionsResponse.CustomerOption> optionsAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, customerOptions);
        binding.optionsSpinner.setAdapter(optionsAdapter);
        binding.optionsSpinner.setSelection(0, false);
        // The listener is attached in a posted runnable so the selection set just above is not
        // handled as a user choice and does not overwrite a restored category or topic.
        binding.optionsSpinner.post(() -> binding.optionsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedCustomerOption.set(optionsAdapter.getItem(position));
                // A new category clears the topic, which turns the send button off through the
                // callback until a topic is picked.
                selectedTopicValue.set(null);
                supportCategoryLabel.set(getString(R.string.support_category));
                supportTopicLabel.set(getString(R.string.select_a_topic));
                setupTopicsSpinner();
            }

            @Override public void onNothingSelected(AdapterView<?> parent) {
            }
        }));
    }

    private void setupTopicsSpinner() {
        // With no category, or a category without subTypes, nothing changes and any previous topic
        // list stays in place.
        if (selectedCustomerOption.get() != null && selectedCustomerOption.get().subTypes != null) {
            ArrayAdapter<CustomerOptionsResponse.CustomerOption.SubType> topicsAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, selectedCustomerOption.get().subTypes);

            binding.topicsSpinner.setAdapter(null);
            binding.topicsSpinner.setAdapter(topicsAdapter);
            // The old listener is removed first so that setSelection(0) below does not fire a
            // listener bound to the previous category's adapter; the new one is posted for the
            // same reason as in the options spinner.
            binding.topicsSpinner.setOnItemSelectedListener(null);
            binding.topicsSpinner.setSelection(0,false);
            binding.topicsSpinner.post(() -> binding.topicsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    selectedTopicValue.set(topicsAdapter.getItem(position));
                    supportTopicLabel.set(getContext().getString(R.string.support_topic));
                }

                @Override public void onNothingSelected(AdapterView<?> parent) { }
            }));
        }
    }

    /**
     * Enables sending only when a category and a topic are chosen and both subject and message are
     * non-empty; for example subject "Hi" with an empty message gives false.
     */
    public void enableSendMessageButton() {
    	if (selectedCustomerOption.get() != null && selectedTopicValue.get() != null
                && !TextUtils.isEmpty(subjectText.get())
                && !TextUtils.isEmpty(messageText.get())) {
            sendMessageButtonEnabled.set(true);
        } else {
            sendMessageButtonEnabled.set(false);
        }
    }

    /**
     * One instance shared by all four fields; it ignores which field changed and rechecks them
     * all.
     */
    Observable.OnPropertyChangedCallback enableButtonCallback = new Observable.OnPropertyChangedCallback() {
        @Override public void onPropertyChanged(Observable sender, int propertyId) {
            enableSendMessageButton();
        }
    };

    /**
     * Reads the chosen category and topic without null checks, so it depends on the button rule
     * that both are set. The name is the first and last name joined by one space.
     */
    public void sendMessage() {
        SalesforceWebToCaseRequest request = new SalesforceWebToCaseRequest.SalesforceWebToCaseBuilder()
                .withName(dataStore.getUserFirstName() + " " + dataStore.getUserLastName())
                .withIsMelmetoCustomer(true)
                .withAccountNumber(dataStore.getPolicyNumber())
                .withEmail(dataStore.getUserEmail())
                .withPhoneNumber(dataStore.getUserPhoneNumber())
                .withType(selectedCustomerOption.get().type)
                .withSubType(selectedTopicValue.get().value)
                .withSubject(subjectText.get())
                .withDescription(messageText.get())
                .build();
        sendSubscription = salesforceService.postSalesforceRequest(request)
                .subscribe(response -> {
                    // Clearing the draft and fields before the fragment is replaced means the
                    // onPause caused by the replacement sees an empty form and saves no draft.
                    cleanupValues();
                    AnalyticsTracker.logEventWithLabel("help_center", "tap_hc_finish_send_message", "Success");
                    showConfirmationFragment();
                }, throwable -> {
                    // show error dialog - retry or exit (draft should be saved)
                    showErrorDialog();
                    // The fields are left as they are, so a later onPause saves them as a draft.
                    AnalyticsTracker.logEventWithLabel("help_center", "tap_hc_finish_send_message", "Fail");
                });
    }

    private void cleanupValues() {
        dataStore.deleteDraft();
        subjectText.set(null);
        messageText.set(null);
        selectedCustomerOption.set(null);
        selectedTopicValue.set(null);
    }

    private void showConfirmationFragment() {
        // commitAllowingStateLoss lets the switch happen even if the activity state was already
        // saved before the response arrived.
        getFragmentManager().beginTransaction().replace(R.id.fragment_content, new HelpCenterSendMessageConfirmationFragment(), HelpCenterSendMessageConfirmationFragment.TAG).commitAllowingStateLoss();
    }

    private void showErrorDialog() {
    	RxAlertDialog.singleButtonDialog(getContext(), getString(R.string.send_message_error_dialog_title), getString(R.string.send_message_error_dialog_body), getString(R.string.send_message_error_dialog_button))
                .subscribe(dialogStatus -> {
			        // POSITIVE resends by calling sendMessage, which builds a new request from the
			        // current fields and replaces sendSubscription; every other status does
			        // nothing.
			        switch (dialogStatus) {
			            case POSITIVE:
			                // re try
			                sendMessage();
                            break;
                        default:
                            // do nothing
			        }
				}, alertThrowable -> Timber.e(alertThrowable, "Error showing send message error dialog"));
    }
}
