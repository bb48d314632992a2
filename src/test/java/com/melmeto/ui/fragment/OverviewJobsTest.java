/*
 * Exercises the overview screen's map, status alerts and cards, and the education takeovers and
 * screens those cards open, under Robolectric against a local ApiServer started fresh for each
 * test. Tests sign in through logIn, which waits until the overview holds no loading card; card
 * then finds a card model in the view model's list, expands the bottom sheet, scrolls to that
 * card's view, and tap presses it as a finger would. Every activity a test builds goes through
 * bringUp into the started list, and tearDown ends them newest first before stopping the server.
 * end takes one out early when the app leaves it, as a vehicle switch does. Server state is read
 * or changed while holding the server object's monitor, and reads return deep copies.
 */
package com.melmeto.ui.fragment;

import static com.melmeto.AppHost.content;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SeekBar;

import com.google.gson.JsonObject;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.maps.MapView;
import com.melmeto.AppHost;
import com.melmeto.navigator.MetroNavigator;
import com.melmeto.ui.activity.BillingDetailsActivity;
import com.melmeto.ui.activity.ClaimDetailsActivity;
import com.melmeto.ui.activity.ClaimsPayoutInfoActivity;
import com.melmeto.ui.activity.DocumentsActivity;
import com.melmeto.ui.activity.HomeActivity;
import com.melmeto.ui.activity.PhotoCollectionMainActivity;
import com.melmeto.ui.activity.ReferAFriendActivity;
import com.melmeto.ui.activity.RentalSearchActivity;
import com.melmeto.ui.activity.RepairSearchActivity;
import com.melmeto.ui.model.DandelionOverviewFragmentModel;
import com.melmeto.ui.model.item.BillingOverviewCardModel;
import com.melmeto.ui.model.item.ClaimsEducationOverviewCardModel;
import com.melmeto.ui.model.item.DtcOverviewCardModel;
import com.melmeto.ui.model.item.ErrorOverviewCardModel;
import com.melmeto.ui.model.item.ExpeditedClaimsOverviewCardModel;
import com.melmeto.ui.model.item.LoadingOverviewCardModel;
import com.melmeto.ui.model.item.MileageBudgetOverviewCardModel;
import com.melmeto.ui.model.item.MileagePromoOverviewCardModel;
import com.melmeto.ui.model.item.NeedPaymentInfoOverviewCardModel;
import com.melmeto.ui.model.item.NonExpeditedClaimsOverviewCardModel;
import com.melmeto.ui.model.item.OverviewCardItemViewModel;
import com.melmeto.ui.model.item.PaymentProcessedOverviewCardModel;
import com.melmeto.ui.model.item.PaymentProcessingOverviewCardModel;
import com.melmeto.ui.model.item.PhotoCollectionOverviewCardModel;
import com.melmeto.ui.model.item.ReferAFriendOverviewCardModel;
import com.melmeto.ui.model.item.RenewalV1OverviewCardModel;
import com.melmeto.ui.model.item.RentalSearchOverviewCardModel;
import com.melmeto.ui.model.item.RepairShopOverviewCardModel;
import com.melmeto.ui.model.item.StreetSweepingOverviewCardModel;
import com.melmeto.ui.model.item.TestDriveOverviewCardModel;
import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import server.ApiServer;

/**
 * The overview's jobs and the education takeovers its cards open, each from the
 * login screen of a seeded account, through the overview's own cards, against stubs/server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OverviewJobsTest {

    /**
     * Seeded accounts; each test picks the one whose data brings up the cards or alerts it checks,
     * and the AppHost.EMAIL account is used for claims, bills and the car on the map.
     */
    private static final String LEE = "lee.solo@example.com";
    private static final String LEE_PASSWORD = "one-car-3";
    private static final String CASEY = "casey.fleet@example.com";
    private static final String CASEY_PASSWORD = "plug-in-4";
    private static final String SAM = "sam.tester@example.com";
    private static final String SAM_PASSWORD = "test-drive-7";
    /**
     * Local shorthand for the shared wait limit that every runUntil in this class uses.
     */
    private static final long WAIT = AppHost.WAIT;

    private ApiServer server;
    /** The activities a test brings up, ended after it as the system would end them. */
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer();
        AppHost.givePlayServices();
    }

    @After
    public void tearDown() {
        // Runs from the newest controller to the oldest, so an activity started over another is
        // ended before the one beneath it.
        for (int i = started.size() - 1; i >= 0; i--) {
            started.get(i).pause().stop().destroy();
        }
        server.stop();
    }

    @Test
    public void theCarOnTheMapWithItsFuelLevelGoToCarAndWalkingDirections() throws Exception {
        HomeActivity home = logIn(AppHost.EMAIL, AppHost.PASSWORD);
        DandelionOverviewFragment overview = overview(home);
        // Waits for both the fuel level text and exactly one map marker, since the two arrive
        // separately.
        AppHost.runUntil(() -> "64".equals(overview.binding.getViewModel().fuelLevel.get())
                && markers(overview.binding.map).size() == 1, WAIT);
        Marker car = markers(overview.binding.map).get(0);
        // The car's position is compared within 1e-6 degrees of the seeded coordinates.
        assertEquals(45.5231, car.getPosition().getLatitude(), 1e-6);
        assertEquals(-122.6765, car.getPosition().getLongitude(), 1e-6);
        assertTrue(car.getIcon().getBitmap().getWidth() > 0);
        assertTrue(texts(overview.getView()).contains("On 03/01/2018"));
        AppHost.saveScreen(home, "c1-overview");

        tap(fab(overview.getView(), "Show your car on the map"));
        // The recenter tap is seen through the view model's map move, which marks that it came
        // from the recenter button.
        AppHost.runUntil(() -> overview.binding.getViewModel().mapMove.get().cameFromRecenter, WAIT);
        tap(fab(overview.getView(), "Walking directions to your car"));
        Intent directions = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        // The directions URL is built from the same coordinates as the marker, latitude then
        // longitude.
        assertEquals("http://maps.google.com/maps?q=loc:45.5231+-122.6765", directions.getDataString());

        // A car the server has no location for: the header says so and an alert offers a reload.
        HomeActivity fusion = switchVehicle(home, "41002");
        DandelionOverviewFragment noLocation = overview(fusion);
        // switchVehicle has already waited for loading, but the header text is polled since the
        // location lookup can settle later.
        AppHost.runUntil(() -> texts(noLocation.getView()).contains("Location unavailable"), WAIT);
        assertTrue(texts(noLocation.binding.overviewAlertsRecycler).contains("We couldn't find your car. Tap to refresh."));
        assertTrue(markers(noLocation.binding.map).isEmpty());
        // The walking button still exists but is GONE, so fab finds it while it is hidden.
        assertEquals(View.GONE, fab(noLocation.getView(), "Walking directions to your car").getVisibility());
    }

    @Test
    public void statusAlertsAndThePulseInstallInstructions() throws Exception {
        HomeActivity home = logIn(CASEY, CASEY_PASSWORD);
        RecyclerView alerts = overview(home).binding.overviewAlertsRecycler;
        // The data-delay alert is polled because alerts fill in after the cards finish loading.
        AppHost.runUntil(() -> texts(alerts).contains("Your car's data may be delayed."), WAIT);
        assertTrue(texts(alerts).contains("Processing your order"));
        // While the order is processed there is nothing to track yet.
        assertFalse(view(alerts, "Track device").isEnabled());
        AppHost.saveScreen(home, "c2-processing-and-data-delay");

        // Each vehicle id selects a seeded vehicle in a later device state, and the app restarts
        // on it.
        home = switchVehicle(home, "74002");
        View track = view(overview(home).binding.overviewAlertsRecycler, "Track device");
        assertTrue(track.isEnabled());
        assertTrue(texts(overview(home).binding.overviewAlertsRecycler).contains("Expected March 3"));
        tap(track);
        // The tracking URL is handed to an outside viewer through the started intent.
        assertEquals("https://tracking.example/1Z74002", shadowOf(home).getNextStartedActivity().getDataString());

        home = switchVehicle(home, "74003");
        RecyclerView delivered = overview(home).binding.overviewAlertsRecycler;
        assertTrue(texts(delivered).contains("Ready to install"));
        tap(view(delivered, "Install now"));
        Dialog install = ShadowDialog.getLatestDialog();
        assertTrue(install.isShowing());
        AppHost.saveWindow(install.getWindow().getDecorView(), "c2-pulse-install");
        tap(view(install.getWindow().getDecorView(), "It's connected"));
        // Confirming in the install dialog closes it, removes the ready-to-install alert, and puts
        // the data store into its installing state.
        assertFalse(install.isShowing());
        assertFalse(texts(delivered).contains("Ready to install"));
        assertTrue(overview(home).dataStore.isInstallingState());

        home = switchVehicle(home, "74004");
        assertTrue(texts(overview(home).binding.overviewAlertsRecycler).contains("Device disconnected"));
        AppHost.saveScreen(home, "c2-disconnected");
    }

    @Test
    public void aFailedAccountRefreshShowsItsAlertAndTappingItRestarts() throws Exception {
        // Signs in once so a session is stored, ends that activity, then stops the server, so the
        // next launch opens the overview from the stored session and its account refresh fails.
        AppHost.logIn(CASEY, CASEY_PASSWORD).pause().stop().destroy();
        server.stop();

        HomeActivity home = bringUp(AppHost.launch());
        AppHost.runUntil(() -> AppHost.isOverview(content(home)), WAIT);
        RecyclerView alerts = overview(home).binding.overviewAlertsRecycler;
        AppHost.runUntil(() -> texts(alerts).contains("We couldn't refresh your account. Tap to try again."), WAIT);
        AppHost.saveScreen(home, "c2-refresh-failed");
        tap(view(alerts, "We couldn't refresh your account. Tap to try again."));
        // Tapping the alert restarts by starting HomeActivity again.
        assertEquals(HomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void billingCardOpensTheBillOrTheBillingTab() throws Exception {
        // Dana's latest bill is overdue with a cancellation pending: the card opens that bill.
        HomeActivity home = logIn(AppHost.EMAIL, AppHost.PASSWORD);
        View card = card(home, BillingOverviewCardModel.class);
        assertTrue(texts(card).contains("Cancellation notice"));
        // The day count depends on today's date, so only the fixed ending with the amount is
        // matched.
        assertTrue(texts(card).toString(), texts(card).stream().anyMatch(text -> text.endsWith(" days unless $99.30 is paid")));
        AppHost.saveScreen(home, "c3-overview-cancellation");
        tap(card);
        // The bill opens after asynchronous work, so the started intent is polled until it
        // arrives.
        Intent bill = waitForStartedActivity(home);
        assertEquals(BillingDetailsActivity.class.getName(), bill.getComponent().getClassName());
        assertNotNull(bill.getStringExtra("STATEMENT_KEY"));
        // Built through bringUp so tearDown ends it together with the home activity.
        Activity details = bringUp(Robolectric.buildActivity(BillingDetailsActivity.class, bill).setup());
        AppHost.idle(1000);
        AppHost.saveScreen(details, "c3-bill-details");

        // Lee's bills are paid: the card opens the Billing tab.
        HomeActivity lee = logInAgain(home, LEE, LEE_PASSWORD);
        // logInAgain signs out through the logout dialog and then signs in, reusing the same
        // activity.
        View current = card(lee, BillingOverviewCardModel.class);
        assertTrue(texts(current).contains("Current bill"));
        tap(current);
        // The Billing tab replaces the content fragment in the same activity, so no started intent
        // is checked.
        AppHost.runUntil(() -> content(lee) instanceof BillingFragment, WAIT);
    }

    @Test
    public void claimsEducationCardOpensTheTutorialAndStaysDismissed() throws Exception {
        HomeActivity home = logIn(SAM, SAM_PASSWORD);
        View card = card(home, ClaimsEducationOverviewCardModel.class);
        assertTrue(texts(card).contains("Claims in the app"));
        AppHost.saveScreen(home, "c4-overview");
        tap(view(card, "How claims work"));

        DialogFragment tutorial = dialogFragment(home, "ClaimsEducationTakeoverDialogFragment");
        assertEquals(3, ((ViewPager) tutorial.getView().findViewById(com.melmeto.R.id.viewPager)).getAdapter().getCount());
        assertTrue(texts(tutorial.getView()).contains("Report a claim"));
        // The card leaves the list as soon as the tutorial opens, not only once it is dismissed.
        assertNull(find(model(home).recyclerList, ClaimsEducationOverviewCardModel.class));

        tutorial.dismiss();
        reloadOverview(home);
        // Still absent after a reload, so the dismissal is kept beyond the current list.
        assertNull(find(model(home).recyclerList, ClaimsEducationOverviewCardModel.class));
    }

    @Test
    public void openClaimCardsOpenWhatTheCodeOpens() throws Exception {
        HomeActivity home = logIn(AppHost.EMAIL, AppHost.PASSWORD);
        DandelionOverviewFragmentModel model = model(home);
        // Waits for the payment-processed card, one of the claim cards, so the screenshot shows
        // the claim cards.
        AppHost.runUntil(() -> find(model.recyclerList, PaymentProcessedOverviewCardModel.class) != null, WAIT);
        AppHost.saveScreen(home, "c5-overview");

        View photos = card(home, PhotoCollectionOverviewCardModel.class);
        assertTrue(texts(photos).contains("Claim #CLM-1001"));
        tap(view(photos, "Add photos"));
        opens(home, PhotoCollectionMainActivity.class, "c5-photos");
        tap(view(card(home, PhotoCollectionOverviewCardModel.class), "Learn about Ava"));
        // The Ava takeover is dismissed to bring the cards back before the next tap.
        dialogFragment(home, "AvaEducationTakeoverDialogFragment").dismiss();

        tap(card(home, RentalSearchOverviewCardModel.class));
        opens(home, RentalSearchActivity.class, "c5-rental");
        tap(view(card(home, RepairShopOverviewCardModel.class), "Find a repair shop"));
        opens(home, RepairSearchActivity.class, "c5-repair");

        View payout = card(home, NeedPaymentInfoOverviewCardModel.class);
        assertTrue(texts(payout).contains("Tell us where to send your payment of $1840.00."));
        tap(view(payout, "Add payout info"));
        Intent payoutIntent = opens(home, ClaimsPayoutInfoActivity.class, "c5-payout").getIntent();
        // The payout screen receives the payment's id under the extra key exactly as written here.
        assertEquals("PMT-1002-1", payoutIntent.getStringExtra("com.melmeto.uil.activity.ClaimsPayoutInfoActivity.PAYMENT_ID"));

        View processing = card(home, PaymentProcessingOverviewCardModel.class);
        assertTrue(texts(processing).contains("Your payment of $212.50 is on its way by check."));
        tap(processing);
        // opensClaim brings the overview back and waits for it to load, so each next card lookup
        // works on the reloaded list.
        opensClaim(home, "CLM-1003");
        View processed = card(home, PaymentProcessedOverviewCardModel.class);
        assertTrue(texts(processed).contains("Your payment of $640.00 was sent."));
        tap(processed);
        opensClaim(home, "CLM-1004");
        tap(card(home, ExpeditedClaimsOverviewCardModel.class));
        opensClaim(home, "CLM-1005");
        tap(view(card(home, NonExpeditedClaimsOverviewCardModel.class), "View claim"));
        opensClaim(home, "CLM-1006");
    }

    @Test
    public void aNewNonExpeditedClaimsCardFollowsTheCardsThatAskForSomething() throws Exception {
        HomeActivity home = logIn(AppHost.EMAIL, AppHost.PASSWORD);
        AppHost.runUntil(() -> find(model(home).recyclerList, NonExpeditedClaimsOverviewCardModel.class) != null, WAIT);
        // The cards of the claims, in the overview's order: the newly filed non-expedited CLM-1006
        // comes after the expedited claims' cards and CLM-1001's photo, repair and rental cards.
        List<String> claimCards = new ArrayList<>();
        for (OverviewCardItemViewModel card : model(home).recyclerList) {
            // Keeps names whose part just before the suffix is one of the listed claim kinds:
            // PaymentProcessedOverviewCardModel matches through Payment.* and becomes
            // PaymentProcessed, while ClaimsEducationOverviewCardModel does not, since Education
            // comes before the suffix.
            if (card.getClass().getSimpleName().matches(".*(Claims|Payment.*|PhotoCollection|RepairShop|RentalSearch)OverviewCardModel")) {
                claimCards.add(card.getClass().getSimpleName().replace("OverviewCardModel", ""));
            }
        }
        // The expected order puts the payout card first and the non-expedited claim after the
        // rental card, followed only by the processing payment.
        assertEquals(java.util.Arrays.asList("NeedPaymentInfo", "ExpeditedClaims", "PaymentProcessed", "PhotoCollection",
                "RepairShop", "RentalSearch", "NonExpeditedClaims", "PaymentProcessing"), claimCards);
    }

    @Test
    public void checkEngineCardOpensCarHealth() throws Exception {
        HomeActivity home = logIn(AppHost.EMAIL, AppHost.PASSWORD);
        View card = card(home, DtcOverviewCardModel.class);
        // The card gives both the count of codes and the codes themselves.
        assertTrue(texts(card).contains("3 codes detected"));
        assertTrue(texts(card).contains("Codes P0420, P0171, and C0035"));
        AppHost.saveScreen(home, "c6-overview");
        tap(card);
        // Car health replaces the content fragment; the one-second idle lets it draw before the
        // screenshot.
        AppHost.runUntil(() -> content(home) instanceof CarHealthFragment, WAIT);
        AppHost.idle(1000);
        AppHost.saveScreen(home, "c6-car-health");
    }

    @Test
    public void mileageBudgetIsSetInItsDialogAndARefusedBudgetIsRefused() throws Exception {
        HomeActivity home = logIn(LEE, LEE_PASSWORD);
        View promo = card(home, MileagePromoOverviewCardModel.class);
        assertTrue(texts(promo).contains("Set a mileage budget for your 2015 3"));
        AppHost.saveScreen(home, "c7-overview-promo");
        tap(view(promo, "Get started"));

        View dialog = dialogFragment(home, "MileageBudgetDialogFragment").getDialog().getWindow().getDecorView();
        // Moves the budget slider to 500, and the dialog must echo 500 miles before saving.
        slide(dialog, 500);
        assertTrue(texts(dialog).contains("500 miles"));
        AppHost.saveWindow(dialog, "c7-budget-dialog");
        tap(view(dialog, "Save budget"));
        AppHost.runUntil(() -> texts(dialog).contains("Your budget is saved."), WAIT);
        // The server's copy of vehicle 63001's budget must now read 500.
        assertEquals("500", budget("63001").get("vehicleMileageBudget").getAsString());
        tap(view(dialog, "OK"));

        View budgetCard = card(home, MileageBudgetOverviewCardModel.class);
        assertTrue(texts(budgetCard).contains("318 of 500 miles"));
        // Once a budget is set, the budget card replaces the promo card.
        assertNull(find(model(home).recyclerList, MileagePromoOverviewCardModel.class));
        AppHost.saveScreen(home, "c7-overview-budget");

        // The server refuses a budget of no miles: the dialog shows its error and nothing changes.
        tap(budgetCard);
        View again = dialogFragment(home, "MileageBudgetDialogFragment").getDialog().getWindow().getDecorView();
        assertTrue(texts(again).contains("500 miles"));
        // A slide to 0 asks for a budget of no miles, which the server refuses.
        slide(again, 0);
        tap(view(again, "Save budget"));
        AppHost.runUntil(() -> texts(again).contains("We couldn't save your budget. Please try again."), WAIT);
        AppHost.saveWindow(again, "c7-budget-refused");
        // After the refusal the server's budget and the card both still show 500.
        assertEquals("500", budget("63001").get("vehicleMileageBudget").getAsString());
        tap(view(again, "OK"));
        assertTrue(texts(card(home, MileageBudgetOverviewCardModel.class)).contains("318 of 500 miles"));
    }

    @Test
    public void referAFriendCardOpensAndStaysDismissed() throws Exception {
        HomeActivity home = logIn(AppHost.EMAIL, AppHost.PASSWORD);
        View card = card(home, ReferAFriendOverviewCardModel.class);
        assertTrue(texts(card).contains("Give a friend $50 off their first month"));
        AppHost.saveScreen(home, "c8-overview");
        tap(view(card, "Invite a friend"));
        // Invite starts the referral screen; the intent is only checked, not built.
        assertEquals(ReferAFriendActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        tap(view(card(home, ReferAFriendOverviewCardModel.class), "Dismiss"));
        // Dismiss removes the card right away, and a reload does not bring it back.
        assertNull(find(model(home).recyclerList, ReferAFriendOverviewCardModel.class));
        reloadOverview(home);
        assertNull(find(model(home).recyclerList, ReferAFriendOverviewCardModel.class));
    }

    @Test
    public void renewalCardOpensTheRenewalDocuments() throws Exception {
        HomeActivity home = logIn(AppHost.EMAIL, AppHost.PASSWORD);
        View card = card(home, RenewalV1OverviewCardModel.class);
        assertTrue(texts(card).contains("Your policy renews on 07/15/2018"));
        AppHost.saveScreen(home, "c9-overview");
        tap(view(card, "View documents"));
        Activity documents = opens(home, DocumentsActivity.class, "c9-renewal-documents");
        assertTrue(texts(documents.getWindow().getDecorView()).containsAll(
                java.util.Arrays.asList("Renewal Declarations Page", "Renewal Notice")));
        // The documents screen is told to show future documents; the 0 default would make a
        // missing extra fail the check.
        assertEquals(DocumentsActivity.EXTRA_DOCUMENT_TYPE_FUTURE_DOCS,
                documents.getIntent().getIntExtra("com.melmeto.ui.activity.DocumentsActivity.EXTRA_KEY_DOCUMENT_TYPE", 0));

        // Viewing the documents retires the card, for this renewal.
        assertNull(find(model(home).recyclerList, RenewalV1OverviewCardModel.class));
        reloadOverview(home);
        assertNull(find(model(home).recyclerList, RenewalV1OverviewCardModel.class));
    }

    @Test
    public void streetSweepingAlertAndItsFeedback() throws Exception {
        HomeActivity home = logIn(LEE, LEE_PASSWORD);
        View card = card(home, StreetSweepingOverviewCardModel.class);
        // The day in the text varies, so only its start and the street side at its end are
        // matched.
        assertTrue(texts(card).toString(), texts(card).stream().anyMatch(text -> text.startsWith("Street sweeping in ")));
        assertTrue(texts(card).stream().anyMatch(text -> text.endsWith("SE Salmon St, North side")));
        AppHost.saveScreen(home, "c10-overview");

        // "This is correct" is only counted: nothing is posted and the card stays.
        tap(card);
        AlertDialog choices = ShadowAlertDialog.getLatestAlertDialog();
        AppHost.saveWindow(choices.getWindow().getDecorView(), "c10-feedback");
        // Item 0 is the confirming choice, which posts nothing.
        shadowOf(choices).clickOnItem(0);
        // With nothing to wait for, a fixed 1.5 s idle gives any post time to happen before its
        // absence is checked.
        AppHost.idle(1500);
        assertFalse(sweepingAlert().has("userChoice"));

        tap(card(home, StreetSweepingOverviewCardModel.class));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        AppHost.runUntil(() -> sweepingAlert().has("userChoice"), WAIT);
        // Item 1 posts the wrong-side choice, which the server stores on the alert.
        assertEquals("NO_WRONG_SIDE", sweepingAlert().get("userChoice").getAsString());
        // The card is expected to be gone only once the overview has finished reloading.
        AppHost.runUntil(() -> !loading(model(home)) && find(model(home).recyclerList, StreetSweepingOverviewCardModel.class) == null, WAIT);
    }

    @Test
    public void testDriveCardOpensTheInsuranceTab() throws Exception {
        HomeActivity home = logIn(SAM, SAM_PASSWORD);
        View card = card(home, TestDriveOverviewCardModel.class);
        assertTrue(texts(card).contains("Test drive"));
        AppHost.saveScreen(home, "c11-overview");
        tap(view(card, "See insurance"));
        // The test drive card switches to the Insurance tab in the same activity.
        AppHost.runUntil(() -> content(home) instanceof InsuranceFragment, WAIT);
        AppHost.idle(1000);
        AppHost.saveScreen(home, "c11-insurance");
    }

    @Test
    public void savingsTakeoverAndItsShareIntent() throws Exception {
        HomeActivity home = logIn(AppHost.EMAIL, AppHost.PASSWORD);
        AppHost.tapDrawerItem(home, BillingFragment.ID);
        // Opening the Billing tab raises the savings takeover; the test waits for a showing dialog
        // with a savings line.
        AppHost.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("You saved $")), WAIT);
        View takeover = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        String saved = texts(takeover).stream().filter(t -> t.startsWith("You saved $")).findFirst().get();
        AppHost.saveWindow(takeover, "c12-savings-takeover");
        tap(view(takeover, "Share savings"));

        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Non-digits are stripped from the takeover line, so a line "You saved $42" gives 42 and
        // the share text must start "Saved $42 last month".
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Saved $" + saved.replaceAll("\\D", "") + " last month"));
    }

    @Test
    public void claimsAndAvaEducationTakeoversFromTheirCards() throws Exception {
        HomeActivity home = logIn(AppHost.EMAIL, AppHost.PASSWORD);
        tap(view(card(home, ExpeditedClaimsOverviewCardModel.class), "Learn about Ava"));
        DialogFragment ava = dialogFragment(home, "AvaEducationTakeoverDialogFragment");
        assertTrue(texts(ava.getView()).contains("Meet Ava"));
        AppHost.saveWindow(ava.getDialog().getWindow().getDecorView(), "g10-ava");
        tap(view(ava.getView(), "Got it"));
        // isAdded turns false once Got it has dismissed the takeover.
        AppHost.runUntil(() -> !ava.isAdded(), WAIT);

        tap(view(card(home, ClaimsEducationOverviewCardModel.class), "How claims work"));
        DialogFragment tutorial = dialogFragment(home, "ClaimsEducationTakeoverDialogFragment");
        ViewPager pages = tutorial.getView().findViewById(com.melmeto.R.id.viewPager);
        AppHost.saveWindow(tutorial.getDialog().getWindow().getDecorView(), "g10-claims-tutorial");
        String[] titles = {"Report a claim", "Get back on the road", "Track your claim"};
        for (int page = 0; page < titles.length; page++) {
            // Switching without animation makes the scroll position land exactly on the page's
            // left edge, which currentPage relies on.
            pages.setCurrentItem(page, false);
            AppHost.idle(500);
            View shown = currentPage(pages);
            assertTrue(texts(shown).toString(), texts(shown).contains(titles[page]));
            // Only the last page has a button.
            assertEquals(page == titles.length - 1, texts(shown).contains("Got it"));
        }
        tap(view(currentPage(pages), "Got it"));
        AppHost.runUntil(() -> !tutorial.isAdded(), WAIT);
    }

    @Test
    public void aFailingCardCallLeavesOneErrorCardWhoseTapReloads() throws Exception {
        JsonObject billing;
        // Billing is taken out of the account before sign-in and kept so it can be put back later.
        synchronized (server) {
            billing = AppHost.account(server, LEE).remove("billing").getAsJsonObject();
        }
        HomeActivity home = logIn(LEE, LEE_PASSWORD);
        View error = card(home, ErrorOverviewCardModel.class);
        // The failing call leaves a list of just two items, one of them the error card, and no
        // other cards.
        assertEquals(2, model(home).recyclerList.size());
        assertTrue(texts(error).contains("We couldn't load your overview."));
        AppHost.saveScreen(home, "overview-error-card");

        synchronized (server) {
            // Billing is restored before the tap, so the reload it triggers succeeds.
            AppHost.account(server, LEE).add("billing", billing);
        }
        tap(view(error, "Tap to reload"));
        assertNotNull(card(home, BillingOverviewCardModel.class));
        // After the reload the billing card is back and the error card is gone.
        assertNull(find(model(home).recyclerList, ErrorOverviewCardModel.class));
    }

    // --- the way there: sign in, the overview, its cards ---

    private HomeActivity logIn(String email, String password) throws InterruptedException {
        // Brought up through bringUp so tearDown ends it; the wait requires the overview with no
        // loading card.
        HomeActivity home = bringUp(AppHost.logIn(email, password));
        AppHost.runUntil(() -> content(home) instanceof DandelionOverviewFragment && !loading(model(home)), WAIT);
        return home;
    }

    /** Logs out through the drawer's logout and signs in with another account. */
    private HomeActivity logInAgain(HomeActivity home, String email, String password) throws InterruptedException {
        // Opens the logout confirmation through the navigator; its positive button signs out.
        overview(home).navigator.showLogoutFragment();
        AppHost.runUntil(() -> home.getSupportFragmentManager().findFragmentByTag(LogoutFragment.TAG) != null, WAIT);
        ((AlertDialog) ((LogoutFragment) home.getSupportFragmentManager().findFragmentByTag(LogoutFragment.TAG)).getDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.runUntil(() -> content(home) instanceof LoginFragmentRetained
                && home.findViewById(com.melmeto.R.id.login_button) != null, WAIT);
        // Types the new account's address and password on the login screen and submits them.
        AppHost.typeAndSubmit(home, email, password);
        AppHost.runUntil(() -> content(home) instanceof DandelionOverviewFragment && !loading(model(home)), WAIT);
        return home;
    }

    private <T extends Activity> T bringUp(ActivityController<T> controller) {
        // Registers the controller for tearDown and returns its activity unchanged.
        started.add(controller);
        return controller.get();
    }

    /** Ends an activity the app left, as the system ends a finished one. */
    private void end(Activity activity) {
        // Iterates a copy so the matching controller can be removed from started inside the loop.
        for (ActivityController<? extends Activity> controller : new ArrayList<>(started)) {
            if (controller.get() == activity) {
                controller.pause().stop().destroy();
                started.remove(controller);
            }
        }
    }

    private static DandelionOverviewFragment overview(HomeActivity home) {
        return (DandelionOverviewFragment) content(home);
    }

    private static DandelionOverviewFragmentModel model(HomeActivity home) {
        return overview(home).binding.getViewModel();
    }

    private static boolean loading(DandelionOverviewFragmentModel model) {
        // The overview counts as loading while its list holds a loading card.
        return find(model.recyclerList, LoadingOverviewCardModel.class) != null;
    }

    private static <T> T find(List<OverviewCardItemViewModel> cards, Class<T> type) {
        // Iterates a copy so changes the app makes to the list during the loop don't disturb it;
        // returns the first match, or null.
        for (OverviewCardItemViewModel card : new ArrayList<>(cards)) {
            if (type.isInstance(card)) {
                return type.cast(card);
            }
        }
        return null;
    }

    /** Lets the overview load its cards again, as it does each time it comes back on screen. */
    private static void reloadOverview(HomeActivity home) throws InterruptedException {
        // Calls onResume on the fragment directly, then waits until no loading card remains.
        overview(home).onResume();
        AppHost.runUntil(() -> !loading(model(home)), WAIT);
    }

    /** Scrolls the card list to the first card of this model and returns its view. */
    private static View card(HomeActivity home, Class<? extends OverviewCardItemViewModel> type) throws InterruptedException {
        try {
            AppHost.runUntil(() -> find(model(home).recyclerList, type) != null, WAIT);
        } catch (AssertionError e) {
            List<String> shown = new ArrayList<>();
            model(home).recyclerList.forEach(card -> shown.add(card.getClass().getSimpleName()));
            throw new AssertionError("no " + type.getSimpleName() + " in " + shown);
        }
        RecyclerView list = overview(home).binding.overviewBottomsheetRecycler;
        // The cards are a sheet under the map: drag it up, then scroll to the card.
        BottomSheetBehavior.from(list).setState(BottomSheetBehavior.STATE_EXPANDED);
        AppHost.runUntil(() -> BottomSheetBehavior.from(list).getState() == BottomSheetBehavior.STATE_EXPANDED, WAIT);
        // The position is the index of the first card of this model in the view model's list.
        int position = model(home).recyclerList.indexOf(find(model(home).recyclerList, type));
        AtomicReference<View> view = new AtomicReference<>();
        AppHost.runUntil(() -> {
            // A null holder means that position isn't laid out yet, so the list is scrolled to it
            // and the next poll tries again.
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            view.set(holder == null ? null : holder.itemView);
            if (holder == null) {
                list.scrollToPosition(position);
            }
            return view.get() != null;
        }, WAIT);
        // The short idle lets the scroll settle before the caller taps the view.
        AppHost.idle(300);
        return view.get();
    }

    /** Switches the vehicle from the drawer's header; the app restarts on it. */
    private HomeActivity switchVehicle(HomeActivity home, String vehicleId) throws Exception {
        // The header is a private field of the navigator, read through reflection.
        Field headerField = MetroNavigator.class.getDeclaredField("accountHeader");
        headerField.setAccessible(true);
        AccountHeader header = (AccountHeader) headerField.get(overview(home).navigator);
        for (IProfile vehicle : header.getProfiles()) {
            if (String.valueOf(vehicle.getIdentifier()).equals(vehicleId)) {
                // Passing true fires the profile-change listener, which starts the restart intent
                // read below.
                header.setActiveProfile(vehicle, true);
            }
        }
        Intent restart = shadowOf(home).getNextStartedActivity();
        // The restarted home activity replaces the old one, which is ended so only the new one
        // stays in started.
        HomeActivity next = bringUp(Robolectric.buildActivity(HomeActivity.class, restart).setup());
        end(home);
        AppHost.runUntil(() -> content(next) instanceof DandelionOverviewFragment && !loading(model(next)), WAIT);
        AppHost.idle(1000);
        // Confirms the restart picked up the chosen vehicle.
        assertEquals(vehicleId, overview(next).dataStore.getCurrentVehicleId());
        return next;
    }

    private static Intent waitForStartedActivity(Activity activity) throws InterruptedException {
        AtomicReference<Intent> intent = new AtomicReference<>();
        AppHost.runUntil(() -> {
            // Each poll removes the intent it reads, so the first one found is the one returned.
            intent.set(shadowOf(activity).getNextStartedActivity());
            return intent.get() != null;
        }, WAIT);
        return intent.get();
    }

    /** The activity the tap started: it is this one, and it comes up. */
    private Activity opens(HomeActivity home, Class<? extends Activity> type, String screen) throws Exception {
        // Waits for the intent, checks its target class, brings the activity up and saves a
        // screenshot after one second.
        Intent intent = waitForStartedActivity(home);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        Activity activity = bringUp(Robolectric.buildActivity(type, intent).setup());
        AppHost.idle(1000);
        AppHost.saveScreen(activity, screen);
        return activity;
    }

    /** A claim card opens the Insurance tab and, over it, the claim's details. */
    private void opensClaim(HomeActivity home, String claimNumber) throws Exception {
        Intent intent = waitForStartedActivity(home);
        assertEquals(ClaimDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getStringExtra("com.melmeto.ui.activity.ClaimDetailsActivity.EXTRA_CLAIM").contains(claimNumber));
        // The claim card also switches the home activity to the Insurance tab beneath the details
        // screen.
        AppHost.runUntil(() -> content(home) instanceof InsuranceFragment, WAIT);
        // The details screen is brought up, so it is shown to start, and then ended at once.
        end(bringUp(Robolectric.buildActivity(ClaimDetailsActivity.class, intent).setup()));
        AppHost.idle(500);
        // Popping the back stack leaves the Insurance tab and returns to the overview, which
        // reloads.
        home.getSupportFragmentManager().popBackStackImmediate();
        AppHost.runUntil(() -> content(home) instanceof DandelionOverviewFragment && !loading(model(home)), WAIT);
    }

    private static DialogFragment dialogFragment(HomeActivity home, String tag) throws InterruptedException {
        AppHost.runUntil(() -> home.getSupportFragmentManager().findFragmentByTag(tag) != null, WAIT);
        // The 300 ms idle lets the dialog's view come up before the caller reads it.
        AppHost.idle(300);
        return (DialogFragment) home.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The page the pager shows: the one at its scroll position. */
    private static View currentPage(ViewPager pager) {
        StringBuilder pages = new StringBuilder();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // Returns the child whose left edge equals the pager's scroll; if none does, the error
            // lists every page's left edge and texts.
            if (page.getLeft() == pager.getScrollX()) {
                return page;
            }
            pages.append(page.getLeft()).append(texts(page)).append(' ');
        }
        throw new AssertionError("no page at " + pager.getScrollX() + ": " + pages);
    }

    // --- a finger's taps ---

    /** Taps a view as a finger would: the tap goes to the clickable view under it, which is big enough to hit. */
    private static void tap(View view) {
        View target = view;
        while (!target.isClickable()) {
            // Fails when the climb reaches a parent that is not a view without finding anything
            // clickable.
            assertTrue("nothing to tap under " + view, target.getParent() instanceof View);
            target = (View) target.getParent();
        }
        // 48 dp at density 2.0 is 96 px; the 1 px allowance accepts 95 px, left by rounding.
        assertTrue("a finger-sized target", target.getHeight() >= 48 * target.getResources().getDisplayMetrics().density - 1);
        assertEquals(View.VISIBLE, target.getVisibility());
        target.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Moves the seek bar as a finger dragging it would. */
    private static void slide(View root, int progress) {
        SeekBar bar = AppHost.views(root, SeekBar.class).get(0);
        bar.setProgress(progress);
        // A programmatic setProgress reports the change as not coming from the user, so the
        // listener is called again with fromUser true, as a drag would.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, progress, true);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The map button with this description, shown or not. */
    private static FloatingActionButton fab(View root, String description) {
        for (FloatingActionButton button : AppHost.views(root, FloatingActionButton.class)) {
            // contentEquals compares with the description as a CharSequence; when no button
            // matches, the method returns null.
            if (description.contentEquals(button.getContentDescription())) {
                return button;
            }
        }
        return null;
    }

    /** The shown text view under root with exactly this text. */
    private static View view(View root, String text) throws InterruptedException {
        AtomicReference<View> found = new AtomicReference<>();
        AppHost.runUntil(() -> {
            // Polled, since the text may appear only after a load or a layout pass.
            found.set(AppHost.findText(root, text));
            return found.get() != null;
        }, WAIT);
        return found.get();
    }

    private static List<String> texts(View view) {
        return AppHost.visibleTexts(view);
    }

    private static List<Marker> markers(MapView map) {
        AtomicReference<List<Marker>> markers = new AtomicReference<>();
        // The map callback runs only when the main looper is idled, which fills the reference
        // before it is read.
        map.getMapAsync(mapboxMap -> markers.set(mapboxMap.getMarkers()));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return markers.get();
    }

    // --- the server's state ---

    private JsonObject budget(String vehicleId) {
        synchronized (server) {
            // Returns a deep copy taken under the lock, so the caller reads it without holding the
            // server's monitor.
            return AppHost.vehicle(server, LEE, vehicleId).getAsJsonObject("mileageBudget").deepCopy();
        }
    }

    private JsonObject sweepingAlert() {
        synchronized (server) {
            // The first street sweeping alert of vehicle 63001, copied under the lock.
            return AppHost.vehicle(server, LEE, "63001").getAsJsonArray("streetSweeping").get(0).getAsJsonObject().deepCopy();
        }
    }
}
