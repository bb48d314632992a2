/*
 * Checks the app's push and deep-link paths under Robolectric against a fresh local API server per
 * test. Logging in and out writes and clears the push library's named user and notification flag.
 * An opened-push broadcast starts HomeActivity or a VIEW intent, and VIEW intents choose the
 * content tab. Push broadcasts are built by pushOpened and delivered either through
 * app.sendBroadcast followed by a main-looper idle, or straight to a UAIntentReceiver subclass.
 * The started intents are then read from the application's shadow and passed to HomeActivity
 * through buildActivity or controller.newIntent. Push state is checked only through the push
 * library's shared preferences.
 */
package com.melmeto.ui.activity;

import static com.melmeto.AppHost.content;
import static com.melmeto.AppHost.isOverview;
import static com.melmeto.AppHost.typeAndSubmit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.melmeto.AppHost;
import com.melmeto.R;
import com.melmeto.receiver.UAIntentReceiver;
import com.melmeto.ui.fragment.DandelionOverviewFragment;
import com.melmeto.ui.fragment.DandelionTripsFragment;
import com.melmeto.ui.fragment.InsuranceFragment;
import com.melmeto.ui.fragment.LoginFragmentRetained;
import com.melmeto.ui.fragment.LogoutFragment;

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

import java.util.Arrays;

import server.ApiServer;

/**
 * Push registration, opening a push and deep links into a tab, each from the app's
 * start against stubs/server; then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PushDeepLinkJobsTest {

    private static final String EMAIL = AppHost.EMAIL;
    private static final String PASSWORD = AppHost.PASSWORD;
    private static final long WAIT = AppHost.WAIT;

    private ApiServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer();
        AppHost.givePlayServices();
        // The application context is kept because broadcasts, started activities and shared
        // preferences are all read through it rather than through an activity.
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void logInRegistersThePolicyNumberForPushAndLogOutUnregisters() throws Exception {
        HomeActivity home = AppHost.launch().get();
        AppHost.runUntil(() -> content(home) instanceof LoginFragmentRetained, WAIT);
        // A wrong password is tried first, and the test waits for its error, to show that a
        // refused login registers no named user.
        typeAndSubmit(home, EMAIL, "wrong-password");
        AppHost.runUntil(() -> home.findViewById(R.id.login_error_text).getVisibility() == View.VISIBLE, WAIT);
        assertNull(pushSettings().getString(NAMED_USER, null));

        typeAndSubmit(home, EMAIL, PASSWORD);
        AppHost.runUntil(() -> isOverview(content(home)), WAIT);
        // The named user is the account's policy number, not the email address it logged in with.
        assertEquals("POL-100200", pushSettings().getString(NAMED_USER, null));
        // With a default of false, this passes only if the flag was stored as true.
        assertTrue(pushSettings().getBoolean(NOTIFICATIONS_ENABLED, false));
        AppHost.saveScreen(home, "p1-overview");

        tapLogOut(home);
        AppHost.runUntil(() -> logoutDialog(home) != null, WAIT);
        logoutDialog(home).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.runUntil(() -> content(home) instanceof LoginFragmentRetained
                && home.findViewById(R.id.login_button) != null, WAIT);
        AppHost.saveScreen(home, "p1-login");
        assertNull(pushSettings().getString(NAMED_USER, null));
        // With a default of true, this passes only if the flag is stored as false; a missing key
        // would fail it.
        assertFalse(pushSettings().getBoolean(NOTIFICATIONS_ENABLED, true));
    }

    @Test
    public void openingAPushOpensHomeOrItsDeepLinkUnlessItLinksToFeedback() throws Exception {
        // The logged-in activity is stopped, leaving credentials stored, before a push is opened
        // from outside it.
        AppHost.logIn(EMAIL, PASSWORD).pause().stop();

        app.sendBroadcast(pushOpened(null));
        // sendBroadcast only queues delivery, and idling the main looper runs the receiver before
        // the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
        // The receiver starts HomeActivity from the application context, which has no task of its
        // own, so Android requires FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // getNextStartedActivity removes what it returns, so null here means a push without
        // actions started exactly one activity.
        assertNull(shadowOf(app).getNextStartedActivity());

        // Building the activity from the receiver's own intent checks that this intent leads to
        // the overview.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, started).setup();
        HomeActivity home = controller.get();
        AppHost.runUntil(() -> content(home) instanceof DandelionOverviewFragment, WAIT);
        AppHost.saveScreen(home, "p2-home");

        // A deep link the app leaves to the push library is started as a new task; the singleTop
        // HomeActivity on top of it takes the intent.
        controller.newIntent(openedDeepLink("{\"^d\":\"vnd.melmeto:///trips\"}"));
        AppHost.runUntil(() -> content(home) instanceof DandelionTripsFragment
                && AppHost.findText(home.findViewById(R.id.fragment_content), "miles driven") != null, WAIT);
        AppHost.saveScreen(home, "p2-trips");
        controller.newIntent(openedDeepLink("{\"deep_link_action\":\"vnd.melmeto:///insurance?claim=CLM-1003\"}"));
        AppHost.runUntil(() -> content(home) instanceof InsuranceFragment
                && AppHost.findText(home.findViewById(R.id.fragment_content), "Policy POL-100200") != null, WAIT);
        // The claim query parameter arrives as a string argument on the tab's fragment.
        assertEquals("CLM-1003", content(home).getArguments().getString("claim"));
        AppHost.saveScreen(home, "p2-insurance");

        // A push whose deep link is the feedback URI counts as handled: nothing is started.
        app.sendBroadcast(pushOpened("{\"^d\":\"vnd.melmeto://feedback\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void deepLinkOpensItsTabOverTheOverviewOnAColdStartAndWhileRunning() throws Exception {
        // The activity is destroyed so the deep link below starts the app cold with a stored
        // session.
        AppHost.logIn(EMAIL, PASSWORD).pause().stop().destroy();

        Intent trips = deepLink("vnd.melmeto:///trips");
        // Resolving through the package manager shows that the manifest's filter sends this link
        // to HomeActivity, not only that HomeActivity handles it when built directly.
        assertEquals(HomeActivity.class.getName(),
                app.getPackageManager().resolveActivity(trips, 0).activityInfo.name);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, trips).setup();
        HomeActivity home = controller.get();
        AppHost.runUntil(() -> content(home) instanceof DandelionTripsFragment, WAIT);
        AppHost.saveScreen(home, "a3-trips");
        // Back from the deep-linked tab returns to the overview, so the tab is opened on top of
        // the overview rather than in its place.
        home.onBackPressed();
        AppHost.runUntil(() -> content(home) instanceof DandelionOverviewFragment, WAIT);

        // This is the running case: the link arrives through newIntent on the activity that is
        // already shown.
        controller.newIntent(deepLink("vnd.melmeto:///insurance"));
        AppHost.runUntil(() -> content(home) instanceof InsuranceFragment, WAIT);
        AppHost.saveScreen(home, "a3-insurance");
        home.onBackPressed();
        AppHost.runUntil(() -> content(home) instanceof DandelionOverviewFragment, WAIT);
    }

    /**
     * A push with a deep link, under either action name: a link to the feedback URI counts as
     * handled and starts nothing, any other is left to the push library, which starts it.
     */
    @Test
    public void pushOpenIsHandledByItsDeepLinkAction() {
        // Each row holds the actions JSON, the expected return of onNotificationOpened and whether
        // an activity starts; for example, the feedback link with rating=5 still counts as
        // handled, so a query does not stop the feedback match.
        Object[][] cases = {
                {"{\"^d\":\"vnd.melmeto://feedback\"}", true, false},
                {"{\"deep_link_action\":\"vnd.melmeto://feedback?rating=5\"}", true, false},
                {"{\"^d\":\"vnd.melmeto:///trips\"}", false, true},
                {"{\"deep_link_action\":\"vnd.melmeto:///claims\"}", false, true},
        };
        for (Object[] push : cases) {
            // A new receiver per case keeps one case's handled value from carrying into the next,
            // and reading the next started activity clears it, so each case sees only its own
            // start.
            RecordingReceiver receiver = new RecordingReceiver();
            // onReceive is called directly and runs synchronously, so no looper idle is needed
            // before reading the started activity.
            receiver.onReceive(app, pushOpened((String) push[0]));
            Intent started = shadowOf(app).getNextStartedActivity();
            assertEquals(String.valueOf(push[0]), push[1], receiver.handled);
            assertEquals(String.valueOf(push[0]), push[2], started != null);
        }
    }

    /**
     * Only the first path segment counts (claims opens the insurance tab), the query becomes the
     * tab's arguments, "overview" opens the overview, and a link the app doesn't know, or one
     * relaunched from the recent apps, shows the overview as a plain start does.
     */
    @Test
    public void deepLinkPicksTheTabByItsFirstSegmentAndPassesItsQuery() throws Exception {
        ActivityController<HomeActivity> controller = AppHost.logIn(EMAIL, PASSWORD);
        HomeActivity home = controller.get();

        // The path claims/5 opens the insurance tab because only claims counts and the 5 is
        // ignored; the repeated tab parameter becomes a string list, while the single claim stays
        // a string.
        controller.newIntent(deepLink("vnd.melmeto:///claims/5?claim=CLM-7&tab=a&tab=b"));
        AppHost.runUntil(() -> content(home) instanceof InsuranceFragment, WAIT);
        Bundle arguments = content(home).getArguments();
        assertEquals("CLM-7", arguments.getString("claim"));
        assertEquals(Arrays.asList("a", "b"), arguments.getStringArrayList("tab"));

        controller.newIntent(deepLink("vnd.melmeto:///overview"));
        AppHost.runUntil(() -> content(home) instanceof DandelionOverviewFragment, WAIT);

        // An unknown path, and a known one flagged as launched from history, both fall back to the
        // overview; each one builds a fresh activity, as on a cold start.
        for (Intent unknown : new Intent[] {deepLink("vnd.melmeto:///garage"),
                deepLink("vnd.melmeto:///trips").addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)}) {
            ActivityController<HomeActivity> started = Robolectric.buildActivity(HomeActivity.class, unknown).setup();
            AppHost.runUntil(() -> isOverview(content(started.get())), WAIT);
            Fragment shown = content(started.get());
            // Half a second more passes after the overview shows, and the same fragment must still
            // be there, so no late tab switch replaces it.
            AppHost.idle(500);
            assertEquals(shown, content(started.get()));
            assertTrue(shown instanceof DandelionOverviewFragment);
        }
    }

    /**
     * The preference keys under which the push library stores the named user and the
     * user-notifications flag.
     */
    private static final String NAMED_USER = "com.urbanairship.nameduser.NAMED_USER_ID";
    private static final String NOTIFICATIONS_ENABLED = "com.urbanairship.push.USER_NOTIFICATIONS_ENABLED";

    /** Where the Urban Airship stand-in keeps its push settings. */
    private SharedPreferences pushSettings() {
        return app.getSharedPreferences("com.urbanairship.preferences", Context.MODE_PRIVATE);
    }

    /** The broadcast the push library sends when a notification is opened, with its actions' JSON. */
    private Intent pushOpened(String actions) {
        Bundle push = new Bundle();
        // With null actions the bundle has no actions key, so the push opens without any deep
        // link.
        if (actions != null) {
            push.putString("com.urbanairship.actions", actions);
        }
        // setPackage limits delivery to this app's receivers.
        return new Intent("com.urbanairship.push.OPENED")
                .addCategory(app.getPackageName())
                .setPackage(app.getPackageName())
                .putExtra("com.urbanairship.push.EXTRA_PUSH_MESSAGE_BUNDLE", push);
    }

    /** Opens a push with these actions and gives the VIEW intent, taken by HomeActivity, that it started. */
    private Intent openedDeepLink(String actions) {
        app.sendBroadcast(pushOpened(actions));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        // The push library turns the link into a VIEW intent started as a new task; resolving it
        // confirms that HomeActivity's filter takes it.
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals(HomeActivity.class.getName(),
                app.getPackageManager().resolveActivity(started, 0).activityInfo.name);
        return started;
    }

    /** What a browser or the push library's deep link action starts for a link. */
    private Intent deepLink(String uri) {
        // The BROWSABLE category and the package narrow resolution to this app's browsable
        // filters.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                .addCategory(Intent.CATEGORY_BROWSABLE)
                .setPackage(app.getPackageName());
    }

    /** Taps "Log out" in the drawer's sticky footer. */
    private static void tapLogOut(HomeActivity home) {
        home.getDrawer().openDrawer();
        ViewGroup footer = (ViewGroup) home.getDrawer().getStickyFooter();
        // The last child of the sticky footer is taken to be the Log out row, so this depends on
        // the footer's order.
        footer.getChildAt(footer.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog logoutDialog(HomeActivity home) {
        Fragment fragment = home.getSupportFragmentManager().findFragmentByTag(LogoutFragment.TAG);
        return fragment == null ? null : (AlertDialog) ((LogoutFragment) fragment).getDialog();
    }

    /** Keeps what the receiver answers the push library. */
    private static class RecordingReceiver extends UAIntentReceiver {
        /**
         * Boxed so it stays null until onNotificationOpened runs; a null would then fail the
         * comparison with either true or false.
         */
        Boolean handled;

        @Override
        protected boolean onNotificationOpened(Context context, NotificationInfo notificationInfo) {
            handled = super.onNotificationOpened(context, notificationInfo);
            return handled;
        }
    }
}
