/*
 * Robolectric tests drive the app's activities and fragments end to end against an ApiServer that
 * is started before each test and stopped after it. They then check both what the screens show and
 * what the server's JSON data holds afterwards. Each test logs in through AppHost and moves on by
 * drawer taps or button clicks. Robolectric only records the intents the app starts, so each next
 * activity is built by hand from the intent read off the current activity's shadow. Several tests
 * make the server refuse a request by editing its account or vehicle JSON while holding the
 * server's monitor, then put the data back to test the retry path. The StoredImages shadow and the
 * PickedImages provider serve real JPEG files to the app, so the photo tests can read the stored
 * colour back.
 */
package com.melmeto.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.melmeto.AppHost.content;
import static com.melmeto.AppHost.views;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.melmeto.AppHost;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melmeto.R;
import com.melmeto.databinding.DandelionOverviewFragmentBinding;
import com.melmeto.navigator.AbstractNavigator;
import com.melmeto.navigator.MetroNavigator;
import com.melmeto.ui.fragment.CarHealthFragment;
import com.melmeto.ui.fragment.DandelionOverviewFragment;
import com.melmeto.ui.fragment.InsuranceFragment;
import com.melmeto.ui.fragment.MetroID;
import com.melmeto.ui.fragment.RsaAssistanceFragment;
import com.melmeto.ui.fragment.RsaCompletedFragment;
import com.melmeto.ui.model.DandelionOverviewFragmentModel;
import com.melmeto.ui.model.item.DtcOverviewCardModel;
import com.melmeto.util.Constants;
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
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import server.ApiServer;

/**
 * Roadside assistance, car health and the device jobs, each from the login,
 * against stubs/server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = DeviceJobsTest.StoredImages.class)
public class DeviceJobsTest {

    /**
     * Upper bound passed to every AppHost.runUntil wait in this class; its value comes from
     * AppHost.
     */
    private static final long WAIT = AppHost.WAIT;
    /**
     * Drawer item ids handed to AppHost.tapDrawerItem; each is the ID constant of the screen the
     * item opens.
     */
    private static final long OVERVIEW = DandelionOverviewFragment.ID;
    private static final long CAR_HEALTH = CarHealthFragment.ID;
    private static final long INSURANCE = InsuranceFragment.ID;
    private static final long SETTINGS = MetroID.GLOBAL_SETTINGS_ACTIVITY;
    /** An account of server-data.json whose first vehicle (61001) needs the device setup. */
    private static final String SETUP_EMAIL = "pat.newcomer@example.com";
    /**
     * Password paired with SETUP_EMAIL; logging in with this pair makes HomeActivity finish at
     * once and start the setup wizard, as the setup tests assert.
     */
    private static final String SETUP_PASSWORD = "set-me-up-3";

    /**
     * Reassigned in setUp for each test; tests read and edit its account JSON through
     * AppHost.account and AppHost.vehicle, locking on it while they edit.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Starts a server before each test; tearDown stops it, so no test leaves one running for
        // the next.
        server = AppHost.startServer();
        AppHost.givePlayServices();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void roadsideRequestGoesFromTheInsuranceRowToTheCompletedScreen() throws Exception {
        RsaActivity rsa = openRoadside();
        fillRoadsideRequest(rsa);
        text(rsa.findViewById(R.id.fragment_content), "Confirm").performClick();
        // The completed screen only appears after the request has been sent, so the test polls for
        // RsaCompletedFragment up to WAIT instead of idling a fixed time.
        AppHost.runUntil(() -> rsa.getSupportFragmentManager().findFragmentById(R.id.fragment_content)
                instanceof RsaCompletedFragment, WAIT);
        step(rsa, "h1-completed");
        assertTrue(AppHost.visibleTexts(rsa.findViewById(R.id.fragment_content))
                .contains("Help is on the way. We'll keep you posted by text message."));

        // The request is the first element of the account's roadsideRequests array; the asserts
        // check that the answers given in fillRoadsideRequest arrived, e.g. a flat tire with a
        // good spare as "Flat Tire - Good Spare" and the Street plus roadside picks as "Street -
        // Roadside".
        JsonObject kept = AppHost.account(server, AppHost.EMAIL).getAsJsonArray("roadsideRequests").get(0).getAsJsonObject();
        assertEquals("Flat Tire - Good Spare", kept.getAsJsonObject("serviceDetails").get("disablementReason").getAsString());
        assertEquals("Street - Roadside", kept.getAsJsonObject("disablementLocation").get("locationType").getAsString());
        // Compared within 1e-6 against the latitude simulateLocation gave on the map step.
        assertEquals(45.5285, kept.getAsJsonObject("disablementLocation").getAsJsonObject("geographicalCoordinates")
                .get("latitude").getAsDouble(), 1e-6);
        // The callback number is the one typed as ten digits and formatted by the contact step.
        assertEquals("(555) 010-0177", kept.getAsJsonObject("requestor").get("callbackNumber").getAsString());
        // Done on the completed screen finishes the whole roadside activity.
        text(rsa.findViewById(R.id.fragment_content), "Done").performClick();
        assertTrue(rsa.isFinishing());
    }

    @Test
    public void aProblemTheAppCannotFileEndsInACallToRoadsideAssistance() throws Exception {
        RsaActivity rsa = openRoadside();
        // The welcome and vehicle steps are passed without changing any choice, so the vehicle
        // step's defaults must already let Continue through.
        rsa.findViewById(R.id.rsa_welcome_continue_button).performClick();
        AppHost.idle(500);
        rsa.findViewById(R.id.rsa_vs_continue_button).performClick();
        AppHost.idle(500);
        // "Something else" on the problem step leads straight to the assistance screen after
        // Continue, with no contact, map or review step; callForHelp asserts that fragment.
        radio(rsa, "Something else").performClick();
        AppHost.idle(200);
        rsa.findViewById(R.id.rsa_details_continue_button).performClick();
        step(rsa, "h2-assistance");
        callForHelp(rsa);
    }

    @Test
    public void roadsideRequestTheServerRefusesLeadsToCallingForHelp() throws Exception {
        RsaActivity rsa = openRoadside();
        // The vehicle's roadside coverage ends while the user fills in the request.
        synchronized (server) {
            // Marking ROAD as "No Coverage" on the server's copy of vehicle 41001 after the flow
            // has opened makes the later submit fail, while the flow, opened before the change,
            // still lets the vehicle be picked.
            AppHost.vehicle(server, AppHost.EMAIL, "41001").getAsJsonObject("coverageLimits").addProperty("ROAD", "No Coverage");
        }
        fillRoadsideRequest(rsa);
        text(rsa.findViewById(R.id.fragment_content), "Confirm").performClick();
        // The refusal shows as this text in the same fragment container, so the wait looks for the
        // text rather than a fragment class.
        AppHost.runUntil(() -> AppHost.visibleTexts(rsa.findViewById(R.id.fragment_content))
                .contains("We couldn't send your request. Tap below to call us instead."), WAIT);
        // A refused request adds nothing: the account has no roadsideRequests member at all, not
        // even an empty array.
        assertFalse(AppHost.account(server, AppHost.EMAIL).has("roadsideRequests"));
        // Continue below the error text leads to the assistance screen that callForHelp checks.
        text(rsa.findViewById(R.id.fragment_content), "Continue").performClick();
        AppHost.idle(500);
        callForHelp(rsa);
    }

    @Test
    public void carHealthShowsActiveAndResolvedCodesAndTheAllClearForAVehicleWithNone() throws Exception {
        // After this login, the vehicle car health shows has three active and two resolved codes
        // on the server.
        HomeActivity home = AppHost.logIn(AppHost.EMAIL, AppHost.PASSWORD).get();
        CarHealthFragment carHealth = openCarHealth(home);
        AppHost.saveScreen(home, "i1-car-health");
        List<String> texts = AppHost.visibleTexts(carHealth.getView());
        // containsAll passes whatever the order; the message prints the texts seen when it fails.
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList(
                "Medium urgency", "P0420", "P0171", "C0035", "P0300", "U0101")));
        assertEquals(3, carHealth.activeCodes.size());
        assertEquals(2, carHealth.resolvedCodes.size());
        // Resolved codes carry active set to false; only the first one is checked.
        assertFalse(carHealth.resolvedCodes.get(0).active);

        // A vehicle switch restarts HomeActivity, so car health is reopened on the new instance;
        // vehicle 41002 has no codes and shows the all-clear flag and text.
        HomeActivity other = switchVehicle(home, "41002");
        CarHealthFragment allClear = openCarHealth(other);
        AppHost.saveScreen(other, "i1-all-clear");
        assertTrue(allClear.showAwesome.get());
        assertTrue(AppHost.visibleTexts(allClear.getView()).contains("No engine codes"));
    }

    @Test
    public void codeDetailsHideTheOverviewAlertAndSearchTheCode() throws Exception {
        HomeActivity home = AppHost.logIn(AppHost.EMAIL, AppHost.PASSWORD).get();
        // The engine card only exists once the overview's data has loaded, so the wait polls
        // engineCard until it is not null.
        AppHost.runUntil(() -> engineCard(home) != null, WAIT);
        // Three codes are joined with commas and a final "and"; after one is hidden, the overview
        // below expects the two-code form, which has no comma.
        assertEquals("Codes P0420, P0171, and C0035", engineCard(home).subText);
        CarHealthFragment carHealth = openCarHealth(home);
        // The first row of the first RecyclerView opens the details of P0420, as the detail
        // screen's text confirms; the detail activity is built from the recorded intent.
        views(carHealth.getView(), RecyclerView.class).get(0).getChildAt(0).performClick();
        Intent detailIntent = shadowOf(home).getNextStartedActivity();
        CarHealthDetailActivity detail = Robolectric.buildActivity(CarHealthDetailActivity.class, detailIntent)
                .setup().get();
        AppHost.saveScreen(detail, "i2-code-details");
        List<String> texts = AppHost.visibleTexts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Code P0420"));

        // The first switch on the details page starts checked; one click stores the code in the
        // data store's hidden map under the key 7001.
        SwitchCompat shown = views(detail.getWindow().getDecorView(), SwitchCompat.class).get(0);
        assertTrue(shown.isChecked());
        shown.performClick();
        assertTrue(detail.dataStore.getHiddenDtcCodes().containsKey(7001L));

        ((View) text(detail.getWindow().getDecorView(), "Search for P0420").getParent()).performClick();
        // The tap went to the parent of the "Search for P0420" label; it starts a view intent
        // whose URL ends in the code in lower case.
        Intent search = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, search.getAction());
        assertEquals("https://www.obd-codes.example/p0420", search.getDataString());

        // Back on the overview, the engine card names only the codes still shown.
        detail.finish();
        // Finishing the details and tapping Overview again rebuilds the card; the wait checks both
        // that it exists and that its subtext no longer names the hidden code.
        AppHost.tapDrawerItem(home, OVERVIEW);
        AppHost.runUntil(() -> engineCard(home) != null && engineCard(home).subText.equals("Codes P0171 and C0035"), WAIT);
        // The details line counts the codes still shown: two after hiding one of three.
        assertEquals("2 codes detected", engineCard(home).detailsText);
    }

    @Test
    public void setupWizardStartsForAVehicleThatNeedsItAndPostsTheAnswers() throws Exception {
        // With the setup account, HomeActivity finishes during login and starts the setup wizard
        // instead of showing the overview.
        HomeActivity home = AppHost.logIn(SETUP_EMAIL, SETUP_PASSWORD).get();
        assertTrue(home.isFinishing());
        SetupPulseActivity setup = startSetup(shadowOf(home).getNextStartedActivity());

        // A vehicle switch to the vehicle that is set up opens home; back to the other, setup.
        HomeActivity other = Robolectric.buildActivity(HomeActivity.class,
                switchVehicle(setup.navigator, setup, "61002")).setup().get();
        // Vehicle 61002 needs no setup, so switching to it from the wizard starts HomeActivity,
        // which reaches the overview.
        AppHost.runUntil(() -> AppHost.isOverview(content(other)), WAIT);
        // Switching from that home back to 61001 starts the wizard again; startSetup asserts the
        // intent's target class.
        setup = startSetup(switchVehicle(other.navigator, other, "61001"));
        // So does the drawer's setup item.
        setup.navigator.getDrawer().setSelection(MetroID.SETUP_ACTIVITY, true);
        // setSelection with fireOnClick true runs the drawer's click handler as a tap would; the
        // setup item starts yet another SetupPulseActivity, only checked by class here.
        assertEquals(SetupPulseActivity.class.getName(),
                shadowOf(setup).getNextStartedActivity().getComponent().getClassName());

        TextView button = setup.findViewById(R.id.setup_pulse_control_button);
        List<String> steps = new ArrayList<>();
        AppHost.saveScreen(setup, "j1-welcome");
        // pageTitle reads from the page currently in view, since the pager also keeps the
        // neighbouring pages as children.
        steps.add(pageTitle(setup, R.id.welcome_subtitle_textview));
        button.performClick();
        // 1500 ms lets each page change settle before the screen is saved and its title read.
        AppHost.idle(1500);
        AppHost.saveScreen(setup, "j1-device-status");
        steps.add(pageTitle(setup, R.id.status_title_textview));
        button.performClick();
        AppHost.idle(1500);
        AppHost.saveScreen(setup, "j1-personalize");
        steps.add(pageTitle(setup, R.id.personalize_title_textview));
        // The second call-to-action moves from the personalise page to the parking page without
        // taking a photo.
        setup.findViewById(R.id.control_second_cta).performClick();
        AppHost.idle(1500);
        AppHost.saveScreen(setup, "j1-parking");
        // Next stays off until a place is picked.
        assertFalse(button.isEnabled());
        // The third parking option and the second driving option are stored as GARAGE and 4500
        // annual miles, as the server checks below show.
        setup.findViewById(R.id.parking_option_three).performClick();
        assertTrue(button.isEnabled());
        button.performClick();
        AppHost.idle(1500);
        AppHost.saveScreen(setup, "j1-driving");
        setup.findViewById(R.id.driving_option_two).performClick();
        button.performClick();
        // Submitting the answers ends the wizard; the wait covers the server call.
        AppHost.runUntil(setup::isFinishing, WAIT);
        // The three titles came from the welcome, device status and personalise pages, in that
        // order.
        assertEquals(java.util.Arrays.asList("Let's set up your Altima.", "Delivered", "Add a photo of your car"), steps);

        JsonObject vehicle = AppHost.vehicle(server, SETUP_EMAIL, "61001");
        // The submit sets the vehicle's healthServiceVersion to 1 along with the two answers.
        assertEquals(1, vehicle.get("healthServiceVersion").getAsInt());
        assertEquals("GARAGE", vehicle.get("parkingType").getAsString());
        assertEquals(4500, vehicle.get("annualMileage").getAsInt());
        // The finished wizard starts HomeActivity, built here from its intent; the set-up vehicle
        // stays the current one.
        HomeActivity after = Robolectric.buildActivity(HomeActivity.class,
                shadowOf(setup).getNextStartedActivity()).setup().get();
        AppHost.runUntil(() -> AppHost.isOverview(content(after)), WAIT);
        assertEquals("61001", after.dataStore.getCurrentVehicleId());
        // Home shows the overview's cards: the current bill, and where the car was.
        AppHost.runUntil(() -> AppHost.findText(content(after).getView(), "Current bill") != null, WAIT);
        AppHost.saveScreen(after, "j1-overview");
        assertNotNull(AppHost.findText(content(after).getView(), "On 03/01/2018"));
    }

    @Test
    public void vehiclePhotoFromTheCameraAndTheGalleryInSetupAndInVehicleSettings() throws Exception {
        // The user lets the app use the camera and storage when it asks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registers PickedImages under the authority "media", so the gallery's media-store URIs
        // resolve to it.
        Robolectric.setupContentProvider(PickedImages.class, "media");
        HomeActivity login = AppHost.logIn(SETUP_EMAIL, SETUP_PASSWORD).get();
        // Two clicks move the wizard from welcome past device status to the personalise page,
        // whose main button offers a photo before one is taken.
        SetupPulseActivity setup = startSetup(shadowOf(login).getNextStartedActivity());
        TextView button = setup.findViewById(R.id.setup_pulse_control_button);
        button.performClick();
        AppHost.idle(1500);
        button.performClick();
        AppHost.idle(1500);
        assertEquals("Add photo", button.getText().toString());

        // The main button opens the chooser dialog that takePhoto answers with its first item.
        button.performClick();
        takePhoto(setup, Color.RED);
        // The personalise page shows the photo (Picasso loads it in the background).
        ImageView shown = setup.findViewById(R.id.setup_welcome_background_imageview);
        // The image loads in the background, so the wait polls for a drawable instead of idling.
        AppHost.runUntil(() -> shown.getDrawable() != null, WAIT);
        AppHost.saveScreen(setup, "j2-setup-photo");
        // getVehicleImage gives the stored file's path; photoColor decodes it and maps its middle
        // pixel back to the colour drawn.
        assertEquals(Color.RED, photoColor(login.dataStore.getVehicleImage("61001")));
        // The photo taken, the second button takes another, from the gallery this time.
        TextView again = setup.findViewById(R.id.control_second_cta);
        assertEquals("Take photo", again.getText().toString());
        assertEquals("Next", button.getText().toString());
        // The same chooser, second item: the gallery answers with a media-store URI whose last
        // segment is 42, which PickedImages serves from the file pickPhoto wrote.
        again.performClick();
        pickPhoto(setup, Color.BLUE, "content://media/external/images/media/42");
        assertEquals(Color.BLUE, photoColor(login.dataStore.getVehicleImage("61001")));

        // Switching to 61002 from the wizard opens the set-up vehicle's home, where vehicle
        // settings offer the same photo choices.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                switchVehicle(setup.navigator, setup, "61002")).setup().get();
        AppHost.runUntil(() -> AppHost.isOverview(content(home)), WAIT);
        VehicleSettingsActivity settings = openVehicleSettings(home, "Subaru Outback");
        // Vehicle settings without a photo show a "Take photo" text that opens the same chooser.
        text(settings.getWindow().getDecorView(), "Take photo").performClick();
        takePhoto(settings, Color.GREEN);
        assertEquals(Color.GREEN, photoColor(home.dataStore.getVehicleImage("61002")));
        AppHost.saveScreen(settings, "j2-settings-photo");
        // With a photo stored, the hero image is shown and holds a drawable.
        ImageView hero = settings.findViewById(R.id.image_car_photo);
        assertTrue(hero.isShown() && hero.getDrawable() != null);
        // With a photo, the hero's camera icon offers the choices again.
        settings.findViewById(R.id.image_icon_hero_camera).performClick();
        // The documents-provider form of the URI is the second way a gallery can answer; the
        // stored colour must still come out yellow.
        pickPhoto(settings, Color.YELLOW, "content://com.android.providers.media.documents/document/image%3A42");
        assertEquals(Color.YELLOW, photoColor(home.dataStore.getVehicleImage("61002")));
    }

    @Test
    public void installPromptFromVehicleSettingsKeepsInstalledAndLetsLaterGo() throws Exception {
        // The newcomer's second vehicle has its device delivered, so its settings show "Delivered"
        // and the install button.
        HomeActivity home = homeOfTheSetUpVehicle();
        VehicleSettingsActivity settings = openVehicleSettings(home, "Subaru Outback");
        assertTrue(AppHost.visibleTexts(settings.getWindow().getDecorView()).contains("Delivered"));

        // Later cancels the prompt: the activity finishes with RESULT_CANCELED and the data
        // store's installing flag stays off.
        PulseInstallActivity later = openInstall(settings);
        AppHost.saveScreen(later, "j3-install");
        later.findViewById(R.id.pulse_install_later_text).performClick();
        assertTrue(later.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(later).getResultCode());
        assertFalse(home.dataStore.isInstallingState());

        // A second prompt from the same settings page; the connected button returns RESULT_OK and
        // turns the installing flag on.
        PulseInstallActivity installed = openInstall(settings);
        installed.findViewById(R.id.pulse_install_connected_button).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(installed).getResultCode());
        assertTrue(home.dataStore.isInstallingState());
        // The vehicle's settings now show the device as being installed.
        settings.finish();
        // A fresh settings page reads the flag and shows the device as Installing.
        VehicleSettingsActivity again = openVehicleSettings(home, "Subaru Outback");
        assertTrue(AppHost.visibleTexts(again.getWindow().getDecorView()).contains("Installing"));
    }

    @Test
    public void troubleshootingFromVehicleSettingsWalksTheStepsTheLightLeadsTo() throws Exception {
        HomeActivity home = AppHost.logIn(AppHost.EMAIL, AppHost.PASSWORD).get();
        VehicleSettingsActivity settings = openVehicleSettings(home, "Honda Accord");
        // The troubleshoot button starts DeviceTroubleshootingActivity, built here from the
        // recorded intent.
        settings.findViewById(R.id.pulse_troubleshoot_button).performClick();
        DeviceTroubleshootingActivity steps = Robolectric.buildActivity(DeviceTroubleshootingActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        List<String> titles = new ArrayList<>();
        troubleshootStep(steps, "j4-guide", titles);
        // text matches by contains, so "Start" finds the first text view holding that word.
        text(steps.findViewById(R.id.fragment_content), "Start").performClick();
        troubleshootStep(steps, "j4-check-light", titles);
        View next = steps.findViewById(R.id.device_troubleshooting_check_pulse_light_next_button);
        // Next waits for an answer.
        assertFalse(next.isEnabled());
        // A yes answer enables Next and leads to the reset step; a no answer, tried below, leads
        // to contacting us.
        steps.findViewById(R.id.pulse_light_check_yes_option).performClick();
        next.performClick();
        troubleshootStep(steps, "j4-reset", titles);
        text(steps.findViewById(R.id.fragment_content), "Next").performClick();
        troubleshootStep(steps, "j4-take-a-trip", titles);
        assertEquals(java.util.Arrays.asList("Your device isn't sending data", "Is the device's light on?",
                "Reset the device", "Take a trip"), titles);

        // Back to the light: without it, the steps lead to contacting us.
        steps.onBackPressed();
        // Two back presses step from the trip step through reset back to the light check, where
        // the answer is then changed.
        steps.onBackPressed();
        AppHost.idle(500);
        steps.findViewById(R.id.pulse_light_check_no_option).performClick();
        steps.findViewById(R.id.device_troubleshooting_check_pulse_light_next_button).performClick();
        troubleshootStep(steps, "j4-contact-us", titles);
        // The fifth title noted is the contact-us step, after the four from the first walk.
        assertEquals("Contact us", titles.get(4));
        text(steps.findViewById(R.id.fragment_content), "Help center").performClick();
        // Help center starts HelpCenterActivity; Done then finishes the troubleshooting activity.
        assertEquals(HelpCenterActivity.class.getName(),
                shadowOf(steps).getNextStartedActivity().getComponent().getClassName());
        text(steps.findViewById(R.id.fragment_content), "Done").performClick();
        assertTrue(steps.isFinishing());
    }

    @Test
    public void trackTheShippingDeviceFromVehicleSettingsAndFromTheOverviewAlert() throws Exception {
        HomeActivity home = AppHost.logIn(AppHost.EMAIL, AppHost.PASSWORD).get();
        VehicleSettingsActivity settings = openVehicleSettings(home, "Ford Fusion");
        AppHost.saveScreen(settings, "j5-vehicle-settings");
        // The in-transit button starts a browser view intent for the package's tracking page;
        // assertTracking checks its action and URL.
        settings.findViewById(R.id.pulse_in_transit_button).performClick();
        assertTracking(shadowOf(settings).getNextStartedActivity());

        // Vehicle 41002's overview shows an alert with "Track device"; clickable climbs from that
        // label to the view that takes the tap.
        HomeActivity fusion = switchVehicle(home, "41002");
        View track = clickable(text(fusion.findViewById(R.id.fragment_content), "Track device"));
        AppHost.saveScreen(fusion, "j5-overview-alert");
        track.performClick();
        assertTracking(shadowOf(fusion).getNextStartedActivity());
    }

    @Test
    public void setupSubmitTheServerRefusesOffersToTryAgain() throws Exception {
        HomeActivity login = AppHost.logIn(SETUP_EMAIL, SETUP_PASSWORD).get();
        SetupPulseActivity setup = startSetup(shadowOf(login).getNextStartedActivity());
        TextView button = setup.findViewById(R.id.setup_pulse_control_button);
        // The clicks, in order: welcome to status, status to personalise, skip the photo to
        // parking, parking option one, on to driving, driving option five; each waits 1500 ms for
        // the page to settle.
        for (int id : new int[] {R.id.setup_pulse_control_button, R.id.setup_pulse_control_button,
                R.id.control_second_cta, R.id.parking_option_one, R.id.setup_pulse_control_button,
                R.id.driving_option_five}) {
            setup.findViewById(id).performClick();
            AppHost.idle(1500);
        }
        // Removing the account's first vehicle, the one being set up, makes the server refuse the
        // submit; the removed element is kept so it can be put back.
        JsonArray vehicles = AppHost.account(server, SETUP_EMAIL).getAsJsonArray("vehicles");
        JsonElement vehicle;
        synchronized (server) {
            vehicle = vehicles.remove(0);
        }
        button.performClick();
        // A refusal shows an alert dialog and leaves the wizard open on its last page.
        AppHost.runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, WAIT);
        AlertDialog retry = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(setup.isFinishing());
        assertTrue(button.isShown());

        synchronized (server) {
            // add appends, so the vehicle comes back as the last element of the array rather than
            // the first; the retry only needs it to be present again.
            vehicles.add(vehicle);
        }
        // Try again resubmits the same answers without walking the pages again.
        text(retry.getWindow().getDecorView(), "Try again").performClick();
        AppHost.runUntil(setup::isFinishing, WAIT);
        JsonObject done = AppHost.vehicle(server, SETUP_EMAIL, "61001");
        assertEquals(1, done.get("healthServiceVersion").getAsInt());
        // Parking option one is stored as STREET.
        assertEquals("STREET", done.get("parkingType").getAsString());
        // "I'm not sure" leaves the annual mileage at 0.
        assertEquals(0, done.get("annualMileage").getAsInt());
    }

    @Test
    public void carHealthShowsItsErrorWhenTheServerDoesNotKnowTheVehicle() throws Exception {
        HomeActivity home = AppHost.logIn(AppHost.EMAIL, AppHost.PASSWORD).get();
        synchronized (server) {
            // The first vehicle, the one car health asks about, is dropped from the server after
            // login, so the app asks about a vehicle the server no longer lists.
            AppHost.account(server, AppHost.EMAIL).getAsJsonArray("vehicles").remove(0);
        }
        CarHealthFragment carHealth = openCarHealth(home);
        // The error flag is set, and the error line is the only visible text: equality with a
        // one-element list rules out codes or other views showing.
        assertTrue(carHealth.showErrorView.get());
        assertEquals(java.util.Arrays.asList("Car health could not be loaded. Try again later."),
                AppHost.visibleTexts(carHealth.getView()));
    }

    @Test
    public void carHealthShowsOnlyTheCodesWhenItLoadsOnReturnAfterAnError() throws Exception {
        HomeActivity home = AppHost.logIn(AppHost.EMAIL, AppHost.PASSWORD).get();
        JsonObject account = AppHost.account(server, AppHost.EMAIL);
        JsonArray vehicles = account.getAsJsonArray("vehicles");
        synchronized (server) {
            // The account gets a deep copy of its vehicles with the first one removed, while the
            // untouched original stays in the local variable so it can be put back whole, in its
            // old order.
            account.add("vehicles", vehicles.deepCopy());
            account.getAsJsonArray("vehicles").remove(0);
        }
        CarHealthFragment carHealth = openCarHealth(home);
        assertTrue(carHealth.showErrorView.get());

        synchronized (server) {
            account.add("vehicles", vehicles);
        }
        // Leaving for Insurance and pressing back returns to the same CarHealthFragment instance,
        // which loads again on its return.
        AppHost.tapDrawerItem(home, INSURANCE);
        AppHost.runUntil(() -> content(home) instanceof InsuranceFragment, WAIT);
        home.onBackPressed();
        // The wait checks that the content is the very instance opened before and that it now
        // shows the codes view.
        AppHost.runUntil(() -> content(home) == carHealth && carHealth.showDtcView.get(), WAIT);
        AppHost.idle(500);
        // After the reload succeeds, the error flag is cleared and the error text is gone, so only
        // the codes remain.
        assertFalse(carHealth.showErrorView.get());
        List<String> texts = AppHost.visibleTexts(carHealth.getView());
        assertTrue(texts.toString(), texts.contains("P0420"));
        assertFalse(texts.toString(), texts.contains("Car health could not be loaded. Try again later."));
    }

    /** The tracking page of the shipping device's package. */
    private static void assertTracking(Intent tracking) {
        // Both the vehicle settings button and the overview alert must start a view intent for the
        // same tracking URL.
        assertEquals(Intent.ACTION_VIEW, tracking.getAction());
        assertEquals("https://tracking.example/1Z999", tracking.getDataString());
    }

    /** The view, or the nearest view holding it, that takes taps. */
    private static View clickable(View view) {
        // Climbs parents until one is clickable; it expects some ancestor inside the view
        // hierarchy to be clickable, as with the labels passed here that sit inside tappable rows.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Picks "Take photo" in the app's chooser; the camera app writes a picture of that colour where
     * the app's intent asks and hands back its result.
     */
    private static void takePhoto(Activity activity, int color) throws Exception {
        // Lets the chooser dialog show before it is read from ShadowAlertDialog.
        AppHost.idle(300);
        // Item 0 of the chooser is the camera choice.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The app picks where the camera writes through EXTRA_OUTPUT; the test writes the picture
        // there through the content resolver, as a camera app would.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            picture(color).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // With EXTRA_OUTPUT set, the camera returns no image data, so an empty Intent with
        // RESULT_OK is delivered as the result of the recorded request.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        // 1000 ms lets the app handle the result and store the image.
        AppHost.idle(1000);
    }

    /**
     * Picks "Choose photo" in the app's chooser; the gallery hands back this URI (a media or documents one) of a picture
     * of that colour that the media store holds.
     */
    private static void pickPhoto(Activity activity, int color, String uri) throws Exception {
        AppHost.idle(300);
        // Item 1 of the chooser is the gallery choice.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        assertEquals("image/jpeg", gallery.intent.getType());
        // The file name is built from the colour: Color.BLUE, 0xFF0000FF, gives
        // "picked-ff0000ff.jpg", so each colour has its own file in the activity's cache
        // directory.
        File picked = new File(activity.getCacheDir(), "picked-" + Integer.toHexString(color) + ".jpg");
        try (OutputStream out = new FileOutputStream(picked)) {
            picture(color).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // PickedImages reports this path for id 42; being static, it must be set before the result
        // is delivered, and it holds the last picture picked.
        PickedImages.path = picked.getAbsolutePath();
        // The gallery's answer carries only the chosen URI as its data.
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent()
                .setData(Uri.parse(uri)));
        AppHost.idle(1000);
    }

    private static Bitmap picture(int color) {
        // A 64 by 48 bitmap filled with one colour; after JPEG at quality 90 the field stays close
        // to that colour, and photoColor allows for the small drift.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** The colour in the middle of the stored photo, the nearest of the test's colours, or 0 when it is none of them. */
    private static int photoColor(String path) {
        assertNotNull("no photo stored", path);
        Bitmap photo = BitmapFactory.decodeFile(path);
        // Only the centre pixel is compared, which is (32, 24) for an unscaled 64 by 48 picture.
        int pixel = photo.getPixel(photo.getWidth() / 2, photo.getHeight() / 2);
        int nearest = 0;
        // A colour counts only if the summed channel distance is under 120. For example, a decoded
        // pixel (250, 4, 6) is 5 + 4 + 6 = 15 from red but 5 + 251 + 6 = 262 from yellow, so red
        // is returned. The four colours are at least 255 apart, so at most one can fall under 120.
        int distance = 120;
        for (int color : new int[] {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW}) {
            int d = Math.abs(Color.red(color) - Color.red(pixel)) + Math.abs(Color.green(color) - Color.green(pixel))
                    + Math.abs(Color.blue(color) - Color.blue(pixel));
            if (d < distance) {
                distance = d;
                nearest = color;
            }
        }
        return nearest;
    }

    /** The phone's media store reads an image from its content, where the host's shadow made up a blank one. */
    @Implements(MediaStore.Images.Media.class)
    public static class StoredImages {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    /** The phone's media store, holding the one image the gallery hands back (id 42). */
    public static class PickedImages extends ContentProvider {
        /**
         * Path of the file the gallery picked; set by pickPhoto and read by query.
         */
        static String path;

        @Override
        public boolean onCreate() {
            // Nothing to set up; the provider's only data is path.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // A single DATA column, the file-path column of the media store.
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
            // The id comes from the first selection argument when there are any, otherwise from
            // the URI's last path segment, e.g. ".../images/media/42" gives "42"; any other id
            // yields an empty cursor.
            if ("42".equals(args != null ? args[0] : uri.getLastPathSegment())) {
                cursor.addRow(new Object[] {path});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports JPEG, the type the gallery intent asks for.
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported: insert returns null, and delete and update report zero
            // rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Signs in as the newcomer (the setup wizard opens) and switches to the vehicle set up. */
    private static HomeActivity homeOfTheSetUpVehicle() throws Exception {
        // Login with the setup account goes to the wizard first; switching to 61002 from there is
        // how this helper reaches a home screen.
        HomeActivity login = AppHost.logIn(SETUP_EMAIL, SETUP_PASSWORD).get();
        SetupPulseActivity setup = startSetup(shadowOf(login).getNextStartedActivity());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                switchVehicle(setup.navigator, setup, "61002")).setup().get();
        AppHost.runUntil(() -> AppHost.isOverview(content(home)), WAIT);
        return home;
    }

    /** Opens Settings from the drawer, then the vehicle's row. */
    private static VehicleSettingsActivity openVehicleSettings(HomeActivity home, String vehicle) throws Exception {
        // Settings is a separate activity, built from the intent the drawer tap starts.
        AppHost.tapDrawerItem(home, SETTINGS);
        AppHost.idle(500);
        GlobalSettingsActivity global = Robolectric.buildActivity(GlobalSettingsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Lets the global settings list their vehicles before the row is searched; the row is the
        // label's parent, and its tap starts VehicleSettingsActivity, which gets 1500 ms to load.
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
        // The prompt is started for a result under Constants.PULSE_SETUP_REQUEST, so its result
        // code reaches the settings page under that request.
        assertEquals(Constants.PULSE_SETUP_REQUEST, install.requestCode);
        return Robolectric.buildActivity(PulseInstallActivity.class, install.intent).setup().get();
    }

    /** Lets the troubleshooting step show, saves it and notes its title. */
    private static void troubleshootStep(DeviceTroubleshootingActivity steps, String screen, List<String> titles)
            throws Exception {
        AppHost.idle(500);
        AppHost.saveScreen(steps, screen);
        // The step's title is taken as the first TextView under the fragment container, in the
        // order AppHost.views returns them.
        titles.add(views(steps.findViewById(R.id.fragment_content), TextView.class).get(0).getText().toString());
    }

    /** Starts the setup wizard from the intent the app gave and lets its first page show. */
    private static SetupPulseActivity startSetup(Intent intent) throws Exception {
        // Fails early if the app started something other than the wizard.
        assertEquals(SetupPulseActivity.class.getName(), intent.getComponent().getClassName());
        SetupPulseActivity setup = Robolectric.buildActivity(SetupPulseActivity.class, intent).setup().get();
        // 1000 ms lets the first page show before callers read it.
        AppHost.idle(1000);
        return setup;
    }

    /** The text of the view with this id on the wizard's page in view. */
    private static String pageTitle(SetupPulseActivity setup, int id) {
        ViewPager pager = setup.findViewById(R.id.setup_viewpager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView text = pager.getChildAt(i).findViewById(id);
            // A ViewPager keeps the pages beside the current one as children, so the id alone
            // could match a neighbour. The page whose left edge equals the pager's scroll offset
            // is the one in view; a page at left 720 matches only when the pager has scrolled by
            // 720.
            if (text != null && pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return text.getText().toString();
            }
        }
        // Reached when no page in view holds the id.
        throw new AssertionError("No page shows " + id);
    }

    /** Signs in as the insurance customer and taps the Insurance tab's roadside row. */
    private static RsaActivity openRoadside() throws Exception {
        HomeActivity home = AppHost.logIn(AppHost.EMAIL, AppHost.PASSWORD).get();
        AppHost.tapDrawerItem(home, INSURANCE);
        // Insurance content is ready once the fragment exists and has its view.
        AppHost.runUntil(() -> content(home) instanceof InsuranceFragment && content(home).getView() != null, WAIT);
        // The row holding the label takes the tap; the RsaActivity it starts is built from the
        // recorded intent.
        clickable(text(content(home).getView(), "Roadside assistance")).performClick();
        RsaActivity rsa = Robolectric.buildActivity(RsaActivity.class, shadowOf(home).getNextStartedActivity())
                .setup().get();
        AppHost.idle(500);
        return rsa;
    }

    /**
     * Walks the roadside flow from its welcome to its review: the covered vehicle, a flat tire with
     * a good spare, a corrected phone number, the phone's place on the map, a street's roadside.
     */
    private static void fillRoadsideRequest(RsaActivity rsa) throws Exception {
        AppHost.saveScreen(rsa, "h1-welcome");
        rsa.findViewById(R.id.rsa_welcome_continue_button).performClick();
        // The one vehicle with roadside coverage (41002 has none) is picked already.
        step(rsa, "h1-vehicle");
        assertTrue(radio(rsa, "2014 Honda Accord").isChecked());
        // The vehicle step shows exactly three radio buttons.
        assertEquals(3, views(rsa.findViewById(R.id.fragment_content), RadioButton.class).size());
        // Away from the car, the driver needs its plate.
        View vehicleContinue = rsa.findViewById(R.id.rsa_vs_continue_button);
        // Not being with the car disables Continue; being with it enables Continue again.
        radio(rsa, "I'm not with my car").performClick();
        AppHost.idle(200);
        assertFalse(vehicleContinue.isEnabled());
        radio(rsa, "I'm with my car").performClick();
        AppHost.idle(200);
        vehicleContinue.performClick();

        step(rsa, "h1-problem");
        View problemContinue = rsa.findViewById(R.id.rsa_details_continue_button);
        radio(rsa, "Flat tire").performClick();
        AppHost.idle(200);
        // A flat tire alone keeps Continue off until the spare question is answered.
        assertFalse(problemContinue.isEnabled());
        radio(rsa, "I have a good spare").performClick();
        AppHost.idle(200);
        problemContinue.performClick();

        step(rsa, "h1-contact");
        View contactContinue = rsa.findViewById(R.id.rsa_contact_continue_button);
        // The contact step prefills the account's phone number, and the EditText is found by that
        // text.
        EditText phone = (EditText) text(rsa.findViewById(R.id.fragment_content), "(555) 010-0199");
        // An empty number and a partial one both keep Continue disabled.
        for (String refused : new String[] {"", "555-01"}) {
            phone.setText(refused);
            AppHost.idle(200);
            assertFalse(refused, contactContinue.isEnabled());
        }
        // Ten bare digits are formatted into "(555) 010-0177" as they are entered.
        phone.setText("5550100177");
        AppHost.idle(200);
        assertEquals("(555) 010-0177", phone.getText().toString());
        // The phone is at the Oregon Convention Center and lets the app read its location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The permission and an enabled GPS provider are set before Continue, so the map step can
        // ask for a location as it opens.
        LocationManager locations = (LocationManager) rsa.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        contactContinue.performClick();

        AppHost.idle(500);
        // The location is sent only after the map step has had 500 ms to start; the select button
        // becomes enabled once the app has handled it.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(45.5285);
        here.setLongitude(-122.6628);
        shadowOf(locations).simulateLocation(here);
        View select = rsa.findViewById(R.id.rsa_geocode_select_button);
        AppHost.runUntil(select::isEnabled, WAIT);
        step(rsa, "h1-map");
        // The address box shows both lines of the address.
        TextView address = AppHost.findText(rsa.findViewById(R.id.fragment_content), "777 NE Martin Luther King Jr Blvd, Portland, Oregon");
        // Two lines, and the box's height minus its padding is at least the text layout's height,
        // so neither line is cut off.
        assertEquals(2, address.getLineCount());
        assertTrue(address.getHeight() - address.getTotalPaddingTop() - address.getTotalPaddingBottom() >= address.getLayout().getHeight());
        select.performClick();

        step(rsa, "h1-location-type");
        // Street then On the roadside; the server stores this pair as "Street - Roadside".
        radio(rsa, "Street").performClick();
        AppHost.idle(200);
        radio(rsa, "On the roadside").performClick();
        AppHost.idle(200);
        rsa.findViewById(R.id.rsa_location_continue_button).performClick();

        step(rsa, "h1-review");
        List<String> review = AppHost.visibleTexts(rsa.findViewById(R.id.fragment_content));
        // The review lists the address, the problem, the vehicle and the texting callback.
        assertTrue(review.toString(), review.containsAll(java.util.Arrays.asList("777 NE Martin Luther King Jr Blvd, Portland, Oregon",
                "Flat Tire - Good Spare", "2014 Honda Accord", "Text (555) 010-0177")));
    }

    /** On the assistance screen, taps the call button: the dialer gets the account's roadside number. */
    private static void callForHelp(RsaActivity rsa) {
        // The assistance screen must already be in the container.
        assertTrue(rsa.getSupportFragmentManager().findFragmentById(R.id.fragment_content) instanceof RsaAssistanceFragment);
        text(rsa.findViewById(R.id.fragment_content), "Call now").performClick();
        Intent dial = shadowOf(rsa).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Uri.decode undoes any percent-encoding in the tel: URI, so the number compares in its
        // printed form with spaces and brackets.
        assertEquals("tel:(555) 010-0104", Uri.decode(dial.getDataString()));
    }

    /** Lets the roadside flow's next step show and saves it. */
    private static void step(RsaActivity rsa, String screen) throws Exception {
        // 500 ms lets the new step's fragment transaction finish before the screenshot.
        AppHost.idle(500);
        AppHost.saveScreen(rsa, screen);
    }

    /** The radio button of the roadside step in view with this label. */
    private static RadioButton radio(RsaActivity rsa, String label) {
        for (RadioButton button : views(rsa.findViewById(R.id.fragment_content), RadioButton.class)) {
            // Exact label match, unlike text, which matches by contains.
            if (button.getText().toString().equals(label)) {
                return button;
            }
        }
        throw new AssertionError("No choice " + label);
    }

    /** The overview's engine card, or null while it has none. */
    private static DtcOverviewCardModel engineCard(HomeActivity home) {
        // Returns null rather than failing while the overview isn't shown yet, so the method can
        // be polled inside runUntil.
        if (!(content(home) instanceof DandelionOverviewFragment) || content(home).getView() == null) {
            return null;
        }
        try {
            // The fragment's data binding sits in a private field named binding; its view model
            // holds the overview cards in recyclerList.
            Field binding = DandelionOverviewFragment.class.getDeclaredField("binding");
            binding.setAccessible(true);
            DandelionOverviewFragmentModel model =
                    ((DandelionOverviewFragmentBinding) binding.get(content(home))).getViewModel();
            // The first DtcOverviewCardModel in the list is the engine card; if there is none, the
            // card hasn't been added yet.
            for (Object card : model.recyclerList) {
                if (card instanceof DtcOverviewCardModel) {
                    return (DtcOverviewCardModel) card;
                }
            }
            return null;
        } catch (ReflectiveOperationException e) {
            // Reflection failures become an AssertionError, which is unchecked, so callers and
            // polling lambdas declare nothing.
            throw new AssertionError(e);
        }
    }

    /** Opens the Car health tab from the drawer and waits until its request has ended. */
    private static CarHealthFragment openCarHealth(HomeActivity home) throws Exception {
        AppHost.tapDrawerItem(home, CAR_HEALTH);
        // Loading is done once the content is a CarHealthFragment whose isLoading is false; 500 ms
        // more lets the list bind.
        AppHost.runUntil(() -> content(home) instanceof CarHealthFragment
                && !((CarHealthFragment) content(home)).isLoading.get(), WAIT);
        AppHost.idle(500);
        return (CarHealthFragment) content(home);
    }

    /** Switches to the vehicle from the home's drawer header and returns the home it restarts. */
    private static HomeActivity switchVehicle(HomeActivity home, String vehicleId) throws Exception {
        // The drawer switch finishes the current home and starts a new HomeActivity, built here
        // and waited on until it reaches the overview.
        HomeActivity next = Robolectric.buildActivity(HomeActivity.class,
                switchVehicle(home.navigator, home, vehicleId)).setup().get();
        AppHost.runUntil(() -> AppHost.isOverview(content(next)), WAIT);
        return next;
    }

    /** Picks the vehicle in the drawer's account header; returns the intent the app starts then. */
    private static Intent switchVehicle(AbstractNavigator navigator, Activity activity, String vehicleId)
            throws Exception {
        // The account header lives in MetroNavigator's private field accountHeader, so the
        // navigator passed in must be a MetroNavigator.
        Field headerField = MetroNavigator.class.getDeclaredField("accountHeader");
        headerField.setAccessible(true);
        AccountHeader header = (AccountHeader) headerField.get(navigator);
        for (IProfile vehicle : header.getProfiles()) {
            // Profile identifiers are numbers, and String.valueOf turns e.g. 41002 into "41002"
            // for the compare; setActiveProfile with true runs the header's listener, which
            // performs the switch.
            if (String.valueOf(vehicle.getIdentifier()).equals(vehicleId)) {
                header.setActiveProfile(vehicle, true);
            }
        }
        // A switch finishes the current activity before the next one starts.
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The first text view below the view whose text contains the words. */
    private static TextView text(View view, String words) {
        // Searches every TextView under the view, buttons and edit texts included as TextView
        // subclasses, and returns the first whose text contains the words.
        for (TextView text : views(view, TextView.class)) {
            if (text.getText().toString().contains(words)) {
                return text;
            }
        }
        // The failure message lists the visible texts, showing what was there instead.
        throw new AssertionError("No text " + words + " in " + AppHost.visibleTexts(view));
    }
}
