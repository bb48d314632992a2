package com.melmeto.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.melmeto.AppHost.content;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.melmeto.AppHost;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melmeto.R;
import com.melmeto.navigator.AbstractNavigator;
import com.melmeto.navigator.MetroNavigator;
import com.melmeto.databinding.InsuranceFragmentBinding;
import com.melmeto.ui.fragment.CarHealthFragment;
import com.melmeto.ui.fragment.InsuranceFragment;
import com.melmeto.ui.fragment.RsaCompletedFragment;
import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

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
    private static final long INSURANCE = 233L;
    private static final long SETTINGS = 246L;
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
    public void h1RoadsideRequestGoesFromTheInsuranceRowToTheCompletedScreen() throws Exception {
        RsaActivity rsa = openRoadside();
        AppHost.saveScreen(rsa, "h1-welcome");
        rsa.findViewById(R.id.rsa_welcome_continue_button).performClick();
        // The one vehicle with roadside coverage (41001; 41002 has none) is picked already.
        step(rsa, "h1-vehicle");
        assertTrue(radio(rsa, "2014 Honda Accord").isChecked());
        assertEquals(1, views(rsa.findViewById(R.id.fragment_content), RadioButton.class).size() - 2);
        rsa.findViewById(R.id.rsa_vs_continue_button).performClick();

        step(rsa, "h1-problem");
        View problemContinue = rsa.findViewById(R.id.rsa_details_continue_button);
        radio(rsa, "Flat tire").performClick();
        AppHost.idle(200);
        assertFalse(problemContinue.isEnabled());
        radio(rsa, "I have a good spare").performClick();
        AppHost.idle(200);
        problemContinue.performClick();

        step(rsa, "h1-contact");
        View contactContinue = rsa.findViewById(R.id.rsa_contact_continue_button);
        EditText phone = (EditText) text(rsa.findViewById(R.id.fragment_content), "(555) 010-0199");
        for (String refused : new String[] {"", "555-01"}) {
            phone.setText(refused);
            AppHost.idle(200);
            assertFalse(refused, contactContinue.isEnabled());
        }
        phone.setText("5550100177");
        AppHost.idle(200);
        assertEquals("(555) 010-0177", phone.getText().toString());
        assertTrue(contactContinue.isEnabled());
        // The phone is at Pioneer Courthouse Square and lets the app read its location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) rsa.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        contactContinue.performClick();

        AppHost.idle(500);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(45.5189);
        here.setLongitude(-122.6793);
        shadowOf(locations).simulateLocation(here);
        View select = rsa.findViewById(R.id.rsa_geocode_select_button);
        AppHost.runUntil(select::isEnabled, WAIT);
        step(rsa, "h1-map");
        List<String> map = AppHost.visibleTexts(rsa.findViewById(R.id.fragment_content));
        assertTrue(map.toString(), map.contains("701 SW 6th Ave, Portland, Oregon"));
        select.performClick();

        step(rsa, "h1-location-type");
        radio(rsa, "Street").performClick();
        AppHost.idle(200);
        radio(rsa, "On the roadside").performClick();
        AppHost.idle(200);
        rsa.findViewById(R.id.rsa_location_continue_button).performClick();

        step(rsa, "h1-review");
        List<String> review = AppHost.visibleTexts(rsa.findViewById(R.id.fragment_content));
        assertTrue(review.toString(), review.containsAll(java.util.Arrays.asList("701 SW 6th Ave, Portland, Oregon",
                "Flat Tire - Good Spare", "2014 Honda Accord", "Text (555) 010-0177")));
        text(rsa.findViewById(R.id.fragment_content), "Confirm").performClick();
        AppHost.runUntil(() -> rsa.getSupportFragmentManager().findFragmentById(R.id.fragment_content)
                instanceof RsaCompletedFragment, WAIT);
        step(rsa, "h1-completed");
        System.out.println(AppHost.visibleTexts(rsa.getWindow().getDecorView()));

        JsonObject kept = account(AppHost.EMAIL).getAsJsonArray("roadsideRequests").get(0).getAsJsonObject();
        assertEquals("Flat Tire - Good Spare", kept.getAsJsonObject("serviceDetails").get("disablementReason").getAsString());
        assertEquals("Street - Roadside", kept.getAsJsonObject("disablementLocation").get("locationType").getAsString());
        assertEquals(45.5189, kept.getAsJsonObject("disablementLocation").getAsJsonObject("geographicalCoordinates")
                .get("latitude").getAsDouble(), 1e-6);
        assertEquals("(555) 010-0177", kept.getAsJsonObject("requestor").get("callbackNumber").getAsString());
        text(rsa.findViewById(R.id.fragment_content), "Done").performClick();
        assertTrue(rsa.isFinishing());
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

    @Test
    public void j3InstallPromptFromVehicleSettingsKeepsInstalledAndLetsLaterGo() throws Exception {
        HomeActivity home = homeOfTheSetUpVehicle();
        VehicleSettingsActivity settings = openVehicleSettings(home, "Subaru Outback");
        assertTrue(AppHost.visibleTexts(settings.getWindow().getDecorView()).contains("Delivered"));

        PulseInstallActivity later = openInstall(settings);
        AppHost.saveScreen(later, "j3-install");
        later.findViewById(R.id.pulse_install_later_text).performClick();
        assertTrue(later.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(later).getResultCode());
        assertFalse(home.dataStore.isInstallingState());

        PulseInstallActivity installed = openInstall(settings);
        installed.findViewById(R.id.pulse_install_connected_button).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(installed).getResultCode());
        assertTrue(home.dataStore.isInstallingState());
        // The vehicle's settings now show the device as being installed.
        settings.finish();
        VehicleSettingsActivity again = openVehicleSettings(home, "Subaru Outback");
        assertTrue(AppHost.visibleTexts(again.getWindow().getDecorView()).contains("Installing"));
    }

    @Test
    public void j4TroubleshootingFromVehicleSettingsWalksTheStepsTheLightLeadsTo() throws Exception {
        HomeActivity home = AppHost.logIn(AppHost.EMAIL, AppHost.PASSWORD).get();
        VehicleSettingsActivity settings = openVehicleSettings(home, "Honda Accord");
        settings.findViewById(R.id.pulse_troubleshoot_button).performClick();
        DeviceTroubleshootingActivity steps = Robolectric.buildActivity(DeviceTroubleshootingActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        List<String> titles = new ArrayList<>();
        troubleshootStep(steps, "j4-guide", titles);
        text(steps.findViewById(R.id.fragment_content), "Start").performClick();
        troubleshootStep(steps, "j4-check-light", titles);
        View next = steps.findViewById(R.id.device_troubleshooting_check_pulse_light_next_button);
        // Next waits for an answer.
        assertFalse(next.isEnabled());
        steps.findViewById(R.id.pulse_light_check_yes_option).performClick();
        next.performClick();
        troubleshootStep(steps, "j4-reset", titles);
        text(steps.findViewById(R.id.fragment_content), "Next").performClick();
        troubleshootStep(steps, "j4-take-a-trip", titles);
        assertEquals(java.util.Arrays.asList("Your device isn't sending data", "Is the device's light on?",
                "Reset the device", "Take a trip"), titles);

        // Back to the light: without it, the steps lead to contacting us.
        steps.onBackPressed();
        steps.onBackPressed();
        AppHost.idle(500);
        steps.findViewById(R.id.pulse_light_check_no_option).performClick();
        steps.findViewById(R.id.device_troubleshooting_check_pulse_light_next_button).performClick();
        troubleshootStep(steps, "j4-contact-us", titles);
        assertEquals("Contact us", titles.get(4));
        text(steps.findViewById(R.id.fragment_content), "Help center").performClick();
        assertEquals(HelpCenterActivity.class.getName(),
                shadowOf(steps).getNextStartedActivity().getComponent().getClassName());
        text(steps.findViewById(R.id.fragment_content), "Done").performClick();
        assertTrue(steps.isFinishing());
    }

    @Test
    public void j5TrackTheShippingDeviceFromVehicleSettings() throws Exception {
        HomeActivity home = AppHost.logIn(AppHost.EMAIL, AppHost.PASSWORD).get();
        VehicleSettingsActivity settings = openVehicleSettings(home, "Ford Fusion");
        AppHost.saveScreen(settings, "j5-vehicle-settings");
        settings.findViewById(R.id.pulse_in_transit_button).performClick();
        Intent tracking = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tracking.getAction());
        assertEquals("https://tracking.example/1Z999", tracking.getDataString());
    }

    /** Signs in as the newcomer (the setup wizard opens) and switches to the vehicle set up. */
    private static HomeActivity homeOfTheSetUpVehicle() throws Exception {
        HomeActivity login = AppHost.logIn(SETUP_EMAIL, SETUP_PASSWORD).get();
        SetupPulseActivity setup = startSetup(shadowOf(login).getNextStartedActivity());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                switchVehicle(setup.navigator, setup, "61002")).setup().get();
        AppHost.runUntil(() -> AppHost.isOverview(content(home)), WAIT);
        return home;
    }

    /** Opens Settings from the drawer, then the vehicle's row. */
    private static VehicleSettingsActivity openVehicleSettings(HomeActivity home, String vehicle) throws Exception {
        AppHost.tapDrawerItem(home, SETTINGS);
        AppHost.idle(500);
        GlobalSettingsActivity global = Robolectric.buildActivity(GlobalSettingsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        AppHost.idle(1000);
        ((View) text(global.getWindow().getDecorView(), vehicle).getParent()).performClick();
        VehicleSettingsActivity settings = Robolectric.buildActivity(VehicleSettingsActivity.class,
                shadowOf(global).getNextStartedActivity()).setup().get();
        AppHost.idle(1500);
        return settings;
    }

    /** Taps the settings' install button and starts the install prompt it asks for. */
    private static PulseInstallActivity openInstall(VehicleSettingsActivity settings) throws Exception {
        // A click counts once a frame.
        AppHost.idle(100);
        settings.findViewById(R.id.pulse_delivered_button).performClick();
        ShadowActivity.IntentForResult install = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(1001, install.requestCode);
        return Robolectric.buildActivity(PulseInstallActivity.class, install.intent).setup().get();
    }

    /** Lets the troubleshooting step show, saves it and notes its title. */
    private static void troubleshootStep(DeviceTroubleshootingActivity steps, String screen, List<String> titles)
            throws Exception {
        AppHost.idle(500);
        AppHost.saveScreen(steps, screen);
        titles.add(views(steps.findViewById(R.id.fragment_content), TextView.class).get(0).getText().toString());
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

    /** The server's state of the account with this e-mail. */
    private JsonObject account(String email) {
        for (JsonElement account : server.getState().getAsJsonArray("accounts")) {
            if (email.equals(account.getAsJsonObject().getAsJsonObject("account").get("email").getAsString())) {
                return account.getAsJsonObject();
            }
        }
        throw new AssertionError(email);
    }

    /** The server's state of the vehicle with this id on the account with this e-mail. */
    private JsonObject vehicle(String email, String vehicleId) {
        for (JsonElement vehicle : account(email).getAsJsonArray("vehicles")) {
            if (vehicleId.equals(vehicle.getAsJsonObject().get("id").getAsString())) {
                return vehicle.getAsJsonObject();
            }
        }
        throw new AssertionError(email + " " + vehicleId);
    }

    /** Signs in as the insurance customer and taps the Insurance tab's roadside row. */
    private static RsaActivity openRoadside() throws Exception {
        HomeActivity home = AppHost.logIn(AppHost.EMAIL, AppHost.PASSWORD).get();
        AppHost.tapDrawerItem(home, INSURANCE);
        AppHost.runUntil(() -> content(home) instanceof InsuranceFragment && content(home).getView() != null, WAIT);
        Field binding = InsuranceFragment.class.getDeclaredField("binding");
        binding.setAccessible(true);
        ((InsuranceFragmentBinding) binding.get(content(home))).insuranceRoadsideButton.performClick();
        RsaActivity rsa = Robolectric.buildActivity(RsaActivity.class, shadowOf(home).getNextStartedActivity())
                .setup().get();
        AppHost.idle(500);
        return rsa;
    }

    /** Lets the roadside flow's next step show and saves it. */
    private static void step(RsaActivity rsa, String screen) throws Exception {
        AppHost.idle(500);
        AppHost.saveScreen(rsa, screen);
    }

    /** The radio button of the roadside step in view with this label. */
    private static RadioButton radio(RsaActivity rsa, String label) {
        for (RadioButton button : views(rsa.findViewById(R.id.fragment_content), RadioButton.class)) {
            if (button.getText().toString().equals(label)) {
                return button;
            }
        }
        throw new AssertionError("No choice " + label);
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
