package com.melmeto.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.melmeto.AppHost.content;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melmeto.AppHost;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melmeto.R;
import com.melmeto.navigator.AbstractNavigator;
import com.melmeto.navigator.MetroNavigator;
import com.melmeto.ui.fragment.CarHealthFragment;
import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import server.ApiServer;

/**
 * Roadside assistance, car health and the device jobs (H1, H2, I1, I2, J1-J5), each from the login,
 * against stubs/server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DeviceJobsTest {

    private static final long WAIT = AppHost.WAIT;
    private static final long CAR_HEALTH = 238L;
    /** An account of server-data.json whose first vehicle (61001) needs the device setup. */
    private static final String SETUP_EMAIL = "pat.newcomer@example.com";
    private static final String SETUP_PASSWORD = "set-me-up-3";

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

    @Test
    public void i1CarHealthShowsActiveAndResolvedCodesAndTheAllClearForAVehicleWithNone() throws Exception {
        HomeActivity home = AppHost.logIn(AppHost.EMAIL, AppHost.PASSWORD).get();
        CarHealthFragment carHealth = openCarHealth(home);
        AppHost.saveScreen(home, "i1-car-health");
        List<String> texts = AppHost.visibleTexts(carHealth.getView());
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList(
                "Medium urgency", "P0420", "P0171", "C0035", "P0300", "U0101")));
        assertEquals(3, carHealth.activeCodes.size());
        assertEquals(2, carHealth.resolvedCodes.size());
        assertFalse(carHealth.resolvedCodes.get(0).active);

        HomeActivity other = switchVehicle(home, "41002");
        CarHealthFragment allClear = openCarHealth(other);
        AppHost.saveScreen(other, "i1-all-clear");
        assertTrue(allClear.showAwesome.get());
        assertTrue(AppHost.visibleTexts(allClear.getView()).contains("No engine codes"));
    }

    @Test
    public void i2CodeDetailsHideTheOverviewAlertAndSearchTheCode() throws Exception {
        HomeActivity home = AppHost.logIn(AppHost.EMAIL, AppHost.PASSWORD).get();
        CarHealthFragment carHealth = openCarHealth(home);
        views(carHealth.getView(), RecyclerView.class).get(0).getChildAt(0).performClick();
        Intent detailIntent = shadowOf(home).getNextStartedActivity();
        CarHealthDetailActivity detail = Robolectric.buildActivity(CarHealthDetailActivity.class, detailIntent)
                .setup().get();
        AppHost.saveScreen(detail, "i2-code-details");
        List<String> texts = AppHost.visibleTexts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Code P0420"));

        SwitchCompat shown = views(detail.getWindow().getDecorView(), SwitchCompat.class).get(0);
        assertTrue(shown.isChecked());
        shown.performClick();
        assertTrue(detail.dataStore.getHiddenDtcCodes().containsKey(7001L));

        ((View) text(detail.getWindow().getDecorView(), "Search for P0420").getParent()).performClick();
        Intent search = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, search.getAction());
        assertEquals("https://www.obd-codes.example/p0420", search.getDataString());
    }

    @Test
    public void j1SetupWizardStartsForAVehicleThatNeedsItAndPostsTheAnswers() throws Exception {
        HomeActivity home = AppHost.logIn(SETUP_EMAIL, SETUP_PASSWORD).get();
        assertTrue(home.isFinishing());
        SetupPulseActivity setup = startSetup(shadowOf(home).getNextStartedActivity());

        // A vehicle switch to the vehicle that is set up opens home; back to the other, setup.
        HomeActivity other = Robolectric.buildActivity(HomeActivity.class,
                switchVehicle(setup.navigator, setup, "61002")).setup().get();
        AppHost.runUntil(() -> AppHost.isOverview(content(other)), WAIT);
        setup = startSetup(switchVehicle(other.navigator, other, "61001"));
        // So does the drawer's setup item.
        setup.navigator.getDrawer().setSelection(236L, true);
        assertEquals(SetupPulseActivity.class.getName(),
                shadowOf(setup).getNextStartedActivity().getComponent().getClassName());

        TextView button = setup.findViewById(R.id.setup_pulse_control_button);
        List<String> steps = new ArrayList<>();
        AppHost.saveScreen(setup, "j1-welcome");
        steps.add(pageTitle(setup, R.id.welcome_subtitle_textview));
        button.performClick();
        AppHost.idle(1500);
        AppHost.saveScreen(setup, "j1-device-status");
        steps.add(pageTitle(setup, R.id.status_title_textview));
        button.performClick();
        AppHost.idle(1500);
        AppHost.saveScreen(setup, "j1-personalize");
        steps.add(pageTitle(setup, R.id.personalize_title_textview));
        setup.findViewById(R.id.control_second_cta).performClick();
        AppHost.idle(1500);
        AppHost.saveScreen(setup, "j1-parking");
        // Next stays off until a place is picked.
        assertFalse(button.isEnabled());
        setup.findViewById(R.id.parking_option_three).performClick();
        assertTrue(button.isEnabled());
        button.performClick();
        AppHost.idle(1500);
        AppHost.saveScreen(setup, "j1-driving");
        setup.findViewById(R.id.driving_option_two).performClick();
        button.performClick();
        AppHost.runUntil(setup::isFinishing, WAIT);
        assertEquals(java.util.Arrays.asList("Let's set up your Altima.", "Delivered", "Add a photo of your car"), steps);

        JsonObject vehicle = vehicle(SETUP_EMAIL, "61001");
        assertEquals(1, vehicle.get("healthServiceVersion").getAsInt());
        assertEquals("GARAGE", vehicle.get("parkingType").getAsString());
        assertEquals(4500, vehicle.get("annualMileage").getAsInt());
        HomeActivity after = Robolectric.buildActivity(HomeActivity.class,
                shadowOf(setup).getNextStartedActivity()).setup().get();
        AppHost.runUntil(() -> AppHost.isOverview(content(after)), WAIT);
        assertEquals("61001", after.dataStore.getCurrentVehicleId());
    }

    /** Starts the setup wizard from the intent the app gave and lets its first page show. */
    private static SetupPulseActivity startSetup(Intent intent) throws Exception {
        assertEquals(SetupPulseActivity.class.getName(), intent.getComponent().getClassName());
        SetupPulseActivity setup = Robolectric.buildActivity(SetupPulseActivity.class, intent).setup().get();
        AppHost.idle(1000);
        return setup;
    }

    /** The text of the view with this id on the wizard's page in view. */
    private static String pageTitle(SetupPulseActivity setup, int id) {
        ViewPager pager = setup.findViewById(R.id.setup_viewpager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView text = pager.getChildAt(i).findViewById(id);
            if (text != null && pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return text.getText().toString();
            }
        }
        throw new AssertionError("No page shows " + id);
    }

    /** The server's state of the vehicle with this id on the account with this e-mail. */
    private JsonObject vehicle(String email, String vehicleId) {
        for (JsonElement account : server.getState().getAsJsonArray("accounts")) {
            if (email.equals(account.getAsJsonObject().getAsJsonObject("account").get("email").getAsString())) {
                for (JsonElement vehicle : account.getAsJsonObject().getAsJsonArray("vehicles")) {
                    if (vehicleId.equals(vehicle.getAsJsonObject().get("id").getAsString())) {
                        return vehicle.getAsJsonObject();
                    }
                }
            }
        }
        throw new AssertionError(email + " " + vehicleId);
    }

    /** Opens the Car health tab from the drawer and waits until its request has ended. */
    private static CarHealthFragment openCarHealth(HomeActivity home) throws Exception {
        AppHost.tapDrawerItem(home, CAR_HEALTH);
        AppHost.runUntil(() -> content(home) instanceof CarHealthFragment
                && !((CarHealthFragment) content(home)).isLoading.get(), WAIT);
        AppHost.idle(500);
        return (CarHealthFragment) content(home);
    }

    /** Switches to the vehicle from the home's drawer header and returns the home it restarts. */
    private static HomeActivity switchVehicle(HomeActivity home, String vehicleId) throws Exception {
        HomeActivity next = Robolectric.buildActivity(HomeActivity.class,
                switchVehicle(home.navigator, home, vehicleId)).setup().get();
        AppHost.runUntil(() -> AppHost.isOverview(content(next)), WAIT);
        return next;
    }

    /** Picks the vehicle in the drawer's account header; returns the intent the app starts then. */
    private static Intent switchVehicle(AbstractNavigator navigator, Activity activity, String vehicleId)
            throws Exception {
        Field headerField = MetroNavigator.class.getDeclaredField("accountHeader");
        headerField.setAccessible(true);
        AccountHeader header = (AccountHeader) headerField.get(navigator);
        for (IProfile vehicle : header.getProfiles()) {
            if (String.valueOf(vehicle.getIdentifier()).equals(vehicleId)) {
                header.setActiveProfile(vehicle, true);
            }
        }
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The views of that type below the view, in layout order. */
    private static <T extends View> List<T> views(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }

    /** The first text view below the view whose text contains the words. */
    private static TextView text(View view, String words) {
        for (TextView text : views(view, TextView.class)) {
            if (text.getText().toString().contains(words)) {
                return text;
            }
        }
        throw new AssertionError("No text " + words + " in " + AppHost.visibleTexts(view));
    }
}
