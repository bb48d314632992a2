/*
 * Robolectric tests that drive the app's claim screens against an in-process ApiServer, then check
 * both what the screens show and the server's JSON state. Every test signs in through AppHost,
 * opens the Insurance tab and taps a claim row to build ClaimDetailsActivity. Sub-screens are
 * built from the intent that the details screen started for a result, and their results are fed
 * back with receiveResult. To stand in for an adjuster's changes, tests edit the server state
 * while holding the server object's monitor, then read it back through exposure and payment. The
 * helpers find views by exact text or content description, tap the nearest clickable ancestor,
 * poll with AppHost.runUntil and save screenshots.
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
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.CalendarContract;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melmeto.AppHost;
import com.melmeto.R;
import com.melmeto.service.PhotoCollectionUploadService;
import com.melmeto.ui.fragment.MetroID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.List;

import server.ApiServer;

/**
 * The claim jobs, each from the login through the Insurance tab's claim rows or
 * the overview's claim cards, against stubs/server's seeded claims.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ClaimsJobsTest {

    /**
     * Timeout for every AppHost.runUntil poll in this class, including those behind waitFor and
     * dialogWindow.
     */
    private static final long WAIT = AppHost.WAIT;
    /**
     * Drawer item id that openClaimFromInsuranceTab hands to AppHost.tapDrawerItem to reach the
     * claims list.
     */
    private static final long INSURANCE = MetroID.INSURANCE_FRAGMENT;

    /**
     * Set in setUp and stopped in tearDown; exposure and payment read its state, and tests lock
     * this object while they touch that state.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // The server must be running before any test calls AppHost.logIn.
        server = AppHost.startServer();
        AppHost.givePlayServices();
    }

    @After
    public void tearDown() {
        // Stops the server that setUp started for this test.
        server.stop();
    }

    @Test
    public void claimDetailsShowOverviewAndVehicleTabsAndRefreshAfterASubFlow() throws Exception {
        // CLM-1001 carries the adjuster, the open photo and rental rows, and the collision
        // exposure checked below.
        ClaimDetailsActivity details = openClaimFromInsuranceTab("CLM-1001");
        View root = details.getWindow().getDecorView();
        // Waiting for the adjuster's name makes sure the claim has loaded, because visibleTexts
        // only snapshots what is on screen at that moment.
        waitFor(root, "Riley Morgan");
        List<String> texts = AppHost.visibleTexts(root);
        // The failure message lists every visible text, so a missing entry can be seen next to
        // what did show.
        assertTrue(texts.toString(), texts.containsAll(List.of("Claim #CLM-1001", "OVERVIEW", "VEHICLE",
                "Take photos of your car", "Get a rental car", "Collision", "2014 Honda Accord")));
        save(details, "g1-claim-overview");

        // "Switch to payout" only shows on the Vehicle tab, so waiting for it proves the tab
        // switched.
        tap(root, "VEHICLE");
        waitFor(root, "Switch to payout");
        save(details, "g1-claim-vehicle");

        // The rental search returns after the adjuster withdrew the rental: the claim is loaded again.
        tap(root, "OVERVIEW");
        // Gives the switch back to the overview time to run so its rows are visible again; find
        // skips any view that is not VISIBLE.
        AppHost.idle(300);
        tap(rowButton(root, "Get a rental car"));
        // Robolectric records the start instead of launching the rental screen, so the test only
        // checks its target class and keeps the intent for the result.
        Intent rental = shadowOf(details).getNextStartedActivityForResult().intent;
        assertEquals(RentalSearchActivity.class.getName(), rental.getComponent().getClassName());
        // With rentalAvailable false on the server, the reload that the result triggers should
        // drop the rental row.
        synchronized (server) {
            exposure("CLM-1001", "EXP-1001-V").addProperty("rentalAvailable", false);
        }
        // Hands RESULT_OK back as if the rental search had finished; the details screen then loads
        // the claim again.
        shadowOf(details).receiveResult(rental, Activity.RESULT_OK, null);
        waitFor(root, "Take photos of your car");
        assertNull(find(root, "Get a rental car"));
    }

    @Test
    public void claimGoneFromTheServerShowsTheRefreshFailure() throws Exception {
        ClaimDetailsActivity details = openClaimFromInsuranceTab("CLM-1001");
        View root = details.getWindow().getDecorView();
        // rowButton searches from the window root that holds the row's text, and takes the row's
        // Start button.
        tap(rowButton(waitFor(root, "Take photos of your car").getRootView(), "Take photos of your car"));
        // Kept so the result below can be matched to the photo request.
        Intent photos = shadowOf(details).getNextStartedActivityForResult().intent;
        synchronized (server) {
            // Removes the first claim of the first account; the assertions below expect that claim
            // to be CLM-1001.
            JsonObject dana = server.getState().getAsJsonArray("accounts").get(0).getAsJsonObject();
            dana.getAsJsonArray("claims").remove(0);
        }
        // The returned result triggers a reload that can no longer find the claim, so the screen
        // must show the refresh failure.
        shadowOf(details).receiveResult(photos, Activity.RESULT_OK, null);
        waitFor(root, "We couldn't refresh this claim. Pull it up again later to see what's needed.");
        // The failed reload hides the task rows, yet the adjuster loaded earlier stays on screen.
        assertNull(find(root, "Take photos of your car"));
        assertNotNull(find(root, "Riley Morgan"));
    }

    @Test
    public void activityFeedShowsTheLatestThreeAndAllActivity() throws Exception {
        ClaimDetailsActivity details = openClaimFromInsuranceTab("CLM-1001");
        View root = details.getWindow().getDecorView();
        // The link shows once the feed has loaded.
        waitFor(root, "View all activity");
        assertNotNull(find(root, "Your policy covers a rental car while yours is repaired"));
        // The oldest entry is not in the short feed; it only shows after the full list opens.
        assertNull(find(root, "You reported the accident of Feb 24"));

        tap(root, "View all activity");
        waitFor(root, "You reported the accident of Feb 24");
        List<String> texts = AppHost.visibleTexts(root);
        assertTrue(texts.toString(), texts.containsAll(List.of("All activity", "Riley Morgan is handling your claim",
                "Photos of the damage to your car were requested", "You can choose an in-network repair shop")));
        save(details, "g2-all-activity");
        // Back must close the full list and return to the feed, not leave the claim.
        details.onBackPressed();
        waitFor(root, "View all activity");
    }

    @Test
    public void coverageDialogShowsTheExposureAndItsAdjuster() throws Exception {
        ClaimDetailsActivity details = openClaimFromInsuranceTab("CLM-1001");
        View root = details.getWindow().getDecorView();
        // Medical payments and its $5000 limit show on the overview before any dialog opens.
        waitFor(root, "Medical payments");
        assertNotNull(find(root, "$5000"));

        // Tapping the coverage name opens its details, with the deductible and the adjuster's
        // contact.
        tap(root, "Collision");
        waitFor(root, "Damage to your car from a collision");
        List<String> texts = AppHost.visibleTexts(root);
        assertTrue(texts.toString(), texts.containsAll(List.of("Deductible", "$500", "Riley Morgan", "(555) 010-0150")));
        save(details, "g3-coverage");
        tap(root, "Close");
        // Closing is only confirmed once the coverage text has gone from the view tree, which is
        // polled up to WAIT.
        AppHost.runUntil(() -> find(root, "Damage to your car from a collision") == null, WAIT);
    }

    @Test
    public void vehicleTabShowsRepairAndRentalAndHandsOffToCalendarAndPhone() throws Exception {
        // CLM-1003 is the claim that carries both a repair and a picked-up rental.
        ClaimDetailsActivity details = openClaimFromInsuranceTab("CLM-1003");
        View root = details.getWindow().getDecorView();
        waitFor(root, "VEHICLE");
        tap(root, "VEHICLE");
        waitFor(root, "Rose City Rent-A-Car");
        List<String> texts = AppHost.visibleTexts(root);
        assertTrue(texts.toString(), texts.containsAll(List.of("In progress, confirmation RPR-55102",
                "Pearl District Collision", "Estimated pick-up", "March 9, 2018", "Picked up, confirmation RNT-88213",
                "330 SW Broadway, Portland, OR 97205", "February 6, 2018")));
        save(details, "g4-vehicle");

        // The Pick-up label's parent holds the calendar button as its last child; tap(View)
        // asserts that it is clickable.
        ViewGroup pickUp = (ViewGroup) find(root, "Pick-up").getParent();
        tap(pickUp.getChildAt(pickUp.getChildCount() - 1));
        // The calendar hand-off is a plain start with no result, so it is read with
        // getNextStartedActivity.
        Intent calendar = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, calendar.getAction());
        // The intent must target the calendar's events URI with the insert action, carrying the
        // title and the branch as location.
        assertEquals(CalendarContract.Events.CONTENT_URI, calendar.getData());
        assertEquals("Pick up rental car", calendar.getStringExtra(CalendarContract.Events.TITLE));
        assertEquals("Rose City Rent-A-Car", calendar.getStringExtra(CalendarContract.Events.EVENT_LOCATION));

        TextView adjuster = (TextView) find(root, "riley.morgan@autoinsurer.example");
        ((ClickableSpan[]) ((Spanned) adjuster.getText()).getSpans(0, adjuster.length(), ClickableSpan.class))[0].onClick(adjuster);
        Intent email = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, email.getAction());
        // The span hands off to an email app with a mailto URI built from the address.
        assertEquals("mailto:riley.morgan@autoinsurer.example", email.getDataString());
    }

    @Test
    public void switchToPayoutDeclinesTheRepairAndLearnMoreExplainsIt() throws Exception {
        ClaimDetailsActivity details = openClaimFromInsuranceTab("CLM-1001");
        View root = details.getWindow().getDecorView();
        waitFor(root, "VEHICLE");
        tap(root, "VEHICLE");
        waitFor(root, "Switch to payout");
        tap(root, "Switch to payout");
        // Switching opens a confirmation step; "Take payout" confirms it.
        waitFor(root, "Take payout");
        save(details, "g5-switch-to-payout");
        tap(root, "Take payout");
        waitFor(root, "Done");
        save(details, "g5-switched");
        synchronized (server) {
            // Once confirmed, the server records the repair as declined.
            assertEquals("NoPlansToRepair", exposure("CLM-1001", "EXP-1001-V").get("repairStatus").getAsString());
        }
        tap(root, "Done");
        // After Done the Vehicle tab shows the declined repair, and the switch button is gone.
        waitFor(root, "No repair");
        assertNull(find(root, "Switch to payout"));
        assertNotNull(find(root, "You chose a payout instead of a repair."));
        save(details, "g5-no-repair");

        tap(root, "Learn more");
        waitFor(root, "Choose how you're paid");
        save(details, "g5-learn-more");
        details.onBackPressed();
        // Back closes the explanation; polling until its title disappears confirms that.
        AppHost.runUntil(() -> find(root, "Choose how you're paid") == null, WAIT);

        // Opened again, the claim comes from the server with the payout in place.
        ClaimDetailsActivity again = Robolectric.buildActivity(ClaimDetailsActivity.class, details.getIntent()).setup().get();
        // A second instance, built from the same intent, loads the claim from the server rather
        // than from the first instance.
        View againRoot = again.getWindow().getDecorView();
        // The overview opens first, so its rental row shows once the claim has loaded again.
        waitFor(againRoot, "Get a rental car");
    }

    @Test
    public void payoutByDirectDepositAfterAMismatchedAccountNumberIsRefused() throws Exception {
        ClaimsPayoutInfoActivity payout = openPayout();
        View root = payout.getWindow().getDecorView();
        // The payment amount shows once the payout screen has loaded.
        waitFor(root, "$1,840.00");
        save(payout, "g6-payout-info");
        tap(root, "Continue");
        waitFor(root, "Direct deposit");
        tap(root, "Direct deposit");
        waitFor(root, "Bank account");
        type(root, R.id.bank_routing_number, "123000848");
        type(root, R.id.bank_account_no, "4400112233");
        // The confirmation differs from the account number in its last digit, which the screen
        // must catch before anything is sent.
        type(root, R.id.confirm_bank_acc_no, "4400112234");
        tap(root, "Submit");
        waitFor(root, "Account numbers don't match");
        save(payout, "g6-payout-method");
        synchronized (server) {
            // The mismatch is refused before anything is sent, so the payment still waits for its
            // details.
            assertEquals("NeedPaymentInfo", payment("CLM-1002", "EXP-1002-V", "PMT-1002-1").get("status").getAsString());
        }

        // Typing the matching number again replaces the text, so Submit can go through.
        type(root, R.id.confirm_bank_acc_no, "4400112233");
        tap(root, "Submit");
        waitFor(root, "Your payment will be deposited to your account.");
        save(payout, "g6-payout-confirmation");
        synchronized (server) {
            JsonObject payment = payment("CLM-1002", "EXP-1002-V", "PMT-1002-1");
            assertEquals("PaymentInfoSent", payment.get("status").getAsString());
            assertEquals("EFT", payment.get("paymentMethod").getAsString());
            // The server stores the method as EFT along with the routing number that was typed.
            assertEquals("123000848", payment.getAsJsonObject("details").getAsJsonObject("eftDetails").get("routingNumber").getAsString());
        }
        tap(root, "Done");
        // Done ends the payout screen.
        assertTrue(payout.isFinishing());
    }

    @Test
    public void routingNumberTheServerRefusesEndsOnTheErrorScreen() throws Exception {
        ClaimsPayoutInfoActivity payout = openPayout();
        View root = payout.getWindow().getDecorView();
        tap(waitFor(root, "Continue"));
        tap(waitFor(root, "Direct deposit"));
        waitFor(root, "Bank account");
        // Nine digits pass the app's check; the check digit does not hold.
        type(root, R.id.bank_routing_number, "123456789");
        type(root, R.id.bank_account_no, "4400112233");
        type(root, R.id.confirm_bank_acc_no, "4400112233");
        tap(root, "Submit");
        // The server refuses the routing number, so the app shows its error screen.
        waitFor(root, "We couldn't save your payout details");
        save(payout, "g6-payout-error");
        synchronized (server) {
            // The refused request leaves the payment waiting for its details.
            assertEquals("NeedPaymentInfo", payment("CLM-1002", "EXP-1002-V", "PMT-1002-1").get("status").getAsString());
        }
        tap(root, "Close");
        // Close on the error screen ends the payout screen.
        assertTrue(payout.isFinishing());
    }

    @Test
    public void checkGoesToTheMailingAddressOnceItIsComplete() throws Exception {
        ClaimsPayoutInfoActivity payout = openPayout();
        View root = payout.getWindow().getDecorView();
        tap(waitFor(root, "Continue"));
        tap(waitFor(root, "Check"));
        // The check form opens prefilled with the account's mailing address.
        waitFor(root, "12 Elm Street");
        View submit = find(root, "Submit");
        EditText zip = payout.findViewById(R.id.card_details_zip);
        // The ZIP is prefilled with the account's ZIP.
        assertEquals("97201", zip.getText().toString());
        zip.setText("");
        // The pause lets the form react to the edit before Submit's state is read.
        AppHost.idle(200);
        // Submit stays disabled while the address is incomplete, here with an empty ZIP.
        assertFalse(submit.isEnabled());
        zip.setText("97205");
        type(root, R.id.card_details_address, "40 Oak Court");
        AppHost.idle(200);
        // The same Submit view, captured before the edits, is now enabled.
        tap(submit);
        waitFor(root, "Your check will arrive by mail.");
        synchronized (server) {
            JsonObject payment = payment("CLM-1002", "EXP-1002-V", "PMT-1002-1");
            assertEquals("CHECK", payment.get("paymentMethod").getAsString());
            JsonObject address = payment.getAsJsonObject("details").getAsJsonObject("checkDetails").getAsJsonObject("address");
            assertEquals("40 Oak Court", address.get("addressLine1").getAsString());
            // The payment stores CHECK with the edited address line and ZIP, not the prefilled
            // ones.
            assertEquals("97205", address.get("zipCode").getAsString());
        }
    }

    @Test
    public void tenGuidedPhotosAreUploadedAndTheClaimShowsThemReceived() throws Exception {
        PhotoFlow flow = startPhotoFlow();
        save(flow.camera, "g7-camera");
        // The first shot is retaken once, and one screenshot is saved in between.
        takeTenPhotos(flow, true);
        // Accepting the tenth shot finishes the camera screen.
        assertTrue(flow.camera.isFinishing());
        View root = flow.finishCamera();
        waitFor(root, "We have your photos");
        save(flow.main, "g7-photos-complete");
        synchronized (server) {
            JsonObject exposure = exposure("CLM-1001", "EXP-1001-V");
            assertEquals("PhotosComplete", exposure.get("detailedStatus").getAsString());
            // Ten photos and ten document uploads on the server show that the retaken shot was
            // counted once.
            assertEquals(10, exposure.getAsJsonArray("photos").size());
            assertEquals(10, exposure.getAsJsonArray("documentUploads").size());
        }
        tap(root, "Done");
        assertTrue(flow.main.isFinishing());
        // The photo screen finishes with RESULT_OK for the details screen that started it.
        assertEquals(Activity.RESULT_OK, shadowOf(flow.main).getResultCode());
    }

    @Test
    public void uploadsTheServerRefusesEndOnTheErrorScreenAndRetryResendsThem() throws Exception {
        PhotoFlow flow = startPhotoFlow();
        // Meanwhile the adjuster stops asking for photos: the server refuses them.
        synchronized (server) {
            // The status is changed before any upload is delivered, so every upload reaches a
            // server that no longer wants photos.
            exposure("CLM-1001", "EXP-1001-V").addProperty("detailedStatus", "PhotosComplete");
        }
        // No retake here; each shot is still handed to the upload service as it is taken.
        takeTenPhotos(flow, false);
        View root = flow.finishCamera();
        waitFor(root, "Photo error");
        save(flow.main, "g7-photos-error");
        synchronized (server) {
            // No photos property means the server kept none of the refused uploads.
            assertNull(exposure("CLM-1001", "EXP-1001-V").get("photos"));
            // Asking for photos again lets the retry succeed.
            exposure("CLM-1001", "EXP-1001-V").addProperty("detailedStatus", "PhotosRequired");
        }
        // The service stopped itself; the upload screen's bind has the system create it again.
        flow.startUploadService();
        // Retry queues the photos again as service starts, and deliverUploads feeds them to the
        // new service.
        tap(root, "Retry");
        flow.deliverUploads();
        waitFor(root, "We have your photos");
        synchronized (server) {
            // All ten retried photos are stored.
            assertEquals(10, exposure("CLM-1001", "EXP-1001-V").getAsJsonArray("photos").size());
        }
    }

    @Test
    public void repairShopNearTheCarIsScheduledAfterTheDisclaimer() throws Exception {
        // Opens CLM-1001's repair search from its claim row.
        RepairSearchActivity repair = openFromClaimRow("CLM-1001", "Find a repair shop", RepairSearchActivity.class);
        View root = repair.getWindow().getDecorView();
        // The car (41001, downtown Portland) is placed at Powell's, ZIP 97209: in-network shops, nearest first.
        waitFor(root, "Pearl District Collision");
        List<String> texts = AppHost.visibleTexts(root);
        // The text just after the "Repair shops" header is the ZIP being searched.
        assertEquals("97209", texts.get(texts.indexOf("Repair shops") + 1));
        // Nearer shops come first in the list.
        assertTrue(texts.indexOf("Burnside Auto Body") < texts.indexOf("Airport Way Collision Center"));
        // This shop is left out of the list.
        assertFalse(texts.toString(), texts.contains("Goose Hollow Body Works"));
        // The benefits dialog covers the first results and must be closed before the list can be
        // tapped.
        dismissBenefitsDialog(repair);
        save(repair, "g8-repair-search");

        tap(root, "Pearl District Collision");
        waitFor(root, "Select this shop");
        save(repair, "g8-repair-details");
        tap(root, "Select this shop");
        waitFor(root, "Before you choose an in-network shop");
        View proceed = find(root, "Continue");
        // Continue stays disabled until the disclaimer is accepted.
        assertFalse(proceed.isEnabled());
        // The checkbox is the first child of the row that holds the disclaimer text.
        tap(((ViewGroup) find(root, "I understand that I may choose any repair shop.").getParent()).getChildAt(0));
        // The pause lets the screen react to the check before Continue's state is read.
        AppHost.idle(200);
        assertTrue(proceed.isEnabled());
        save(repair, "g8-repair-disclaimer");
        tap(proceed);

        View submit = waitFor(root, "Request repair");
        // The email field is found by its prefilled address, since find also matches an EditText's
        // text.
        EditText email = (EditText) find(root, "dana.driver@example.com");
        email.setText("");
        AppHost.idle(200);
        // Clearing the email disables the request.
        assertFalse(submit.isEnabled());
        email.setText("dana.driver@example.com");
        AppHost.idle(200);
        save(repair, "g8-repair-schedule");
        tap(submit);
        waitFor(root, "Pearl District Collision will contact you to schedule your drop-off.");
        save(repair, "g8-repair-confirmation");
        synchronized (server) {
            JsonObject exposure = exposure("CLM-1001", "EXP-1001-V");
            // After the request the server marks the repair as unavailable and stores the chosen
            // shop with a Requested assignment.
            assertEquals("Unavailable", exposure.get("repairStatus").getAsString());
            assertEquals("Pearl District Collision", exposure.getAsJsonObject("repair").get("companyName").getAsString());
            assertEquals("Requested", exposure.getAsJsonObject("repair").get("assignmentStatus").getAsString());
        }
        tap(root, "Done");
        // Done ends the repair search.
        assertTrue(repair.isFinishing());
    }

    @Test
    public void typedPlaceSearchesNearItAndChoosingOwnShopOptsOut() throws Exception {
        ClaimDetailsActivity details = openClaimFromInsuranceTab("CLM-1001");
        // This test drives the claim row itself, instead of using openFromClaimRow, so that it
        // keeps the details screen and can feed the search's result back later.
        tap(rowButton(waitFor(details.getWindow().getDecorView(), "Find a repair shop").getRootView(), "Find a repair shop"));
        Intent search = shadowOf(details).getNextStartedActivityForResult().intent;
        RepairSearchActivity repair = Robolectric.buildActivity(RepairSearchActivity.class, search).setup().get();
        View root = repair.getWindow().getDecorView();
        waitFor(root, "Pearl District Collision");
        dismissBenefitsDialog(repair);

        // A place without a ZIP code is not searched.
        search(root, "Portland airport");
        waitFor(root, "No results");
        // With a ZIP, the search runs near that place, so the airport shop comes before the
        // downtown one.
        search(root, "Portland, OR 97218");
        waitFor(root, "Airport Way Collision Center");
        List<String> texts = AppHost.visibleTexts(root);
        assertTrue(texts.indexOf("Airport Way Collision Center") < texts.indexOf("Pearl District Collision"));
        // The list expands to show every shop found; the label gives the count.
        tap(waitFor(root, "All shops (5)"));
        waitFor(root, "Southeast Paint & Body");
        save(repair, "g8-repair-all-shops");

        // A shop row's parent's parent is the RecyclerView; scrolling to the last item makes the
        // footer with the opt-out button bound and visible.
        RecyclerView shops = (RecyclerView) find(root, "Southeast Paint & Body").getParent().getParent();
        shops.scrollToPosition(shops.getAdapter().getItemCount() - 1);
        tap(waitFor(root, "Choose my own shop"));
        waitFor(root, "Use your own repair shop");
        ((EditText) repair.findViewById(R.id.repair_opt_out_name)).setText("Hawthorne Garage");
        tap(root, "Continue");
        waitFor(root, "Got it. Your adjuster will work with the shop you chose.");
        save(repair, "g8-repair-opt-out");
        synchronized (server) {
            // The server records the repair as opted out.
            assertEquals("OptedOut", exposure("CLM-1001", "EXP-1001-V").get("repairStatus").getAsString());
        }
        // Back on the claim, reloaded from the server, the Vehicle tab tells of the chosen shop.
        shadowOf(details).receiveResult(search, Activity.RESULT_CANCELED, null);
        View claim = details.getWindow().getDecorView();
        tap(waitFor(claim, "VEHICLE"));
        waitFor(claim, "Opted out");
        // The Vehicle tab explains the opt-out once the claim has reloaded.
        assertNotNull(find(claim, "You chose your own shop for the repair."));
        save(details, "g8-opted-out");
    }

    @Test
    public void rentalCarIsReservedAtTheNearestBranchAfterARefusedRequest() throws Exception {
        // Opens CLM-1001's rental search from its claim row.
        RentalSearchActivity rental = openFromClaimRow("CLM-1001", "Get a rental car", RentalSearchActivity.class);
        View root = rental.getWindow().getDecorView();
        waitFor(root, "Bridgetown Car Rental");
        List<String> texts = AppHost.visibleTexts(root);
        // Nearer branches come first, and the failure message lists every visible text.
        assertTrue(texts.toString(), texts.indexOf("Bridgetown Car Rental") < texts.indexOf("Willamette Rentals"));
        // This branch is left out of the list.
        assertFalse(texts.contains("Capitol Car Rental"));
        save(rental, "g9-rental-locations");

        tap(root, "Bridgetown Car Rental");
        // Picking a branch shows the daily and total coverage before the car classes.
        waitFor(root, "Your policy covers $30 per day, up to $900.");
        waitFor(root, "Minivan");
        save(rental, "g9-rental-car-class");
        tap(root, "Intermediate");

        View proceed = waitFor(root, "Continue");
        // Continue stays disabled until a pick-up place is chosen.
        assertFalse(proceed.isEnabled());
        tap(root, "Choose where to pick up the car");
        // Dialog fragments draw in their own windows, so their views are searched from the
        // dialog's decor view, not from root.
        View question = dialogWindow(rental, "RentalLocationPickupDialogFragment");
        // find compares the whole text, so the branch's name and address lines must match exactly,
        // newlines included.
        waitFor(question, "Will you pick up your rental car at Bridgetown Car Rental\n1125 NW Lovejoy St\nPortland, OR 97209?");
        saveView(question, "g9-rental-pickup-question");
        // Declining the branch opens a second dialog listing other places to pick up the car.
        tap(question, "No, somewhere else");
        View places = dialogWindow(rental, "RentalPickupLocationDialogFragment");
        tap(waitFor(places, "12 Elm Street\nPortland, OR 97201"));
        saveView(places, "g9-rental-pickup-places");
        tap(places, "Save");
        // The chosen place then shows on the schedule screen.
        waitFor(root, "12 Elm Street\nPortland, OR 97201");
        // The pause lets the screen react before Continue's state is read.
        AppHost.idle(200);
        assertTrue(proceed.isEnabled());
        save(rental, "g9-rental-schedule");
        tap(proceed);

        waitFor(root, "Request rental car");
        save(rental, "g9-rental-summary");
        // Meanwhile the adjuster withdraws the rental: the request is refused.
        synchronized (server) {
            exposure("CLM-1001", "EXP-1001-V").addProperty("rentalAvailable", false);
        }
        tap(root, "Request rental car");
        // The refused request leaves the summary on screen with an error, so it can be sent again.
        waitFor(root, "We couldn't send your request. Try again.");
        synchronized (server) {
            // Restoring the rental lets the second request go through.
            exposure("CLM-1001", "EXP-1001-V").addProperty("rentalAvailable", true);
        }
        tap(root, "Request rental car");
        waitFor(root, "Your rental car is requested");
        save(rental, "g9-rental-confirmation");
        synchronized (server) {
            JsonObject exposure = exposure("CLM-1001", "EXP-1001-V");
            // Once the rental is reserved, the server turns rentalAvailable off.
            assertFalse(exposure.get("rentalAvailable").getAsBoolean());
            JsonObject reserved = exposure.getAsJsonObject("rental");
            assertEquals("Bridgetown Car Rental", reserved.get("companyName").getAsString());
            assertEquals("ICAR", reserved.get("preferredVehicleClass").getAsString());
            // The server stores the branch, the class chosen as Intermediate, and the pick-up ZIP
            // of the place picked in the dialog.
            assertEquals("97201", reserved.getAsJsonObject("pickupLocation").get("postalCode").getAsString());
        }
        tap(root, "Done");
        // Done ends the rental search.
        assertTrue(rental.isFinishing());
    }

    /** Signs in, opens the Insurance tab and taps the claim's row; returns the details screen. */
    private ClaimDetailsActivity openClaimFromInsuranceTab(String claimId) throws Exception {
        // Signs in with AppHost's account, then takes the HomeActivity from the result of logIn.
        HomeActivity home = AppHost.logIn(AppHost.EMAIL, AppHost.PASSWORD).get();
        AppHost.tapDrawerItem(home, INSURANCE);
        View content = home.findViewById(com.melmeto.R.id.fragment_content);
        // The claim rows load from the server, so the row is polled for until it shows.
        AppHost.runUntil(() -> find(content, "Claim " + claimId) != null, WAIT);
        // tap runs as an argument before start reads the started intent, so the intent is already
        // recorded when start looks for it.
        return start(home, tap(content, "Claim " + claimId), ClaimDetailsActivity.class);
    }

    /** The photo screens of CLM-1001, from its claim row up to the camera's first step. */
    private final class PhotoFlow {
        /**
         * Built from the intent that the details screen started for a result.
         */
        PhotoCollectionMainActivity main;
        /**
         * Built after startPhotoFlow switches to landscape and grants the permissions.
         */
        PhotoCollectionCameraActivity camera;
        /**
         * Kept so finishCamera can return the camera's result to main under the same request.
         */
        Intent cameraIntent;
        /**
         * Replaced by startUploadService whenever the running service has stopped itself.
         */
        ServiceController<PhotoCollectionUploadService> upload;
        /**
         * Start id handed to onStartCommand; it keeps counting across service instances, so the
         * first delivery gets 1.
         */
        int uploads;

        /** Hands the uploads the camera queued to the service, as the system would, and lets them run. */
        void deliverUploads() throws InterruptedException {
            // Needs a live service: either none has been built yet, or the last one stopped
            // itself.
            if (upload == null || shadowOf(upload.get()).isStoppedBySelf()) {
                startUploadService();
            }
            // The system hands the pending starts to onStartCommand one after the other on the main
            // thread. Robolectric also lists the upload screen's bindService here; only starts carry a photo.
            Intent started;
            // Drains every queued service intent, so a call hands over all starts made since the
            // last one.
            while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                if (started.hasExtra(PhotoCollectionUploadService.EXTRA_PHOTO_STATUS_KEY)) {
                    // ++uploads gives each start its own id, 1, 2, 3 and so on.
                    upload.get().onStartCommand(started, 0, ++uploads);
                }
            }
            // Gives the uploads time to reach the server.
            AppHost.idle(300);
        }

        /** The system runs a service that stopped itself (with no screen bound to it) afresh. */
        void startUploadService() {
            if (upload != null) {
                // The old instance is destroyed before it is replaced, so only one is live.
                upload.destroy();
            }
            // create runs onCreate only; starts reach it later through deliverUploads.
            upload = Robolectric.buildService(PhotoCollectionUploadService.class).create();
            // Registers the new instance's binder, so the upload screen's bindService connects to
            // this instance.
            shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                    new ComponentName(RuntimeEnvironment.getApplication(), PhotoCollectionUploadService.class),
                    upload.get().onBind(null));
        }

        /** The camera's result reaches the photo screen, which shows the uploads' progress. */
        View finishCamera() throws InterruptedException {
            // The camera must have set RESULT_OK before the result is handed on.
            assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
            // Delivers the camera's result to the photo screen under the request it started.
            shadowOf(main).receiveResult(cameraIntent, Activity.RESULT_OK, null);
            return main.getWindow().getDecorView();
        }
    }

    /** Takes, accepts and queues the ten guided shots; the first is retaken once when asked. */
    private void takeTenPhotos(PhotoFlow flow, boolean retakeFirst) throws Exception {
        View camera = flow.camera.getWindow().getDecorView();
        for (int step = 1; step <= 10; step++) {
            // Each step's title comes from a string resource looked up by reflection; for example,
            // step 3 formats to step_03_title, and getInt(null) reads that static id.
            waitFor(camera, flow.camera.getString(R.string.class.getField(String.format("step_%02d_title", step)).getInt(null)));
            tap(waitFor(camera, "Take photo"));
            waitFor(camera, "Use photo");
            // Only the first step is retaken, and only when retakeFirst is true.
            if (step == 1 && retakeFirst) {
                save(flow.camera, "g7-camera-preview");
                tap(camera, "Retake");
                waitFor(camera, "Take photo");
                tap(camera, "Take photo");
                waitFor(camera, "Use photo");
            }
            tap(camera, "Use photo");
            // Each accepted shot is delivered at once, so the uploads run while the later steps
            // are taken.
            flow.deliverUploads();
        }
    }

    private PhotoFlow startPhotoFlow() throws Exception {
        ClaimDetailsActivity details = openClaimFromInsuranceTab("CLM-1001");
        View root = details.getWindow().getDecorView();
        // Taps the Start button of the photo row.
        tap(rowButton(waitFor(root, "Take photos of your car").getRootView(), "Take photos of your car"));
        PhotoFlow flow = new PhotoFlow();
        flow.main = Robolectric.buildActivity(PhotoCollectionMainActivity.class,
                shadowOf(details).getNextStartedActivityForResult().intent).setup().get();
        View main = flow.main.getWindow().getDecorView();
        waitFor(main, "Photos of your car");
        save(flow.main, "g7-photos-intro");
        tap(main, "Start");
        // Start opens the camera for a result; the intent is kept for finishCamera.
        flow.cameraIntent = shadowOf(flow.main).getNextStartedActivityForResult().intent;
        assertEquals(PhotoCollectionCameraActivity.class.getName(), flow.cameraIntent.getComponent().getClassName());
        // A phone turns to landscape for this activity, and the user allows the camera.
        RuntimeEnvironment.setQualifiers("+land");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Built only after the rotation and the permissions above, so the camera starts with both
        // in place.
        flow.camera = Robolectric.buildActivity(PhotoCollectionCameraActivity.class, flow.cameraIntent).setup().get();
        return flow;
    }

    /** Opens the claim from the Insurance tab and taps the Start button of its row with this text. */
    private <T extends Activity> T openFromClaimRow(String claimId, String row, Class<T> cls) throws Exception {
        ClaimDetailsActivity details = openClaimFromInsuranceTab(claimId);
        View root = details.getWindow().getDecorView();
        tap(rowButton(waitFor(root, row).getRootView(), row));
        Intent intent = shadowOf(details).getNextStartedActivityForResult().intent;
        // Checks that the row started the expected screen before building it.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Types a place into the map search box and presses the keyboard's search key. */
    private static void search(View root, String place) {
        // The search box is the first child of the grandparent of the view whose text or
        // description is "Search".
        EditText box = (EditText) ((ViewGroup) find(root, "Search").getParent().getParent()).getChildAt(0);
        box.setText(place);
        // Sends the keyboard's search action, as pressing the search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The in-network benefits shown over the first results, closed as a user would. */
    private void dismissBenefitsDialog(FragmentActivity activity) throws Exception {
        // Waits for the dialog's fragment to show, then searches its window.
        View window = dialogWindow(activity, "RepairShopSearchDialogFragment");
        waitFor(window, "Why an in-network shop?");
        saveView(window, "g8-repair-benefits");
        tap(window, "Got it");
        // The pause lets the dismissal run before checking that the fragment has been removed.
        AppHost.idle(300);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("RepairShopSearchDialogFragment"));
    }

    /** The window of the dialog fragment with this tag, once it shows. */
    private static View dialogWindow(FragmentActivity activity, String tag) throws InterruptedException {
        // The fragment is polled for up to WAIT, until it is attached under this tag.
        AppHost.runUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null, WAIT);
        // Returns the dialog's own window root, which is separate from the activity's decor view.
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    /** Saves a dialog's window, as AppHost.saveScreen does an activity's. */
    private static void saveView(View view, String name) throws Exception {
        // The pause lets the dialog finish laying out before it is drawn.
        AppHost.idle(600);
        // The bitmap takes the view's laid-out size; Bitmap.createBitmap throws if either side is
        // zero.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if
        // target/screens does not exist.
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Opens CLM-1002's payout screen from its claim row, as a user would. */
    private ClaimsPayoutInfoActivity openPayout() throws Exception {
        ClaimDetailsActivity details = openClaimFromInsuranceTab("CLM-1002");
        View root = details.getWindow().getDecorView();
        // The claim row writes the amount as $1840.00, while the payout screen writes $1,840.00.
        waitFor(root, "Payment of $1840.00 needs your info");
        tap(rowButton(root, "Payment of $1840.00 needs your info"));
        Intent intent = shadowOf(details).getNextStartedActivityForResult().intent;
        // Builds the payout screen from the intent that the claim row started for a result.
        return Robolectric.buildActivity(ClaimsPayoutInfoActivity.class, intent).setup().get();
    }

    private static void type(View root, int id, String text) {
        EditText field = root.findViewById(id);
        // The failure message names the missing field by its resource id.
        assertNotNull("no field " + id, field);
        field.setText(text);
    }

    /** Lets the app run until the text shows; on a timeout, says what shows instead. */
    private static View waitFor(View root, String text) throws InterruptedException {
        try {
            // AppHost.runUntil polls up to WAIT and fails with an AssertionError when the text
            // does not show.
            AppHost.runUntil(() -> find(root, text) != null, WAIT);
        } catch (AssertionError e) {
            // Rethrows with every text that did show, to tell a wrong text from a slow screen.
            throw new AssertionError("no " + text + " in " + AppHost.visibleTexts(root), e);
        }
        // Searches again to return the view, since the polling condition only returns a boolean.
        return find(root, text);
    }

    /** Saves the screen once its transitions have run. */
    private static void save(Activity activity, String name) throws Exception {
        // The pause lets transitions finish before the screen is captured.
        AppHost.idle(600);
        AppHost.saveScreen(activity, name);
    }

    /** The Start button of the claim row with this text. */
    private static View rowButton(View root, String text) {
        ViewGroup row = (ViewGroup) find(root, text).getParent();
        // A claim row holds its text first and its Start button second.
        return row.getChildAt(1);
    }

    private static void tap(View view) {
        // Fails if the view would not take a click.
        assertTrue(view.isClickable());
        view.performClick();
    }

    private JsonObject payment(String claimId, String exposureId, String paymentId) {
        // Scans the exposure's payments in order and returns the first one whose id matches.
        for (JsonElement payment : exposure(claimId, exposureId).getAsJsonArray("payments")) {
            if (payment.getAsJsonObject().get("id").getAsString().equals(paymentId)) {
                return payment.getAsJsonObject();
            }
        }
        // A missing payment fails the test with its id.
        throw new AssertionError("no payment " + paymentId);
    }

    private JsonObject exposure(String claimId, String exposureId) {
        // Searches every account's claims, then that claim's exposures, and returns the first
        // match.
        for (JsonElement account : server.getState().getAsJsonArray("accounts")) {
            for (JsonElement claim : account.getAsJsonObject().getAsJsonArray("claims")) {
                if (claim.getAsJsonObject().get("claimId").getAsString().equals(claimId)) {
                    for (JsonElement exposure : claim.getAsJsonObject().getAsJsonArray("exposures")) {
                        if (exposure.getAsJsonObject().get("id").getAsString().equals(exposureId)) {
                            return exposure.getAsJsonObject();
                        }
                    }
                }
            }
        }
        // A missing exposure fails the test with its id.
        throw new AssertionError("no exposure " + exposureId);
    }

    /** Builds the activity that the last tap on this screen started, as the host would. */
    private static <T extends Activity> T start(Activity from, Object tapped, Class<T> cls) {
        // Reads the most recent plain start; a start made for a result would be recorded
        // separately.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // setup runs the activity through its normal start-up calls before it is returned.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Taps the nearest clickable view holding the text (or, for an icon, described by it). */
    private static View tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("no " + text, view);
        // Climbs until a clickable ancestor is found; the root's parent is not a View, so the
        // climb stops at the root. For example, a label inside a clickable row taps the row.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        // Fails when neither the view nor any ancestor takes clicks.
        assertTrue(text + " is not clickable", view.isClickable());
        view.performClick();
        return view;
    }

    private static View find(View view, String text) {
        // A view that is not VISIBLE hides its whole subtree, so hidden matches are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // && binds tighter than ||, so a content description match counts for any view, while a
        // text match needs a TextView, EditText included.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())
                || text.equals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Searches depth-first in child order and returns the first match.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
