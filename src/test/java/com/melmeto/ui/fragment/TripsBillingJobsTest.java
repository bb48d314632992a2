/*
 * Robolectric tests that drive the trips and billing screens from login to result, then check the
 * rules those screens rely on. setUp starts an ApiServer for each test and tearDown stops it. Each
 * test logs in through AppHost, reaches a screen through the drawer, and builds each follow-on
 * activity itself from the Intent the previous one recorded, because Robolectric records started
 * activities without running them. Waits poll through AppHost.runUntil, bounded by WAIT. settle
 * draws frames so that pagers finish scrolling. Tests change server data by editing the JSON from
 * billing() or AppHost.vehicle while holding the server's monitor.
 */
package com.melmeto.ui.fragment;

import static com.melmeto.AppHost.content;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melmeto.AppHost;
import com.melmeto.R;
import com.melmeto.ui.activity.BillingDetailsActivity;
import com.melmeto.ui.activity.CreditCardAndPaymentActivity;
import com.melmeto.ui.activity.GlobalSettingsActivity;
import com.melmeto.ui.activity.HomeActivity;
import com.melmeto.ui.activity.TripDetailsActivity;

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
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.ApiServer;

/**
 * The trips and billing jobs, each from the login through the drawer, against
 * stubs/server's seeded trips and bills of dana.driver@example.com; then the rules and refusals
 * they rest on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TripsBillingJobsTest {

    /**
     * Shared upper bound for each runUntil poll in these tests.
     */
    private static final long WAIT = AppHost.WAIT;

    /**
     * This field is reassigned when a test restarts the server, so tearDown stops whichever
     * instance is current.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer();
        AppHost.givePlayServices();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The trips pager starts on the current month. Moving back and settling on the first page
     * loads two older months in front of it.
     */
    @Test
    public void tripsTabBrowsesMonthByMonth() throws Exception {
        HomeActivity home = openTrips();
        ViewPager pager = home.findViewById(R.id.viewpager_trips);
        AppHost.saveScreen(home, "d1-trips");
        assertEquals(2, tripCount(home, pager));
        assertTrue(texts(home).contains("2 trips in " + month(0)));

        // The previous month; settling on the first page fetches the two before it.
        home.findViewById(R.id.img_trips_trailer_chevron_left).performClick();
        // The left chevron only starts a scroll. Frames must be drawn before the pager lands on
        // the earlier page and asks for more months.
        settle(home);
        // The older months arrive asynchronously. The second settle lets the pager lay out the
        // added pages before the count is read.
        AppHost.runUntil(() -> pager.getAdapter().getCount() == 4, WAIT);
        settle(home);
        assertEquals(3, tripCount(home, pager));
        assertTrue(texts(home).contains("3 trips in " + month(1)));

        home.findViewById(R.id.img_trips_trailer_chevron_left).performClick();
        settle(home);
        // Before the load, pages 0 and 1 hold last month and this month. The load puts two older
        // months in front, so last month moves to index 2 and one more step left lands on index 1,
        // two months back.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(texts(home).contains("0 trips in " + month(2)));
        assertTrue(texts(home).contains(home.getString(R.string.trips_no_trips)));
        AppHost.saveScreen(home, "d1-trips-empty");
    }

    @Test
    public void tripCardOpensItsDetailsAndSwipesThroughTheMonth() throws Exception {
        HomeActivity home = openTrips();
        ViewPager pager = home.findViewById(R.id.viewpager_trips);
        home.findViewById(R.id.img_trips_trailer_chevron_left).performClick();
        settle(home);
        // The test waits for both the added pages and the shown list's three rows, because tapping
        // earlier could hit a list that is still empty.
        AppHost.runUntil(() -> pager.getAdapter().getCount() == 4 && tripCount(home, pager) == 3, WAIT);
        // This taps the month's second trip. The details pager is expected to open on the same
        // index, 1.
        tripList(home, pager).getChildAt(1).performClick();

        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(TripDetailsActivity.class.getName(), intent.getComponent().getClassName());
        TripDetailsActivity details = Robolectric.buildActivity(TripDetailsActivity.class, intent).setup().get();
        ViewPager trips = details.findViewById(R.id.fragment_content);
        // The details pager holds every trip of the tapped month: three, as the list counted.
        assertEquals(3, trips.getAdapter().getCount());
        assertEquals(1, trips.getCurrentItem());
        // The test waits until each loaded page has its map image before reading text or saving
        // the screen.
        AppHost.runUntil(() -> mapsShown(details), WAIT);
        assertTrue(texts(details).contains(day(1, 11)));
        assertTrue(texts(details).contains("23.7 mi"));
        // Half a second of idling lets queued UI work run before the screenshot.
        AppHost.idle(500);
        AppHost.saveScreen(details, "d2-trip-details");
        // The toolbar's title is the day, whole.
        assertEquals(0, AppHost.findText(details.findViewById(R.id.toolbar), day(1, 11)).getLayout().getEllipsisCount(0));

        // Swiping left moves to index 2, the month's third trip, which is dated the 19th.
        swipeLeft(details, trips);
        assertEquals(2, trips.getCurrentItem());
        AppHost.runUntil(() -> mapsShown(details), WAIT);
        assertTrue(texts(details).contains(day(1, 19)));
        AppHost.idle(500);
        // The same check as before: the new page's title must fit without being cut short.
        assertEquals(0, AppHost.findText(details.findViewById(R.id.toolbar), day(1, 19)).getLayout().getEllipsisCount(0));
    }

    @Test
    public void billingTabShowsTheCycleAndTheStatements() throws Exception {
        // openBilling returns only after the statement list shows three rows, so the texts below
        // are already loaded.
        HomeActivity home = openBilling();
        AppHost.saveScreen(home, "e1-billing");
        List<String> texts = texts(home);
        // The full list of visible texts is the failure message, so a failed check shows what was
        // actually on screen.
        assertTrue(texts.toString(), texts.contains("17 days remaining"));
        assertTrue(texts.contains("$84.64"));
        assertTrue(texts.contains(home.getString(R.string.billing_statement_sub_header_pending_cancel)));
        assertTrue(texts.contains("800 miles charged"));
        assertTrue(texts.contains("710 miles charged"));
    }

    @Test
    public void overviewCardAndStatementOpenTheBillWithItsVehiclesAndTheCancellationNotice() throws Exception {
        // Login lands on the overview, which is where the billing card lives.
        HomeActivity home = AppHost.logIn(AppHost.EMAIL, AppHost.PASSWORD).get();
        // The card appears only after the overview has loaded, so the test searches the view tree
        // until it is found.
        AppHost.runUntil(() -> overviewBillingCard(home.getWindow().getDecorView()) != null, WAIT);
        overviewBillingCard(home.getWindow().getDecorView()).performClick();
        // The card's click may start the bill activity later than the click itself, so the test
        // polls for the recorded intent.
        AppHost.runUntil(() -> shadowOf(home).peekNextStartedActivity() != null, WAIT);
        BillingDetailsActivity fromCard = showBill(home);
        // The card leads to the same overdue bill as the newest statement, with the same amount to
        // pay.
        assertTrue(texts(fromCard).contains("Pay $99.30"));

        // The same bill is now reached through the Billing tab and its newest statement, to check
        // vehicles and the cancellation notice.
        BillingDetailsActivity bill = openOverdueBill(openBillingAgain(home));
        AppHost.saveScreen(bill, "e2-bill-details");
        List<String> texts = texts(bill);
        assertTrue(texts.toString(), texts.contains("2014 Honda Accord"));
        assertTrue(texts.contains("2012 Ford Fusion"));
        assertTrue(texts.contains("$59.84"));
        assertTrue(texts.contains("Pay $99.30"));
        // These checks match on prefixes only, because the rest of each text is a date that
        // depends on when the test runs.
        assertTrue(texts.stream().anyMatch(text -> text.startsWith("Policy cancels ")));
        assertTrue(texts.stream().anyMatch(text -> text.startsWith("Your policy will be cancelled on ")));
    }

    @Test
    public void payTheOverdueBillWithTheCardOnFile() throws Exception {
        HomeActivity home = openBilling();
        BillingDetailsActivity overdue = openOverdueBill(home);
        // openPayment returns once the card line has text, so the card label below is already
        // filled in.
        CreditCardAndPaymentActivity payment = openPayment(overdue);
        List<String> texts = texts(payment);
        assertTrue(texts.toString(), texts.contains("$99.30"));
        assertTrue(texts.contains("Visa 1111"));
        AppHost.saveScreen(payment, "e3-payment");

        // Submitting leads to the completion view, and a dialog also appears that has to be
        // dismissed before the screenshot.
        payment.findViewById(R.id.submit_payment_button).performClick();
        AppHost.runUntil(() -> payment.findViewById(R.id.payment_complete_close_button) != null, WAIT);
        ((AlertDialog) ShadowDialog.getLatestDialog()).dismiss();
        AppHost.idle(500);
        AppHost.saveScreen(payment, "e3-payment-complete");
        assertTrue(texts(payment).contains("Your payment of $99.30 was charged to Visa 1111."));
        // Closing the completion view finishes the payment activity.
        payment.findViewById(R.id.payment_complete_close_button).performClick();
        assertTrue(payment.isFinishing());

        // The bill's screen has ended, so the Billing tab reloads; the bill's later snapshot shows
        // it paid, with no cancellation pending.
        shadowOf(home).receiveResult(overdue.getIntent(), Activity.RESULT_CANCELED, null);
        // Feeding the bill's result back to home makes the Billing tab reload. The new total is
        // the sign that it loaded the paid snapshot.
        AppHost.runUntil(() -> texts(home).contains("600 miles charged"), WAIT);
        // The bill is reopened from the reloaded list to read its new state.
        BillingDetailsActivity bill = openOverdueBill(home);
        assertFalse(texts(bill).stream().anyMatch(text -> text.startsWith("Policy cancels ")));
        assertTrue(texts(bill).stream().anyMatch(text -> text.startsWith("Paid ")));
    }

    @Test
    public void editTheCardOnFileFromSettingsShowsOnTheNextVisit() throws Exception {
        HomeActivity home = AppHost.logIn(AppHost.EMAIL, AppHost.PASSWORD).get();
        // The settings activity is opened from the drawer and built from the intent that home
        // records.
        AppHost.tapDrawerItem(home, MetroID.GLOBAL_SETTINGS_ACTIVITY);
        // The test keeps the controller, not just the activity, so it can later stop and restart
        // settings as if another screen had covered it.
        ActivityController<GlobalSettingsActivity> shown = Robolectric.buildActivity(GlobalSettingsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        GlobalSettingsActivity settings = shown.get();
        AppHost.runUntil(() -> texts(settings).contains("Visa 1111"), WAIT);
        settings.findViewById(R.id.card_layout).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        // The intent must carry the edit-card flag. Without it the payment activity would not open
        // in card-editing mode.
        assertTrue(intent.getBooleanExtra(CreditCardAndPaymentActivity.EXTRA_KEY_EDIT_CARD, false));
        // Settings is paused and stopped as it would be under the edit screen. This makes the
        // later restart a real return to it.
        shown.pause().stop();
        CreditCardAndPaymentActivity edit = Robolectric.buildActivity(CreditCardAndPaymentActivity.class, intent).setup().get();
        // The form is filled from the server's stored card. The city showing is the sign that this
        // has finished.
        AppHost.runUntil(() -> text(edit, R.id.card_details_city).equals("Portland"), WAIT);
        View update = edit.findViewById(R.id.card_details_update);
        TextView error = edit.findViewById(R.id.card_details_form_error);

        // A number whose check digit is wrong is refused by the field itself, before any request.
        type(edit, R.id.card_details_exp, "0930");
        // With a valid expiry and CVV entered first, only the card number can keep the form
        // invalid.
        type(edit, R.id.card_details_cvv, "123");
        type(edit, R.id.card_details_number, "5555555555554440");
        // The form shows its error and keeps update disabled, so nothing is sent.
        assertEquals(View.VISIBLE, error.getVisibility());
        assertFalse(update.isEnabled());

        // Changing only the last digit makes the number pass. The field groups it into fours, and
        // the expiry field inserts a slash.
        type(edit, R.id.card_details_number, "5555555555554444");
        assertEquals("5555 5555 5555 4444", text(edit, R.id.card_details_number));
        assertEquals("09/30", text(edit, R.id.card_details_exp));
        assertTrue(update.isEnabled());
        AppHost.saveScreen(edit, "e4-card-edit");
        // update finishes the edit activity once the server accepts the card.
        update.performClick();
        AppHost.runUntil(edit::isFinishing, WAIT);
        // The expiry was typed as 0930 and shown as 09/30. The server stores the year as a full
        // 2030.
        assertEquals(2030, billing().getAsJsonObject("card").get("ccExpireYear").getAsInt());

        // Settings reloads the card when it shows again.
        shown.restart().resume();
        // The card label changes only after the restart, so settings reloads the card whenever it
        // comes back.
        AppHost.runUntil(() -> texts(settings).contains("Mastercard 4444"), WAIT);
    }

    // ---- rules and error paths the jobs rest on ----

    @Test
    public void olderMonthsComeFromTheCacheOnTheNextVisit() throws Exception {
        // The first part repeats the month browsing so that the older months are fetched once and
        // can be cached.
        HomeActivity home = openTrips();
        ViewPager pager = home.findViewById(R.id.viewpager_trips);
        home.findViewById(R.id.img_trips_trailer_chevron_left).performClick();
        settle(home);
        AppHost.runUntil(() -> pager.getAdapter().getCount() == 4, WAIT);
        // The server's state is edited under the same lock that billing() takes.
        synchronized (server) {
            // After this removal the server has no trips for this vehicle, so any trips still
            // shown must come from the app's cache.
            AppHost.vehicle(server, AppHost.EMAIL, "41001").remove("trips");
        }

        // A fresh trips screen is reached by way of Billing, so the pager is rebuilt and has to
        // load its months again.
        ViewPager again = openTripsAgain(home);
        // The current month is fetched again and now comes back empty, unlike the older months.
        assertEquals(0, tripCount(home, again));
        // Each tap moves one month back. After three taps the pager shows the month three back,
        // which was cached by the first visit.
        for (int tap = 0; tap < 3; tap++) {
            home.findViewById(R.id.img_trips_trailer_chevron_left).performClick();
            settle(home);
            // The test waits for at least four pages, because the pager may hold more after these
            // taps.
            AppHost.runUntil(() -> again.getAdapter().getCount() >= 4, WAIT);
        }
        // Three months back came from the cache: the server has no trips any more.
        assertTrue(texts(home).contains("2 trips in " + month(3)));
        assertEquals(2, tripCount(home, again));
    }

    @Test
    public void billWithNoVehiclesOpensWithAZeroSubtotal() throws Exception {
        HomeActivity home = openBilling();
        synchronized (server) {
            // The newest statement's vehicles are cleared on the server before it is tapped, so
            // the bill loads with an empty vehicle list.
            billing().getAsJsonArray("statements").get(0).getAsJsonObject().add("vehicleSnapshots", new JsonArray());
        }
        ((RecyclerView) home.findViewById(R.id.scroll_billing_recycler)).getChildAt(0).performClick();
        BillingDetailsActivity bill = Robolectric.buildActivity(BillingDetailsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The amount due still shows, which is the sign that the bill loaded despite having no
        // vehicles.
        AppHost.runUntil(() -> texts(bill).contains("Pay $99.30"), WAIT);
        // The subtotal is read from the binding's view model, because it is not matched as
        // on-screen text here.
        assertEquals("$0", android.databinding.DataBindingUtil.<com.melmeto.databinding.BillingDetailsActivityBinding>findBinding(
                bill.findViewById(R.id.content_root)).getViewModel().subTotalString.get());
    }

    @Test
    public void tripsAreFiledUnderTheMonthOfTheirLocalDay() throws Exception {
        // East of UTC, this month's 07:50 trip on the 1st starts on the last day of last month in UTC.
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        // Joda keeps its own default zone apart from java.util, so both defaults are saved and
        // both are restored in finally.
        org.joda.time.DateTimeZone jodaZone = org.joda.time.DateTimeZone.getDefault();
        // The server is stopped so it can start again once both default zones point to Tokyo.
        server.stop();
        // Tokyo is UTC+9. A trip at 07:50 local time on the 1st is 22:50 UTC on the previous day,
        // yet it must be listed under this month.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Tokyo"));
        org.joda.time.DateTimeZone.setDefault(org.joda.time.DateTimeZone.forID("Asia/Tokyo"));
        try {
            // The restarted server goes into the field, so tearDown stops this instance.
            server = AppHost.startServer();
            HomeActivity home = openTrips();
            assertEquals(2, tripCount(home, home.findViewById(R.id.viewpager_trips)));
            assertTrue(texts(home).contains("2 trips in " + month(0)));
        } finally {
            java.util.TimeZone.setDefault(zone);
            org.joda.time.DateTimeZone.setDefault(jodaZone);
        }
    }

    @Test
    public void paymentIsRefusedWithAnExpiredCardAndNotSentOffline() throws Exception {
        CreditCardAndPaymentActivity payment = openPayment(openOverdueBill(openBilling()));
        synchronized (server) {
            // The card expires on the server only after the payment screen has opened, so the
            // refusal comes from the server's reply.
            billing().getAsJsonObject("card").addProperty("ccExpireYear", 2020);
        }
        payment.findViewById(R.id.submit_payment_button).performClick();
        TextView finePrint = payment.findViewById(R.id.payment_fine_print);
        // The refusal shows in the fine print. The test polls because the reply arrives
        // asynchronously.
        AppHost.runUntil(() -> finePrint.getText().toString().contains("expired"), WAIT);
        // The pay button stays enabled after a refusal, so the user can try again.
        assertTrue(payment.findViewById(R.id.submit_payment_button).isEnabled());
        AppHost.saveScreen(payment, "e3-payment-refused");

        // Offline, the tap shows the network dialog and sends nothing.
        ConnectivityManager connectivity = (ConnectivityManager) payment.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the app's connectivity check fails before any request is made.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        synchronized (server) {
            // The card is valid again here, so only the missing network can block this tap.
            billing().getAsJsonObject("card").addProperty("ccExpireYear", 2034);
        }
        payment.findViewById(R.id.submit_payment_button).performClick();
        AppHost.idle(1000);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog shows the billing error body text.
        assertEquals(payment.getString(R.string.billing_detail_error_dialog_body), shadowOf(dialog).getMessage());
        // The statement still has no paymentDate, which shows no payment reached the server.
        assertFalse(billing().getAsJsonArray("statements").get(0).getAsJsonObject().has("paymentDate"));
    }

    @Test
    public void cardEditRefusesBadExpiriesBeforeSendingAndShowsTheServersRefusal() throws Exception {
        CreditCardAndPaymentActivity payment = openPayment(openOverdueBill(openBilling()));
        // Tapping the card opens the edit form inside the payment activity, so its fields are
        // looked up on payment.
        payment.findViewById(R.id.card_layout).performClick();
        AppHost.runUntil(() -> payment.findViewById(R.id.card_details_update) != null
                && text(payment, R.id.card_details_city).equals("Portland"), WAIT);
        View update = payment.findViewById(R.id.card_details_update);
        TextView error = payment.findViewById(R.id.card_details_form_error);
        type(payment, R.id.card_details_number, "4012888888881881");
        type(payment, R.id.card_details_cvv, "123");

        // Month 13 is refused by the form; a past month passes it and the server refuses it.
        type(payment, R.id.card_details_exp, "1330");
        // A thirteenth month fails the form's own check, and update stays disabled.
        assertEquals(View.VISIBLE, error.getVisibility());
        assertFalse(update.isEnabled());
        // The month 01 is valid but lies in the past, so the form lets it through and the server
        // does the refusing.
        type(payment, R.id.card_details_exp, "0120");
        assertTrue(update.isEnabled());
        update.performClick();
        AppHost.runUntil(() -> error.getVisibility() == View.VISIBLE
                && error.getText().toString().equals("This card has expired."), WAIT);
        // After the server's refusal, update remains enabled so the user can correct the expiry.
        assertTrue(update.isEnabled());
        // The stored card number is unchanged, so a refused edit saves nothing.
        assertEquals("4111111111111111", billing().getAsJsonObject("card").get("ccNumber").getAsString());

        // Put right, the card is saved and the payment screen shows it.
        type(payment, R.id.card_details_exp, "0131");
        update.performClick();
        // The form closes back to the payment view, which now labels the card by its new last four
        // digits.
        AppHost.runUntil(() -> payment.findViewById(R.id.submit_payment_button) != null
                && text(payment, R.id.payment_method_card_number).equals("Visa 1881"), WAIT);
    }

    @Test
    public void cardNumberFieldGroupsDigitsAndChecksTheLuhnDigitAndIssuer() throws Exception {
        // The field is built on a themed context alone, so no activity is needed to test its
        // formatting and checks.
        com.melmeto.widget.MetroCreditCardEditText field =
                new com.melmeto.widget.MetroCreditCardEditText(
                new android.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        field.setText("378282246310005");
        // Fifteen digits are grouped as 4, 4, 4 and 3.
        assertEquals("3782 8224 6310 005", field.getText().toString());
        assertEquals("003", field.getCardType());
        assertTrue(field.isValid());
        field.setText("6011111111111117");
        assertEquals("004", field.getCardType());
        assertTrue(field.isValid());
        // Changing only the last digit breaks the Luhn check digit, so the field is invalid.
        field.setText("6011111111111116");
        assertFalse(field.isValid());
        // A Luhn-valid number from an issuer the field does not know is refused.
        field.setText("7992739871300000");
        assertFalse(field.isValid());
        // An issuer the field does not recognize gives a null card type.
        assertEquals(null, field.getCardType());
    }

    // ---- the user's paths ----

    private HomeActivity openTrips() throws Exception {
        HomeActivity home = AppHost.logIn(AppHost.EMAIL, AppHost.PASSWORD).get();
        // The drawer click replaces the content fragment asynchronously, so the test polls for the
        // trips fragment.
        AppHost.tapDrawerItem(home, DandelionTripsFragment.ID);
        AppHost.runUntil(() -> content(home) instanceof DandelionTripsFragment, WAIT);
        ViewPager pager = home.findViewById(R.id.viewpager_trips);
        // tripCount is -1 until the shown page has a view, so this waits for the page, not for any
        // particular number of trips.
        AppHost.runUntil(() -> pager.getAdapter() != null && tripCount(home, pager) >= 0, WAIT);
        // settle lets the pager finish its first layout and scroll before the caller reads it.
        settle(home);
        return home;
    }

    private ViewPager openTripsAgain(HomeActivity home) throws Exception {
        // Going through Billing first tears down the trips fragment, so the next visit builds a
        // new one.
        AppHost.tapDrawerItem(home, BillingFragment.ID);
        AppHost.runUntil(() -> content(home) instanceof BillingFragment, WAIT);
        AppHost.tapDrawerItem(home, DandelionTripsFragment.ID);
        // A new pager is looked up because the earlier one belonged to the replaced fragment.
        AppHost.runUntil(() -> content(home) instanceof DandelionTripsFragment
                && home.findViewById(R.id.viewpager_trips) != null, WAIT);
        ViewPager pager = home.findViewById(R.id.viewpager_trips);
        AppHost.runUntil(() -> pager.getAdapter() != null && tripCount(home, pager) >= 0, WAIT);
        settle(home);
        return pager;
    }

    private HomeActivity openBilling() throws Exception {
        // Logs in and then opens the Billing tab on the new home activity.
        return openBillingAgain(AppHost.logIn(AppHost.EMAIL, AppHost.PASSWORD).get());
    }

    private HomeActivity openBillingAgain(HomeActivity home) throws Exception {
        AppHost.tapDrawerItem(home, BillingFragment.ID);
        // The test waits for both the fragment swap and its list view, because either can lag
        // behind the drawer tap.
        AppHost.runUntil(() -> content(home) instanceof BillingFragment
                && home.findViewById(R.id.scroll_billing_recycler) != null, WAIT);
        RecyclerView list = home.findViewById(R.id.scroll_billing_recycler);
        // The test waits for exactly three statement rows, the number the seeded account lists.
        AppHost.runUntil(() -> list.getAdapter() != null && list.getChildCount() == 3, WAIT);
        AppHost.idle(500);
        return home;
    }

    /** Taps the newest statement (the overdue one) and opens the bill the app starts. */
    private BillingDetailsActivity openOverdueBill(HomeActivity home) throws Exception {
        RecyclerView list = home.findViewById(R.id.scroll_billing_recycler);
        // Row 0 is the newest statement.
        list.getChildAt(0).performClick();
        return showBill(home);
    }

    /** Opens the bill details that the app has started. */
    private BillingDetailsActivity showBill(HomeActivity home) throws Exception {
        // Reads and consumes the next recorded intent, so it must directly follow the tap that
        // started the bill.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(BillingDetailsActivity.class.getName(), intent.getComponent().getClassName());
        BillingDetailsActivity bill = Robolectric.buildActivity(BillingDetailsActivity.class, intent).setup().get();
        // A vehicle name showing is the sign that the bill's data has loaded.
        AppHost.runUntil(() -> texts(bill).contains("2012 Ford Fusion"), WAIT);
        AppHost.idle(500);
        return bill;
    }

    /** Taps the bill's pay button and opens the payment screen the app starts. */
    private CreditCardAndPaymentActivity openPayment(BillingDetailsActivity bill) throws Exception {
        // The pay button is reached through the activity's data binding instead of an id lookup.
        android.databinding.DataBindingUtil.<com.melmeto.databinding.BillingDetailsActivityBinding>findBinding(
                bill.findViewById(R.id.content_root)).paymentButton.performClick();
        Intent intent = shadowOf(bill).getNextStartedActivity();
        assertEquals(CreditCardAndPaymentActivity.class.getName(), intent.getComponent().getClassName());
        CreditCardAndPaymentActivity payment =
                Robolectric.buildActivity(CreditCardAndPaymentActivity.class, intent).setup().get();
        // The test waits until the card line has text, so callers can read the card label right
        // away.
        AppHost.runUntil(() -> payment.findViewById(R.id.payment_method_card_number) != null
                && !text(payment, R.id.payment_method_card_number).isEmpty(), WAIT);
        return payment;
    }

    // ---- helpers ----

    private JsonObject billing() {
        // Returns the first account's billing object. Callers that edit it hold the same lock.
        synchronized (server) {
            return server.getState().getAsJsonArray("accounts").get(0).getAsJsonObject().getAsJsonObject("billing");
        }
    }

    private static String month(int monthsAgo) {
        // Full month name and four-digit year, in the default zone and locale, matching the
        // headings the trips tab shows.
        return org.joda.time.DateTime.now().minusMonths(monthsAgo).toString("MMMM yyyy");
    }

    /** The trip details' title for a day of a month before this one. */
    private static String day(int monthsAgo, int day) {
        // withDayOfMonth rejects a day the month lacks. Days 11 and 19 exist in every month.
        return "Trips on " + org.joda.time.DateTime.now().minusMonths(monthsAgo).withDayOfMonth(day).toString("MMMM d");
    }

    private static List<String> texts(Activity activity) {
        // Visible texts only, so text in hidden views does not count.
        return AppHost.visibleTexts(activity.getWindow().getDecorView());
    }

    private static String text(Activity activity, int id) {
        // The cast assumes the id names a TextView or a subclass of it.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Types into a field as a keyboard would, one character at a time after clearing it. */
    private static void type(Activity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        // The field is cleared first, so typing replaces whatever the form filled in.
        field.setText("");
        for (char c : text.toCharArray()) {
            // Characters are appended one at a time, so the field's formatting and validation
            // react to each keystroke as they would to typing.
            field.getText().append(c);
        }
        // Running the main looper lets work posted by the field, such as showing errors, happen
        // before the caller checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Lets a pager's scroll run to its end: the host draws no frames by itself, and a pager moves
     * on with each frame it draws.
     */
    private static void settle(Activity activity) throws InterruptedException {
        View screen = activity.getWindow().getDecorView();
        // Needs the window laid out, because a zero width or height makes createBitmap throw.
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        // Fifteen rounds of 100 ms idling, each followed by a draw, give the pager about one and a
        // half seconds of frames.
        for (int i = 0; i < 15; i++) {
            AppHost.idle(100);
            screen.draw(canvas);
        }
    }

    /** Drags the pager's page two thirds of its width to the left, as a finger would. */
    private static void swipeLeft(Activity activity, ViewPager pager) throws InterruptedException {
        long down = SystemClock.uptimeMillis();
        float y = pager.getHeight() / 2f;
        // The drag starts at 80% of the width.
        float from = pager.getWidth() * 0.8f;
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0));
        // Ten moves of 6.6% each, 16 ms apart, add up to 66% of the width at a finger-like speed.
        for (int step = 1; step <= 10; step++) {
            SystemClock.sleep(16);
            pager.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    from - step * pager.getWidth() * 0.066f, y, 0));
        }
        // The finger lifts where the last move ended, at 14% of the width.
        pager.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP,
                from - pager.getWidth() * 0.66f, y, 0));
        // The release only starts the snap to the next page. settle draws frames until it
        // finishes.
        settle(activity);
    }

    /** The list of trips of the month the pager shows, or null before it shows one. */
    private static RecyclerView tripList(HomeActivity home, ViewPager pager) {
        // Finds the shown page by the tag android:switcher:<pager id>:<position>, so the lookup
        // depends on that tag scheme.
        Fragment page = content(home).getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + pager.getCurrentItem());
        // The page's first child is taken as its trip list.
        return page == null || page.getView() == null ? null : (RecyclerView) ((ViewGroup) page.getView()).getChildAt(0);
    }

    /** The number of trips the pager's shown month lists, or -1 before it shows the month. */
    private static int tripCount(HomeActivity home, ViewPager pager) {
        RecyclerView list = tripList(home, pager);
        // -1 means no page yet, and 0 means a list without an adapter.
        return list == null ? -1 : list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The overview's billing card, or null while it is not shown. */
    private static View overviewBillingCard(View view) {
        // A depth-first walk that returns the first view bound to the billing card layout.
        if (android.databinding.DataBindingUtil.getBinding(view) instanceof com.melmeto.databinding.BillingOverviewCardBinding) {
            return view;
        }
        // The loop condition skips views that are not groups, so leaves end the walk there.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View card = overviewBillingCard(((ViewGroup) view).getChildAt(i));
            if (card != null) {
                return card;
            }
        }
        return null;
    }

    /** Whether every trip details page the pager holds shows its map image. */
    private static boolean mapsShown(FragmentActivity details) {
        int pages = 0;
        for (Fragment fragment : details.getSupportFragmentManager().getFragments()) {
            // Only pages with a view are counted, because pages the pager has not created yet have
            // nothing to draw.
            if (fragment instanceof TripDetailsFragment && fragment.getView() != null) {
                pages++;
                if (((TripDetailsFragment) fragment).binding.tripImage.getDrawable() == null) {
                    return false;
                }
            }
        }
        // Returns false until at least one page exists, so the wait cannot pass before the pager
        // fills.
        return pages > 0;
    }
}
