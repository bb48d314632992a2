/*
 * Drives HomeActivity under Robolectric on a fixed 360x640dp xhdpi screen against a local API
 * server that each test starts fresh and stops afterwards, so changes to server state, such as
 * revoked sessions or edited accounts, stay inside one test. Each test launches or logs in through
 * AppHost helpers. It then polls with AppHost.runUntil, up to WAIT, until the content fragment or
 * a view reaches the expected state, and finally checks the activity's dataStore. Tests that need
 * a stored session first log in, tear that activity down through pause, stop and destroy, and then
 * launch a new one whose start reads the session left behind.
 */
package com.melmeto.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.melmeto.AppHost.content;
import static com.melmeto.AppHost.isOverview;
import static com.melmeto.AppHost.typeAndSubmit;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.app.AlertDialog;
import android.view.View;
import android.widget.ViewAnimator;

import com.google.gson.JsonObject;
import com.melmeto.AppHost;
import com.melmeto.R;
import com.melmeto.ui.fragment.LoginFragmentRetained;
import com.melmeto.ui.fragment.LogoutFragment;
import com.mikepenz.materialdrawer.Drawer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

import server.ApiServer;

/**
 * The start, sign-in, session and drawer jobs, each run through HomeActivity against stubs/server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeActivityJobsTest {

    /**
     * Taken from AppHost so these tests use the same credentials and wait limit as the helpers
     * they call.
     */
    private static final String EMAIL = AppHost.EMAIL;
    private static final String PASSWORD = AppHost.PASSWORD;
    private static final long WAIT = AppHost.WAIT;

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // A new server per test means a test can change accounts or sessions without affecting the
        // next one; tearDown stops it.
        server = AppHost.startServer();
        AppHost.givePlayServices();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void coldStartWithoutSessionShowsTheLoginAfterTheSplash() throws Exception {
        // The splash takeover exists right after launch, while the login only replaces it later,
        // so the login is polled for rather than asserted at once.
        HomeActivity home = AppHost.launch().get();
        assertNotNull(home.splashTakeover);

        AppHost.runUntil(() -> content(home) instanceof LoginFragmentRetained, WAIT);
        assertNotNull(home.findViewById(R.id.login_button));
    }

    @Test
    public void storedSessionRefreshesTheAccountAndOpensTheOverview() throws Exception {
        // The first activity logs in, leaving credentials in the store, and is destroyed so the
        // second launch starts cold from those stored credentials.
        ActivityController<HomeActivity> first = startAndLogIn();
        first.pause().stop().destroy();
        // The account is edited while holding the server object's monitor, so the edit cannot
        // interleave with any server code that locks the same object; the new name reaches
        // dataStore only if the next start fetches the account again.
        synchronized (server) {
            firstAccount().getAsJsonObject("account").addProperty("firstName", "Danielle");
        }

        HomeActivity home = AppHost.launch().get();
        AppHost.runUntil(() -> isOverview(content(home)), WAIT);
        assertEquals("Danielle", home.dataStore.getUserFirstName());
    }

    @Test
    public void drawerOffersTheTabsAndSwitchesVehicles() throws Exception {
        HomeActivity home = startAndLogIn().get();
        Drawer drawer = AppHost.openDrawer(home);
        AppHost.saveScreen(home, "a4-drawer");
        assertTrue(AppHost.visibleTexts(drawer.getSlider()).containsAll(Arrays.asList("Overview", "Billing",
                "Trips", "Insurance", "Car health", "Settings", "Help and support", "Send feedback", "Log out")));

        // The header's vehicle name opens the list of the account's vehicles, below the header.
        AppHost.tap(AppHost.findText(drawer.getSlider(), "Honda 2014 Accord"));
        AppHost.idle(500);
        AppHost.saveScreen(home, "a4-vehicles");
        assertEquals(Arrays.asList("Honda 2014 Accord", "Honda 2014 Accord", "Ford 2012 Fusion"),
                AppHost.visibleTexts(drawer.getRecyclerView()));

        // Choosing another vehicle stores its id, starts a new HomeActivity and finishes this one,
        // so the whole screen is rebuilt for that vehicle.
        AppHost.tap(AppHost.findText(drawer.getRecyclerView(), "Ford 2012 Fusion"));
        assertEquals("41002", home.dataStore.getCurrentVehicleId());
        assertEquals(HomeActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void sendFeedbackFromTheDrawerWritesAnEmail() throws Exception {
        // sam is not an insurance customer: his drawer has no billing row.
        HomeActivity home = AppHost.logIn("sam.tester@example.com", "test-drive-7").get();
        Drawer drawer = AppHost.openDrawer(home);
        AppHost.saveScreen(home, "a6-drawer");
        assertFalse(AppHost.visibleTexts(drawer.getSlider()).contains("Billing"));

        AppHost.tap(AppHost.findText(drawer.getSlider(), "Send feedback"));
        // The started intent carries the email intent in its EXTRA_INTENT extra, as a chooser
        // does, so the email is read from there.
        Intent email = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto", email.getData().getScheme());
        assertEquals("feedback@insurer.example", email.getData().getSchemeSpecificPart());
        assertEquals("Feedback for the Android app version 2.15.0", email.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void expiredSessionLogsOutAtTheNextCall() throws Exception {
        // Credentials stay stored after this activity is destroyed; revoking the server's sessions
        // for EMAIL makes the next launch's first call fail, and that failure must log the user
        // out.
        startAndLogIn().pause().stop().destroy();
        server.revokeSessions(EMAIL);

        HomeActivity home = AppHost.launch().get();
        // The test waits for the button as well as the fragment, so the login layout is in place
        // before the credentials are checked.
        AppHost.runUntil(() -> content(home) instanceof LoginFragmentRetained
                && home.findViewById(R.id.login_button) != null, WAIT);
        assertFalse(home.dataStore.doesUserHaveCredentials());
    }

    @Test
    public void logInRefusesEmptyFieldsAndWrongPasswords() throws Exception {
        HomeActivity home = AppHost.launch().get();
        AppHost.runUntil(() -> content(home) instanceof LoginFragmentRetained, WAIT);
        // As the assertions below show, child 0 of the switcher is the form and child 1 is the
        // progress.
        ViewAnimator switcher = home.findViewById(R.id.login_switcher);
        View error = home.findViewById(R.id.login_error_text);

        // An empty password is refused before any request: the progress never shows.
        typeAndSubmit(home, EMAIL, "");
        // The switcher stays on the form with the error shown, so no request was sent for the
        // empty password.
        assertEquals(0, switcher.getDisplayedChild());
        assertEquals(View.VISIBLE, error.getVisibility());

        typeAndSubmit(home, EMAIL, "wrong-password");
        // A wrong password does go to the server: the progress shows at once, and the form with
        // the error returns only after the refusal arrives.
        assertEquals(1, switcher.getDisplayedChild());
        AppHost.runUntil(() -> switcher.getDisplayedChild() == 0, WAIT);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertFalse(home.dataStore.doesUserHaveCredentials());

        typeAndSubmit(home, EMAIL, PASSWORD);
        AppHost.runUntil(() -> isOverview(content(home)), WAIT);
        assertTrue(home.dataStore.doesUserHaveCredentials());
    }

    @Test
    public void logOutFromTheDrawerReturnsToTheLogin() throws Exception {
        HomeActivity home = startAndLogIn().get();

        // The logout confirmation is opened through the navigator directly, not by tapping the
        // drawer row.
        home.navigator.showLogoutFragment();
        AppHost.runUntil(() -> logoutDialog(home) != null, WAIT);
        logoutDialog(home).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        AppHost.runUntil(() -> content(home) instanceof LoginFragmentRetained
                && home.findViewById(R.id.login_button) != null, WAIT);
        assertFalse(home.dataStore.doesUserHaveCredentials());
    }

    private ActivityController<HomeActivity> startAndLogIn() throws Exception {
        return AppHost.logIn(EMAIL, PASSWORD);
    }

    /**
     * Returns null until a LogoutFragment is added under its tag, which lets runUntil poll for the
     * dialog.
     */
    private static AlertDialog logoutDialog(HomeActivity home) {
        Fragment fragment = home.getSupportFragmentManager().findFragmentByTag(LogoutFragment.TAG);
        return fragment == null ? null : (AlertDialog) ((LogoutFragment) fragment).getDialog();
    }

    /**
     * The server's state is JSON; the first element of accounts is the account that EMAIL logs
     * into, as the refresh test depends on.
     */
    private JsonObject firstAccount() {
        return server.getState().getAsJsonArray("accounts").get(0).getAsJsonObject();
    }
}
