/*
 * Drives the help center, the global and vehicle settings, the card editor, refer-a-friend and the
 * beta enrolment screens under Robolectric, reaching each one the way a user would. Each test
 * checks what the screen shows and what the stub ApiServer ends up holding. Every test starts from
 * an AppHost login. The private helpers then tap drawer items, rows and cards, and turn each
 * recorded started-activity intent into a running activity through start. Server state is read
 * back as Gson JSON, with waits done by polling AppHost.runUntil up to the shared WAIT bound.
 * Every login controller is kept in logins so tearDown can close it before the server stops.
 */
package com.melmeto.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.gms.location.ActivityRecognitionClient;
import com.google.android.gms.location.DetectedActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melmeto.AppHost;
import com.melmeto.R;
import com.melmeto.databinding.FragmentHelpCenterSendMessageBinding;
import com.melmeto.databinding.ReferAFriendOverviewCardBinding;
import com.melmeto.telematics.service.TelematicsEngineService;
import com.melmeto.ui.dialog.MileageBudgetDialogFragment;
import com.melmeto.ui.fragment.HelpCenterFragment;
import com.melmeto.ui.fragment.HelpCenterFrequentQuestionFragment;
import com.melmeto.ui.fragment.HelpCenterSendMessageConfirmationFragment;
import com.melmeto.ui.fragment.HelpCenterSendMessageFragment;
import com.melmeto.ui.fragment.LogoutFragment;
import com.melmeto.ui.fragment.MetroID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import server.ApiServer;

/**
 * The help center, settings, refer-a-friend and beta jobs, each from
 * the login through the drawer, a settings row or an overview card, against stubs/server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingsJobsTest {

    /**
     * Shared bound for every AppHost.runUntil condition in this class. It is taken from AppHost
     * rather than set here.
     */
    private static final long WAIT = AppHost.WAIT;
    /** A beta customer who has never enrolled, and not an insurance customer. */
    private static final String SAM = "sam.tester@example.com";
    /** An insurance customer with a single personal-use vehicle (mileage budget eligible). */
    private static final String LEE = "lee.solo@example.com";

    /**
     * Assigned from AppHost.startServer in each setUp and stopped in tearDown. Tests both read and
     * change its JSON state; the topic edits, vehicleSettings, registeredDevices and events do so
     * inside synchronized (server).
     */
    private ApiServer server;
    /**
     * Set only by helpCenter(). messageKeepsItsDraftRefusesAnEmptyMessageAndIsSentAsACase reads
     * its dataStore after sending. Tests that log in directly declare a local named home, which
     * shadows this field.
     */
    private HomeActivity home;
    /**
     * Holds every controller made by logIn, in login order. This includes controllers whose user
     * was later logged out, because tearDown still has to close their activities.
     */
    private final List<ActivityController<HomeActivity>> logins = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // A new server for each test. This instance is what tearDown stops and what the state
        // helpers lock on.
        server = AppHost.startServer();
        AppHost.givePlayServices();
    }

    /**
     * Closes the signed-in screens, so that none of them still listens for a logout when the next
     * test runs.
     */
    @After
    public void tearDown() {
        // pause, stop, destroy follows Android's order for leaving a resumed activity, so each
        // HomeActivity is fully destroyed before the next test.
        for (ActivityController<HomeActivity> login : logins) {
            login.pause().stop().destroy();
        }
        // The server is stopped last, after every screen created through it has been destroyed.
        server.stop();
    }

    @Test
    public void helpCenterListsPopularQuestionsAndOpensAnExternalLink() throws Exception {
        HelpCenterActivity help = helpCenter();
        View root = help.findViewById(R.id.fragment_content);
        List<RecyclerView> lists = AppHost.views(root, RecyclerView.class);
        // lists.get(0) is the popular questions list, with three rows for this account.
        // lists.get(1) has two rows, and its second row opens an outside page. helpCenter already
        // waited for the first list to have bound children.
        assertEquals(3, lists.get(0).getChildCount());
        assertEquals(2, lists.get(1).getChildCount());
        assertTrue(AppHost.visibleTexts(root).contains("How is my monthly bill worked out?"));
        AppHost.saveScreen(help, "k1-help-center");

        // Robolectric records the started intent instead of launching a browser.
        // getNextStartedActivity removes it from that record, so each call pairs with one tap.
        lists.get(1).getChildAt(1).performClick();
        Intent link = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://community.insurer.example/", link.getDataString());
    }

    @Test
    public void answerIsShownAndRatingItThanksTheUser() throws Exception {
        HelpCenterActivity help = helpCenter();
        // Opening the second popular question replaces HelpCenterFragment in fragment_content, so
        // the wait checks the fragment type held by that container.
        AppHost.views(help.findViewById(R.id.fragment_content), RecyclerView.class).get(0).getChildAt(1).performClick();
        AppHost.runUntil(() -> content(help) instanceof HelpCenterFrequentQuestionFragment, WAIT);
        View answer = content(help).getView();
        List<String> texts = AppHost.visibleTexts(answer);
        assertTrue(texts.contains("Why does my device status say troubleshooting?"));
        // The thanks line is absent before any rating, so its later presence shows the tap caused
        // it.
        assertFalse(texts.contains("Thanks for your feedback!"));
        AppHost.saveScreen(help, "k2-answer");

        // Rating with "No" swaps the choices for the thanks line. The absent "Yes" shows the
        // buttons were removed, not merely joined by the message.
        AppHost.findText(answer, "No").performClick();
        AppHost.idle(200);
        texts = AppHost.visibleTexts(answer);
        assertTrue(texts.contains("Thanks for your feedback!"));
        assertFalse(texts.contains("Yes"));
    }

    @Test
    public void messageKeepsItsDraftRefusesAnEmptyMessageAndIsSentAsACase() throws Exception {
        HelpCenterActivity help = helpCenter();
        FragmentHelpCenterSendMessageBinding form = openSendMessage(help);
        // Only the customer options are offered: Billing and Device, not the claims desk's.
        assertEquals(2, form.optionsSpinner.getAdapter().getCount());
        // Position 1 of the two options is Device. pick idles afterwards, so the topic list read
        // next belongs to Device.
        pick(form.optionsSpinner, 1);
        assertEquals("Device", form.selectedOptionText.getText().toString());
        // This account's Device option has two topics.
        assertEquals(2, form.topicsSpinner.getAdapter().getCount());
        // Topic position 1 is "Device not connecting". The server later stores it as subType
        // CONNECT, so the case holds a code rather than the shown label.
        pick(form.topicsSpinner, 1);
        form.addSubjectEditText.setText("Light is off");
        // The idle lets the form react to the text change before the send button's state is read.
        AppHost.idle(200);
        // The message is still empty: the send button stays off.
        assertFalse(form.payNowButton.isEnabled());
        AppHost.saveScreen(help, "k3-send-message");

        // Leaving keeps the draft; coming back restores it.
        help.onBackPressed();
        // Back returns to the help center list. The wait keeps openSendMessage from looking for
        // its row while the fragment swap is still pending.
        AppHost.runUntil(() -> content(help) instanceof HelpCenterFragment, WAIT);
        FragmentHelpCenterSendMessageBinding back = openSendMessage(help);
        assertEquals("Device", back.selectedOptionText.getText().toString());
        assertEquals("Device not connecting", back.selectedTopicText.getText().toString());
        // The lists open on the draft's category and topic, the second of each.
        assertEquals("Device", back.optionsSpinner.getSelectedItem().toString());
        assertEquals("Device not connecting", back.topicsSpinner.getSelectedItem().toString());
        assertEquals("Light is off", back.addSubjectEditText.getText().toString());

        // The message body is the last empty field, so only after it does the send button enable.
        back.writeAMessageEditText.setText("The device light stays off since Monday.");
        AppHost.idle(200);
        assertTrue(back.payNowButton.isEnabled());
        back.payNowButton.performClick();
        // Sending replaces the form with the confirmation fragment. The wait uses that swap as the
        // sign that the case was accepted.
        AppHost.runUntil(() -> content(help) instanceof HelpCenterSendMessageConfirmationFragment, WAIT);
        AppHost.saveScreen(help, "k3-confirmation");

        // The case is read from AppHost.EMAIL's account, the login helpCenter uses. get(0) expects
        // this send to have made the first case.
        JsonObject supportCase = AppHost.account(server, AppHost.EMAIL).getAsJsonArray("supportCases").get(0).getAsJsonObject();
        assertEquals("Device", supportCase.get("type").getAsString());
        assertEquals("CONNECT", supportCase.get("subType").getAsString());
        assertEquals("Light is off", supportCase.get("subject").getAsString());
        // The test never types the account number. It reaches the case from the logged-in account.
        assertEquals("POL-100200", supportCase.get("accountNumber").getAsString());
        // The sent message is no longer a draft.
        assertNull(home.dataStore.getDraft());
    }

    @Test
    public void refusedMessageShowsTheErrorKeepsTheFormAndIsSentAgain() throws Exception {
        HelpCenterActivity help = helpCenter();
        FragmentHelpCenterSendMessageBinding form = openSendMessage(help);
        pick(form.optionsSpinner, 1);
        pick(form.topicsSpinner, 1);
        form.addSubjectEditText.setText("Light is off");
        form.writeAMessageEditText.setText("Since Monday.");
        AppHost.idle(200);
        // The topic is withdrawn after the form loaded it: the server refuses the case.
        JsonArray topics;
        JsonElement withdrawn;
        synchronized (server) {
            // Option 1 (Device) loses its topic at index 1, the one already picked in the form.
            // The form's spinner still offers that topic, so the server refuses the case for a
            // topic it no longer knows.
            topics = server.getState().getAsJsonArray("supportOptions").get(1).getAsJsonObject().getAsJsonArray("subTypes");
            // JsonArray.remove(int) returns the removed element, which is kept so it can be put
            // back for the retry.
            withdrawn = topics.remove(1);
        }
        form.payNowButton.performClick();
        // getLatestDialog is null until some dialog has been shown, so the poll checks for null
        // before asking whether it is showing.
        AppHost.runUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing(), WAIT);
        assertTrue(content(help) instanceof HelpCenterSendMessageFragment);
        assertEquals("Since Monday.", form.writeAMessageEditText.getText().toString());
        // After the refusal the account has no supportCases key at all, rather than an empty list.
        // This proves nothing was stored.
        assertFalse(AppHost.account(server, AppHost.EMAIL).has("supportCases"));

        // The dialog's one button sends the message again; with the topic back, it becomes a case.
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        TextView again = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Send again", again.getText().toString());
        // The idle runs pending UI work before the dialog window is saved as an image.
        AppHost.idle(300);
        AppHost.saveWindow(dialog.getWindow().getDecorView(), "k3-refused");
        synchronized (server) {
            // add appends the topic under the same lock, so the retry finds it on the server
            // again.
            topics.add(withdrawn);
        }
        // The retry sends the form as it was kept; no field is filled in again.
        again.performClick();
        AppHost.runUntil(() -> content(help) instanceof HelpCenterSendMessageConfirmationFragment, WAIT);
        assertEquals("Light is off", AppHost.account(server, AppHost.EMAIL).getAsJsonArray("supportCases")
                .get(0).getAsJsonObject().get("subject").getAsString());
    }

    @Test
    public void globalSettingsShowsTheCardTheVehiclesAndTheBetaRow() throws Exception {
        HomeActivity home = logIn(AppHost.EMAIL, AppHost.PASSWORD);
        GlobalSettingsActivity settings = globalSettings(home);
        View list = settings.findViewById(android.R.id.content);
        // Waits for the Beta testing row, which tapBetaRow also treats as the sign that enrolment
        // status has arrived, before reading the other rows.
        AppHost.runUntil(() -> AppHost.findText(list, "Beta testing") != null, WAIT);
        List<String> texts = AppHost.visibleTexts(list);
        assertTrue(texts.contains("Card on file"));
        assertTrue(texts.contains("Visa 1111"));
        assertTrue(texts.contains("Dana Driver"));
        assertTrue(texts.contains("2014 Honda Accord"));
        assertTrue(texts.contains("2012 Ford Fusion"));
        assertTrue(texts.contains("Beta testing"));
        AppHost.saveScreen(settings, "l1-settings");
    }

    @Test
    public void vehicleSettingsArePostedOnStopAndShownOnTheNextVisit() throws Exception {
        // LEE has one personal-use vehicle, so openVehicle row 0 is the only vehicle.
        HomeActivity home = logIn(LEE, "one-car-3");
        GlobalSettingsActivity settings = globalSettings(home);
        ActivityController<VehicleSettingsActivity> first = openVehicle(settings, 0);
        VehicleSettingsActivity screen = first.get();
        List<String> texts = AppHost.visibleTexts(screen.findViewById(R.id.fragment_content));
        assertTrue(texts.contains("Mazda 3"));
        assertTrue(texts.contains("JM1BM1U79F1234567"));
        assertTrue(texts.contains("Delivered"));
        assertTrue(texts.contains("Add mileage budget"));
        RadioGroup fuel = screen.findViewById(R.id.radio_group_fuel_type);
        // The seeded settings of this vehicle choose diesel and street-sweeping email. The checks
        // below this show the screen loaded them rather than defaults.
        assertEquals(R.id.radio_button_diesel, fuel.getCheckedRadioButtonId());
        assertTrue(((CheckBox) screen.findViewById(R.id.checkbox_ss_email)).isChecked());
        AppHost.saveScreen(screen, "l2-vehicle-settings");

        // The license is edited in three steps: edit mode, typed text, save. The lower-case entry
        // "7abc123" comes back as "7ABC123" on the next visit.
        screen.findViewById(R.id.general_license_button_edit).performClick();
        ((EditText) screen.findViewById(R.id.general_license_value_edit)).setText("7abc123");
        screen.findViewById(R.id.general_license_button_save).performClick();
        screen.findViewById(R.id.radio_button_premium).performClick();
        screen.findViewById(R.id.checkbox_ss_push).performClick();
        screen.findViewById(R.id.checkbox_engine_code_email).performClick();
        // The mileage budget dialog is left open while the screen stops. The post checked below
        // happens anyway.
        screen.findViewById(R.id.mileage_budget_wrapper).performClick();
        AppHost.runUntil(() -> screen.getSupportFragmentManager()
                .findFragmentByTag("MileageBudgetDialogFragment") instanceof MileageBudgetDialogFragment, WAIT);

        // Only pause and stop, not destroy. The wait for PREMIUM on the server therefore shows the
        // settings are sent on stop, before destroy runs.
        first.pause().stop();
        // Polled rather than asserted at once, because the post is not done when stop returns.
        AppHost.runUntil(() -> "PREMIUM".equals(vehicleSettings(LEE, 0).get("gasType").getAsString()), WAIT);
        JsonObject notifications = vehicleSettings(LEE, 0).getAsJsonObject("notificationMap");
        // notificationMap is keyed by row label, such as "Street sweeping" and "Engine code
        // warnings". Each label maps channel names such as Push, Email and SMS to booleans.
        assertTrue(notifications.getAsJsonObject("Street sweeping").get("Push").getAsBoolean());
        assertTrue(notifications.getAsJsonObject("Engine code warnings").get("Email").getAsBoolean());
        first.destroy();

        // Reopened from the same settings screen after the first vehicle screen was destroyed. It
        // must show the choices posted on stop.
        VehicleSettingsActivity again = openVehicle(settings, 0).get();
        assertEquals(R.id.radio_button_premium,
                ((RadioGroup) again.findViewById(R.id.radio_group_fuel_type)).getCheckedRadioButtonId());
        assertTrue(((CheckBox) again.findViewById(R.id.checkbox_ss_push)).isChecked());
        assertEquals("7ABC123", ((TextView) again.findViewById(R.id.general_license_value)).getText().toString());
    }

    @Test
    public void mileageBudgetDialogRecreatedWithTheScreenClosesAndLeavesTheScreen() throws Exception {
        HomeActivity home = logIn(LEE, "one-car-3");
        ActivityController<VehicleSettingsActivity> screen = openVehicle(globalSettings(home), 0);
        screen.get().findViewById(R.id.mileage_budget_wrapper).performClick();
        AppHost.runUntil(() -> screen.get().getSupportFragmentManager()
                .findFragmentByTag("MileageBudgetDialogFragment") instanceof MileageBudgetDialogFragment, WAIT);

        // recreate destroys and rebuilds the activity from saved state. The mileage dialog's
        // fragment is gone afterwards, while the vehicle screen itself comes back with its mileage
        // row.
        screen.recreate();
        AppHost.idle(300);
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("MileageBudgetDialogFragment"));
        assertTrue(AppHost.visibleTexts(screen.get().findViewById(R.id.fragment_content)).contains("Add mileage budget"));
    }

    @Test
    public void settingsWithoutNotificationChoicesPostTheChoicesMade() throws Exception {
        HomeActivity home = logIn(SAM, "test-drive-7");
        ActivityController<VehicleSettingsActivity> screen = openVehicle(globalSettings(home), 0);
        screen.get().findViewById(R.id.checkbox_ss_sms).performClick();
        screen.pause().stop();
        // SAM's seeded settings have no notificationMap. The wait ends once the post on stop has
        // created one.
        AppHost.runUntil(() -> vehicleSettings(SAM, 0).has("notificationMap"), WAIT);
        JsonObject sweeping = vehicleSettings(SAM, 0).getAsJsonObject("notificationMap").getAsJsonObject("Street sweeping");
        assertTrue(sweeping.get("SMS").getAsBoolean());
        // Email was never touched yet is posted as false. gasType is REGULAR though no fuel was
        // picked, so the post carries full values, not only the changed box.
        assertFalse(sweeping.get("Email").getAsBoolean());
        assertEquals("REGULAR", vehicleSettings(SAM, 0).get("gasType").getAsString());

        // A vehicle without seeded settings opens with a new vehicle's, and its device's state.
        logOut(home);
        // Casey's vehicle has no seeded settings. Its screen opens on unleaded and shows the
        // device state "Processing".
        VehicleSettingsActivity casey = openVehicle(globalSettings(logIn("casey.fleet@example.com", "plug-in-4")), 0).get();
        assertEquals(R.id.radio_button_unleaded,
                ((RadioGroup) casey.findViewById(R.id.radio_group_fuel_type)).getCheckedRadioButtonId());
        assertTrue(AppHost.visibleTexts(casey.findViewById(R.id.fragment_content)).contains("Processing"));
        AppHost.saveScreen(casey, "l2-new-vehicle-settings");
    }

    @Test
    public void streetSweepingChoiceIsPostedWhenTheSettingsHadNone() throws Exception {
        // The entry is removed before login, so the screen loads a map with no street sweeping
        // row. Tapping SMS must still add it.
        vehicleSettings(LEE, 0).getAsJsonObject("notificationMap").remove("Street sweeping");
        ActivityController<VehicleSettingsActivity> screen = openVehicle(globalSettings(logIn(LEE, "one-car-3")), 0);
        screen.get().findViewById(R.id.checkbox_ss_sms).performClick();
        screen.pause().stop();
        // Waits for the "Street sweeping" key to appear again in the posted map.
        AppHost.runUntil(() -> vehicleSettings(LEE, 0).getAsJsonObject("notificationMap").has("Street sweeping"), WAIT);
        JsonObject sweeping = vehicleSettings(LEE, 0).getAsJsonObject("notificationMap").getAsJsonObject("Street sweeping");
        assertTrue(sweeping.get("SMS").getAsBoolean());
    }

    @Test
    public void betaRowOpensControlForAnEnrolledAccountAndTheAccessFlowOtherwise() throws Exception {
        HomeActivity dana = logIn(AppHost.EMAIL, AppHost.PASSWORD);
        Intent control = tapBetaRow(globalSettings(dana));
        assertEquals(BetaControlActivity.class.getName(), control.getComponent().getClassName());
        // For the enrolled AppHost.EMAIL account, the intent carries the enrolled status as true.
        assertTrue(control.getBooleanExtra(BetaControlActivity.EXTRA_COPILOT_ENROLLED_STATUS, false));

        // Dana is logged out before Sam logs in. Dana's controller stays in logins for tearDown.
        logOut(dana);
        HomeActivity sam = logIn(SAM, "test-drive-7");
        GlobalSettingsActivity samSettings = globalSettings(sam);
        // Not an insurance customer: no card on file.
        assertFalse(AppHost.visibleTexts(samSettings.findViewById(android.R.id.content)).contains("Card on file"));
        Intent access = tapBetaRow(samSettings);
        assertEquals(BetaAccessFlowActivity.class.getName(), access.getComponent().getClassName());
    }

    @Test
    public void cardOnFileLeadsIntoTheCardEditor() throws Exception {
        HomeActivity home = logIn(AppHost.EMAIL, AppHost.PASSWORD);
        GlobalSettingsActivity settings = globalSettings(home);
        // Waits until the card row shows the stored card before tapping it, so the tap reaches a
        // filled row.
        AppHost.runUntil(() -> AppHost.findText(settings.findViewById(R.id.card_layout), "Visa 1111") != null, WAIT);
        settings.findViewById(R.id.card_layout).performClick();
        ActivityController<CreditCardAndPaymentActivity> editor = start(settings, CreditCardAndPaymentActivity.class);
        // start has already checked the intent's target class. The extra shows the editor opens in
        // edit mode, not add mode.
        assertTrue(editor.get().getIntent().getBooleanExtra(CreditCardAndPaymentActivity.EXTRA_KEY_EDIT_CARD, false));
        // The cardholder name appearing in the editor shows the stored card was loaded into it.
        AppHost.runUntil(() -> AppHost.findText(editor.get().findViewById(R.id.fragment_content), "Dana Driver") != null, WAIT);
        assertTrue(AppHost.visibleTexts(editor.get().findViewById(R.id.toolbar)).contains("Edit card"));
        AppHost.saveScreen(editor.get(), "l3-card-editor");
    }

    @Test
    public void referAFriendFromTheOverviewCardSharesTheLinkAndOpensTheTerms() throws Exception {
        HomeActivity home = logIn(AppHost.EMAIL, AppHost.PASSWORD);
        View overview = home.findViewById(R.id.fragment_content);
        // The cards are a sheet under the map: the refer card shows once the list is scrolled to it.
        AppHost.runUntil(() -> AppHost.findText(overview, "Your car was here") != null, WAIT);
        // The card list is the text view's great-grandparent: text, its card layout, the card,
        // then the RecyclerView.
        RecyclerView cards = (RecyclerView) AppHost.findText(overview, "Your car was here").getParent().getParent().getParent();
        // Each poll scrolls the sheet 100 pixels further and looks for the refer card. Scrolling
        // stops as soon as the card is bound, and otherwise goes on until WAIT runs out.
        AppHost.runUntil(() -> {
            cards.scrollBy(0, 100);
            return AppHost.findText(overview, "Give a friend $50 off their first month") != null;
        }, WAIT);
        // findBinding looks up from the text view to the view that holds the card's data binding.
        // This gives access to its refer button.
        ReferAFriendOverviewCardBinding card = DataBindingUtil.findBinding(
                AppHost.findText(overview, "Give a friend $50 off their first month"));
        card.referAFriendOverviewReferAFriend.performClick();
        ReferAFriendActivity refer = start(home, ReferAFriendActivity.class).get();
        View screen = refer.findViewById(R.id.controller_container);
        assertTrue(AppHost.visibleTexts(screen).contains("Give a friend $50 off their first month"));
        AppHost.saveScreen(refer, "m1-refer-a-friend");

        AppHost.findText(screen, "Share my link").performClick();
        Intent chooser = shadowOf(refer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text ends with a space and the referral link. The link ends in POL-100200,
        // the same account number the support case carries.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(" https://www.autoinsurer.example/refer/POL-100200"));

        TextView terms = refer.findViewById(R.id.refer_friend_takeover_terms);
        // Only the first ClickableSpan is clicked. Calling onClick directly is needed because
        // performClick on the TextView gives no touch position that could reach a span.
        ClickableSpan[] spans = ((Spannable) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class);
        spans[0].onClick(terms);
        Intent view = shadowOf(refer).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://www.insurer.example/refer/terms", view.getDataString());

        // The drawer offers it too, once the referral link is known.
        AppHost.runUntil(() -> home.drawer.getDrawerItem(MetroID.REFER_A_FRIEND_ACTIVITY) != null, WAIT);
        // The drawer tap must start ReferAFriendActivity; start asserts this on the recorded
        // intent.
        AppHost.tapDrawerItem(home, MetroID.REFER_A_FRIEND_ACTIVITY);
        start(home, ReferAFriendActivity.class);
    }

    @Test
    public void becomingABetaTesterEnrolsAndStartsTelematics() throws Exception {
        HomeActivity home = logIn(SAM, "test-drive-7");
        Intent intent = tapBetaRow(globalSettings(home));
        // The flow is built from the intent the beta row started, because that row only records
        // the start. setup takes it through create, start and resume.
        BetaAccessFlowActivity flow = Robolectric.buildActivity(BetaAccessFlowActivity.class, intent).setup().get();
        View screen = flow.findViewById(R.id.controller_container);
        AppHost.saveScreen(flow, "n1-intro");
        AppHost.findText(screen, "Continue").performClick();
        AppHost.runUntil(() -> AppHost.findText(screen, "Enable location") != null, WAIT);
        AppHost.saveScreen(flow, "n1-location");

        AppHost.findText(screen, "Enable location").performClick();
        // Grants fine location and delivers the answer, which moves the flow on to the terms page.
        answerPermissionRequest(flow, PackageManager.PERMISSION_GRANTED);
        AppHost.runUntil(() -> AppHost.findText(screen, "Accept") != null, WAIT);
        AppHost.saveScreen(flow, "n1-terms");

        AppHost.findText(screen, "Accept").performClick();
        AppHost.runUntil(() -> AppHost.findText(screen, "You're in!") != null, WAIT);
        AppHost.saveScreen(flow, "n1-enrolled");
        // Accepting the terms enrols SAM on the server.
        assertTrue(AppHost.account(server, SAM).get("copilotEnrolled").getAsBoolean());
        // Telematics starts: the config says enabled and the device registers for the account.
        AppHost.runUntil(() -> registeredDevices("ACC-300400") == 1, WAIT);
        AppHost.runUntil(() -> !telematicsDeviceId().isEmpty(), WAIT);
        // When the phone then finds itself in a car, the driving fence starts the engine's service,
        // which runs in the foreground.
        ActivityRecognitionClient.report(flow, new DetectedActivity(DetectedActivity.IN_VEHICLE, 90));
        Intent engine = startedService(TelematicsEngineService.class);
        // The service is built from the very intent the app started. startCommand(0, 1) passes no
        // flags and start id 1, and a foreground notification shows startForeground was called.
        Service service = Robolectric.buildService(TelematicsEngineService.class, engine).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());

        AppHost.findText(screen, "Done").performClick();
        // Done closes the flow without starting anything else.
        assertTrue(flow.isFinishing());
    }

    @Test
    public void betaFlowStaysOnItsPageWhenTheScreenIsRecreated() throws Exception {
        HomeActivity home = logIn(SAM, "test-drive-7");
        ActivityController<BetaAccessFlowActivity> flow = Robolectric.buildActivity(BetaAccessFlowActivity.class,
                tapBetaRow(globalSettings(home))).setup();
        View first = flow.get().findViewById(R.id.controller_container);
        AppHost.findText(first, "Continue").performClick();
        AppHost.runUntil(() -> AppHost.findText(first, "Enable location") != null, WAIT);

        // recreate replaces the activity instance. The lookup below must therefore use flow.get()
        // again, since first belongs to the destroyed instance.
        flow.recreate();
        View screen = flow.get().findViewById(R.id.controller_container);
        AppHost.idle(300);
        assertNotNull(AppHost.findText(screen, "Enable location"));
        // The rebuilt flow stays on the location page and does not return to the intro's Continue.
        assertNull(AppHost.findText(screen, "Continue"));
    }

    @Test
    public void deniedLocationOffersTheAppSettings() throws Exception {
        HomeActivity home = logIn(SAM, "test-drive-7");
        BetaAccessFlowActivity flow = Robolectric.buildActivity(BetaAccessFlowActivity.class,
                tapBetaRow(globalSettings(home))).setup().get();
        View screen = flow.findViewById(R.id.controller_container);
        AppHost.findText(screen, "Continue").performClick();
        AppHost.runUntil(() -> AppHost.findText(screen, "Enable location") != null, WAIT);
        AppHost.findText(screen, "Enable location").performClick();
        // Denied: no permission is granted, and the result reports PERMISSION_DENIED.
        answerPermissionRequest(flow, PackageManager.PERMISSION_DENIED);
        AppHost.idle(200);

        assertNotNull(AppHost.findText(screen, "Location access was denied. Allow it in the app settings to join the beta."));
        AppHost.findText(screen, "Open settings").performClick();
        Intent settings = shadowOf(flow).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // A denied permission leaves the account without any copilotEnrolled key.
        assertFalse(AppHost.account(server, SAM).has("copilotEnrolled"));
    }

    @Test
    public void betaControlTurnsEnrolmentOffAndOnAndSendsFeedback() throws Exception {
        HomeActivity home = logIn(AppHost.EMAIL, AppHost.PASSWORD);
        BetaControlActivity control = Robolectric.buildActivity(BetaControlActivity.class,
                tapBetaRow(globalSettings(home))).setup().get();
        View screen = control.findViewById(R.id.controller_container);
        Switch enrolled = control.findViewById(R.id.beta_control_switch);
        // Dana is enrolled, so the control screen opens with its switch on.
        assertTrue(enrolled.isChecked());
        AppHost.saveScreen(control, "n2-beta-control");

        enrolled.performClick();
        AppHost.runUntil(() -> !AppHost.account(server, AppHost.EMAIL).get("copilotEnrolled").getAsBoolean(), WAIT);
        // Telematics stops: the logout event reaches the server and the device's ids are dropped.
        AppHost.runUntil(() -> events("LOGOUT") == 1 && telematicsDeviceId().isEmpty(), WAIT);
        AppHost.runUntil(() -> AppHost.findText(screen,
                "Phone trip recording is off. Turn it on to record trips with your phone.") != null, WAIT);

        enrolled.performClick();
        AppHost.runUntil(() -> AppHost.account(server, AppHost.EMAIL).get("copilotEnrolled").getAsBoolean(), WAIT);
        // Telematics starts again: the device registers and keeps the id the server gave it.
        AppHost.runUntil(() -> !telematicsDeviceId().isEmpty(), WAIT);

        AppHost.findText(screen, "Open app settings").performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(control).getNextStartedActivity().getAction());
        AppHost.findText(screen, "Send beta feedback").performClick();
        // The feedback tap starts a chooser. Its inner SENDTO intent has a mailto URI whose
        // scheme-specific part is the address.
        Intent email = shadowOf(control).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto", email.getData().getScheme());
        assertEquals("beta@insurer.example", email.getData().getSchemeSpecificPart());
        assertEquals("Beta feedback", email.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void betaControlKeepsTheUsersChoiceAfterTheAppSettings() throws Exception {
        HomeActivity home = logIn(AppHost.EMAIL, AppHost.PASSWORD);
        ActivityController<BetaControlActivity> control = Robolectric.buildActivity(BetaControlActivity.class,
                tapBetaRow(globalSettings(home))).setup();
        Switch enrolled = control.get().findViewById(R.id.beta_control_switch);
        // Turns enrolment off and waits for the server to agree before leaving the screen.
        enrolled.performClick();
        AppHost.runUntil(() -> !AppHost.account(server, AppHost.EMAIL).get("copilotEnrolled").getAsBoolean(), WAIT);

        // The user opens the app settings from this screen and comes back to it.
        control.pause().stop().restart().start().resume();
        AppHost.idle(500);
        // Coming back must neither post enrolment again nor flip the switch back on.
        assertFalse(AppHost.account(server, AppHost.EMAIL).get("copilotEnrolled").getAsBoolean());
        assertFalse(enrolled.isChecked());
    }

    // --- the paths into the screens, as a user takes them

    private HelpCenterActivity helpCenter() throws Exception {
        // Logs in as AppHost.EMAIL and stores the result in the home field, which one test reads
        // after sending a message.
        home = logIn(AppHost.EMAIL, AppHost.PASSWORD);
        AppHost.tapDrawerItem(home, MetroID.HELP_CENTER_ACTIVITY);
        HelpCenterActivity help = start(home, HelpCenterActivity.class).get();
        // Waits for both the fragment swap and bound rows in the first list, because the tests
        // index those rows right away.
        AppHost.runUntil(() -> content(help) instanceof HelpCenterFragment
                && AppHost.views(help.findViewById(R.id.fragment_content), RecyclerView.class).get(0).getChildCount() > 0, WAIT);
        return help;
    }

    private HomeActivity logIn(String email, String password) throws InterruptedException {
        // AppHost.logIn returns the controller. Keeping it lets tearDown destroy this HomeActivity
        // later.
        ActivityController<HomeActivity> login = AppHost.logIn(email, password);
        logins.add(login);
        return login.get();
    }

    private FragmentHelpCenterSendMessageBinding openSendMessage(HelpCenterActivity help) throws Exception {
        // The row is the text's container, with the mail icon; it takes taps once it is bound.
        View row = (View) AppHost.findText(help.findViewById(R.id.fragment_content), "Send a message").getParent().getParent();
        // Waits for a click listener, since a tap before binding would do nothing.
        AppHost.runUntil(row::hasOnClickListeners, WAIT);
        row.performClick();
        // The options spinner's adapter is set once the support options have loaded. The extra
        // idle lets the form finish filling in, including any restored draft.
        AppHost.runUntil(() -> content(help) instanceof HelpCenterSendMessageFragment
                && ((Spinner) help.findViewById(R.id.options_spinner)).getAdapter() != null, WAIT);
        AppHost.idle(200);
        // Returns the data binding of the send-message fragment's root view, so tests can reach
        // its fields by name.
        return DataBindingUtil.getBinding(content(help).getView());
    }

    private GlobalSettingsActivity globalSettings(HomeActivity home) throws Exception {
        // The drawer tap is recorded as a started activity, which start turns into a running
        // GlobalSettingsActivity.
        AppHost.tapDrawerItem(home, MetroID.GLOBAL_SETTINGS_ACTIVITY);
        GlobalSettingsActivity settings = start(home, GlobalSettingsActivity.class).get();
        // The idle gives the settings rows time to load before callers read them.
        AppHost.idle(500);
        return settings;
    }

    private ActivityController<VehicleSettingsActivity> openVehicle(GlobalSettingsActivity settings, int row) throws Exception {
        // findViewById returns the first vehicle_name in the tree, which is in the first row. Its
        // grandparent is the vehicles RecyclerView, and row indexes that list's bound children.
        RecyclerView vehicles = (RecyclerView) settings.findViewById(R.id.vehicle_name).getParent().getParent();
        vehicles.getChildAt(row).performClick();
        ActivityController<VehicleSettingsActivity> controller = start(settings, VehicleSettingsActivity.class);
        // A checked fuel button, or anything other than View.NO_ID, shows the vehicle's settings
        // have been applied to the screen.
        AppHost.runUntil(() -> ((RadioGroup) controller.get().findViewById(R.id.radio_group_fuel_type))
                .getCheckedRadioButtonId() != View.NO_ID, WAIT);
        return controller;
    }

    /** Waits for the enrolment status, taps the beta row and returns the intent it starts. */
    private Intent tapBetaRow(GlobalSettingsActivity settings) throws Exception {
        View root = settings.findViewById(android.R.id.content);
        // The beta row appears only after the status is known. The tap goes to the text's parent,
        // the row itself.
        AppHost.runUntil(() -> AppHost.findText(root, "Beta testing") != null, WAIT);
        ((View) AppHost.findText(root, "Beta testing").getParent()).performClick();
        return shadowOf(settings).getNextStartedActivity();
    }

    private static void logOut(HomeActivity home) throws Exception {
        // Uses the app's navigator and not the drawer. The confirmation is the framework
        // AlertDialog's positive button.
        home.navigator.showLogoutFragment();
        AppHost.runUntil(() -> home.getSupportFragmentManager().findFragmentByTag(LogoutFragment.TAG) != null, WAIT);
        ((AlertDialog) ((LogoutFragment) home.getSupportFragmentManager().findFragmentByTag(LogoutFragment.TAG))
                .getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The logout is done once the stored credentials are gone, so the next logIn starts signed
        // out.
        AppHost.runUntil(() -> !home.dataStore.doesUserHaveCredentials(), WAIT);
    }

    private static <T extends Activity> ActivityController<T> start(Activity from, Class<T> type) {
        // Takes the oldest recorded start. If nothing was started it is null, and getComponent
        // throws NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup takes the new activity through create, start, postCreate, resume and visible, so
        // callers get a fully running screen.
        return Robolectric.buildActivity(type, intent).setup();
    }

    /**
     * Answers the system's permission dialog for fine location, as the host delivers the user's
     * answer to the screen that asked.
     */
    private static void answerPermissionRequest(Activity activity, int answer) throws InterruptedException {
        // Robolectric records a permission request as an activity started for result. The
        // permission names are carried in the REQUEST_PERMISSIONS_NAMES extra.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        String[] names = request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, names[0]);
        if (answer == PackageManager.PERMISSION_GRANTED) {
            // Granted only for a granted answer, so the app's own permission check agrees with the
            // result it receives.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        }
        // The result holds a single entry in its results array. That matches the one permission
        // this helper checks, names[0].
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {answer}));
        AppHost.idle(300);
    }

    /** Waits for the app to start a service of this class, as the system would be asked to. */
    private static Intent startedService(Class<? extends Service> type) throws InterruptedException {
        // A one-element array, because the lambda may not assign a local variable.
        Intent[] found = new Intent[1];
        AppHost.runUntil(() -> {
            // Each poll drains every recorded service start. Starts of other classes are
            // discarded, and the last matching start is kept.
            for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                }
            }
            return found[0] != null;
        }, WAIT);
        return found[0];
    }

    private static void pick(Spinner spinner, int position) throws InterruptedException {
        // setSelection alone does not run the spinner's listener. The idle lets it run and the
        // views it changes settle.
        spinner.setSelection(position);
        AppHost.idle(300);
    }

    // --- reading the screens and the server

    private static Fragment content(HelpCenterActivity help) {
        // Whatever fragment currently fills fragment_content; the help center swaps its pages in
        // there.
        return help.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
    }

    private JsonObject vehicleSettings(String email, int vehicle) {
        synchronized (server) {
            // The settings object of the given account's vehicle at index vehicle. It is read
            // under the server's lock.
            return AppHost.account(server, email).getAsJsonArray("vehicles").get(vehicle).getAsJsonObject().getAsJsonObject("settings");
        }
    }

    private int registeredDevices(String businessId) {
        int count = 0;
        synchronized (server) {
            for (JsonElement device : server.getState().getAsJsonObject("telematics").getAsJsonArray("devices")) {
                // Counts registered telematics devices whose businessId matches, so a duplicate
                // registration shows as 2.
                count += businessId.equals(device.getAsJsonObject().get("businessId").getAsString()) ? 1 : 0;
            }
        }
        return count;
    }

    /** The device id that the telematics module keeps once its device is registered. */
    private static String telematicsDeviceId() {
        // Read from the telematics module's own DataStore, not the app's. Tests use an empty id to
        // mean the device is not registered.
        return com.melmeto.telematics.util.DataStore.Factory.load().getDeviceId();
    }

    private int events(String type) {
        int count = 0;
        synchronized (server) {
            for (JsonElement event : server.getState().getAsJsonObject("telematics").getAsJsonArray("events")) {
                // Counts the telematics events of one eventType, so LOGOUT events sent twice would
                // count as 2.
                count += type.equals(event.getAsJsonObject().get("eventType").getAsString()) ? 1 : 0;
            }
        }
        return count;
    }
}
