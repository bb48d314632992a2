package com.melmeto.telematics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;

import com.google.android.gms.location.ActivityRecognitionClient;
import com.google.android.gms.location.DetectedActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melmeto.AppHost;
import com.melmeto.R;
import com.melmeto.telematics.awareness.fence.AnchorData;
import com.melmeto.telematics.job.ProtobuffSubmissionGcmService;
import com.melmeto.telematics.model.Trip;
import com.melmeto.telematics.model.TripStatus;
import com.melmeto.telematics.service.TelematicsEngineService;
import com.melmeto.telematics.util.DataStore;
import com.melmeto.telematics.util.TelematicsPreferences;
import com.melmeto.ui.activity.HomeActivity;
import com.melmeto.ui.fragment.LoginFragmentRetained;
import com.melmeto.ui.fragment.LogoutFragment;
import com.mikepenz.materialdrawer.Drawer;

import io.paperdb.Paper;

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
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowSensor;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import rx.android.schedulers.AndroidSchedulers;
import rx.plugins.RxJavaHooks;
import server.ApiServer;

/**
 * The telematics jobs, run as on a phone: the enrolled account signs in, and the host plays
 * the phone around the app. It reports the activities that Google Play services' recognition would
 * detect, feeds locations to Android's LocationManager and values to its SensorManager, sends the
 * system's broadcasts, runs the services the app starts, and lets the phone's time pass.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TelematicsDriveTest {

    private static final double HOME_LATITUDE = 45.5231;
    private static final double HOME_LONGITUDE = -122.6765;
    /** About 15 m of longitude here: one second of driving at 15 m/s (34 mph). */
    private static final double SECOND_EAST = 0.0002;
    private static final int[] SENSORS = {Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_GYROSCOPE, Sensor.TYPE_MAGNETIC_FIELD,
            Sensor.TYPE_GEOMAGNETIC_ROTATION_VECTOR, Sensor.TYPE_GRAVITY, Sensor.TYPE_LINEAR_ACCELERATION,
            Sensor.TYPE_ROTATION_VECTOR};
    private static final String ENGINE = TelematicsEngineService.class.getName();
    private static final String SUBMISSION = ProtobuffSubmissionGcmService.class.getName();

    private ApiServer server;
    private Application app;
    /** The services the app started and that have not stopped, by class name. */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private int startId;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer();
        AppHost.givePlayServices();
        app = RuntimeEnvironment.getApplication();
        // The phone's clock: RxJava's timed waits (minutes of them) run on the main looper's time.
        RxJavaHooks.setOnComputationScheduler(scheduler -> AndroidSchedulers.mainThread());
        // What the app holds on the phone (the Bluetooth ones as its old BLUETOOTH permission maps to).
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN);
        LocationManager locationManager = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
        shadowOf(locationManager).setLocationEnabled(true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        SensorManager sensorManager = (SensorManager) app.getSystemService(Application.SENSOR_SERVICE);
        for (int type : SENSORS) {
            shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(type));
        }
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((WifiManager) app.getSystemService(Application.WIFI_SERVICE)).setScanResults(List.of(
                ShadowScanResult.newInstance("home-wifi", "a4:2b:b0:01:02:03", "[WPA2-PSK-CCMP]", -48, 2437)));
        shadowOf((ConnectivityManager) app.getSystemService(Application.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
        battery(80, false);
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
        server.stop();
    }

    /**
     * One drive, from the sign-in to the processed trip on the server and the
     * periodic jobs after it.
     */
    @Test
    public void driveFromTheLoginToTheProcessedTrip() throws Exception {
        // The enrolled account signs in; the config is stored and the device registered.
        logIn();
        assertEquals(150.0, preferences().getGeofenceBasedTripDetectionRadius(), 0);
        String deviceId = DataStore.load().getDeviceId();
        assertEquals(deviceId, device().get("deviceId").getAsString());

        // Parked at home and still: the anchor fence keeps where the car stands.
        fix(HOME_LATITUDE, HOME_LONGITUDE, 0, 8);
        report(DetectedActivity.STILL);
        pass(5);
        assertEquals(HOME_LATITUDE + ", " + HOME_LONGITUDE, new AnchorData().loadAnchorLocation());

        // In the car: the driving fence and the IN_VEHICLE transition start the engine, which
        // records a trip and sets a geofence where it stands.
        report(DetectedActivity.IN_VEHICLE);
        pass(2);
        assertTrue(logged("Driving Fence TRUE - Starting TelematicsEngineService"));
        assertTrue(logged("Starting Trip from ActivityTransition"));
        assertNotNull(services.get(ENGINE));
        assertEquals("Starting trip recording", notificationText());
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        fix(HOME_LATITUDE, HOME_LONGITUDE, 0, 8);
        pass(1);
        carFound();

        // Driving east for two minutes; leaving the geofence confirms the trip.
        for (int second = 1; second <= 120; second++) {
            fix(HOME_LATITUDE, HOME_LONGITUDE + second * SECOND_EAST, 15, 8);
            sensors(second);
            pass(1);
            if (second == 30) {
                assertEquals(TripStatus.IN_CAR, trip().getTripStatus());
                assertEquals("Recording your trip", notificationText());
            }
        }
        // Meanwhile the server's settings change.
        setting("heartbeat", "intervalInMinutes", 30);

        // Parked; the trip ends once the phone has been still for five minutes.
        report(DetectedActivity.STILL);
        pass(240);
        assertNotNull(services.get(ENGINE));
        pass(70);
        assertNull(services.get(ENGINE));
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());

        // The trip's files become protobufs, which are uploaded and processed.
        awaitServer(() -> trips().size() == 1 && firstTrip().has("metadata") && firstTrip().get("processed").getAsBoolean()
                && firstTrip().has("tripEvent") && device().has("details"));
        JsonObject trip = firstTrip();
        assertEquals("TAG_DRIVING", trip.get("recordingType").getAsString());
        assertEquals(14, trip.getAsJsonArray("files").size());
        JsonObject measurements = trip.getAsJsonObject("measurements");
        assertEquals(15, measurements.size());
        for (Map.Entry<String, JsonElement> count : measurements.entrySet()) {
            assertTrue(count.getKey(), count.getValue().getAsInt() > 0);
        }
        assertEquals(120, measurements.get("accelerometerMeasurement").getAsInt());
        JsonObject tripEvent = trip.getAsJsonObject("tripEvent");
        assertEquals(HOME_LATITUDE, tripEvent.get("anchorLocationLatitude").getAsDouble(), 1e-4);
        assertEquals(HOME_LATITUDE, tripEvent.get("geofenceLocationLatitude").getAsDouble(), 1e-4);
        assertTrue(tripEvent.get("geofenceTriggerLocationLongitude").getAsDouble() > HOME_LONGITUDE + 0.0015);
        JsonObject metadata = trip.getAsJsonObject("metadata").getAsJsonObject("trip_meta_data.json");
        assertEquals("Honda Accord", metadata.getAsJsonArray("bluetoothDevices").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("ANDROID", device().getAsJsonObject("details").get("platform").getAsString());
        // The config was fetched again after the trip.
        awaitApp(() -> preferences().getHeartbeatIntervalInMinutes() == 30);

        // Two hours on, the periodic jobs have run (the two-hourly retry finds nothing left to retry).
        yesterdaysLog();
        elapse(2 * 60);
        awaitServer(() -> kept("heartbeats").size() >= 1 && kept("logs").size() == 1
                && eventTypes().contains("ENGINE_SHUTDOWN"));
        assertEquals(deviceId, kept("heartbeats").get(0).getAsJsonObject().get("deviceId").getAsString());
        assertEquals(2, eventTypes().size());
        assertTrue(eventTypes().containsAll(List.of("ENGINE_START_UP", "ENGINE_SHUTDOWN")));
        assertEquals("telematics." + LocalDate.now().minusDays(1) + ".txt",
                kept("logs").get(0).getAsJsonObject().getAsJsonArray("entries").get(0).getAsString());
        assertTrue(logged("MotionEventTickleGcmService -> DetectedActivity [type=3"));
        assertTrue(logged("onRunTask - UnprocessedTrips Job"));
    }

    /** The upload notification stays, and its service runs, until the trip's upload has ended. */
    @Test
    public void uploadKeepsItsNotificationUntilItEnds() throws Exception {
        logIn();
        unconfirmedTrip();
        synchronized (server) { // the server answers once this block ends
            battery(60, true);
            awaitApp(() -> services.containsKey(SUBMISSION));
            pass(5);
            assertNotNull(services.get(SUBMISSION));
            assertEquals("Uploading trip data", notificationText());
        }
        awaitServer(() -> trips().size() == 1);
        awaitApp(() -> !services.containsKey(SUBMISSION));
        NotificationManager manager = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }

    /** The server refuses the trip's upload while it does not know the device: the upload is tried again. */
    @Test
    public void refusedUploadIsTriedAgain() throws Exception {
        logIn();
        unconfirmedTrip();
        String deviceId = device().get("deviceId").getAsString();
        synchronized (server) {
            device().addProperty("deviceId", "replaced");
        }
        battery(60, true);
        awaitApp(() -> logged("Posting protobuff FAILED"));
        synchronized (server) {
            device().addProperty("deviceId", deviceId);
        }
        awaitServer(() -> trips().size() == 1 && firstTrip().get("processed").getAsBoolean());
    }

    /** The logout sends the LOGOUT event and stops telematics: no fence starts the engine any more. */
    @Test
    public void logoutStopsTelematics() throws Exception {
        HomeActivity home = logIn();

        logOut(home);
        awaitServer(() -> eventTypes().equals(List.of("LOGOUT")));
        assertStopped();
        elapse(61);
        assertEquals(0, kept("heartbeats").size());
    }

    /** A logout while the engine waits to confirm a trip ends the recording: no sensor, GPS or wake lock is kept. */
    @Test
    public void logoutDuringATripEndsTheRecording() throws Exception {
        HomeActivity home = logIn();
        report(DetectedActivity.IN_VEHICLE);
        pass(2);
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());

        logOut(home);
        awaitServer(() -> eventTypes().equals(List.of("LOGOUT")));
        pass(2);
        assertNull(services.get(ENGINE));
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        assertTrue(shadowOf((SensorManager) app.getSystemService(Application.SENSOR_SERVICE)).getListeners().isEmpty());
        assertTrue(shadowOf((LocationManager) app.getSystemService(Application.LOCATION_SERVICE))
                .getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty());
    }

    /**
     * A reboot and an app update restart telematics for the enrolled user (the config is fetched
     * again) and queue their events, which the hourly event job sends; a shutdown stops it.
     */
    @Test
    public void bootAndUpdateRestartTelematicsAndShutdownStopsIt() throws Exception {
        logIn();

        setting("heartbeat", "intervalInMinutes", 45);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        awaitApp(() -> preferences().getHeartbeatIntervalInMinutes() == 45);
        setting("heartbeat", "intervalInMinutes", 40);
        app.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        awaitApp(() -> preferences().getHeartbeatIntervalInMinutes() == 40);
        assertEquals(List.of(), eventTypes());
        elapse(61);
        awaitServer(() -> eventTypes().size() == 2);
        assertTrue(eventTypes().containsAll(List.of("DEVICE_RESTART", "APP_REPLACED")));

        app.sendBroadcast(new Intent(Intent.ACTION_SHUTDOWN));
        awaitServer(() -> eventTypes().contains("LOGOUT"));
        assertStopped();
    }

    /** A low battery is queued as an event, which the hourly event job sends. */
    @Test
    public void lowBatteryIsQueuedAndSentByTheEventJob() throws Exception {
        logIn();

        battery(14, false);
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_LOW));
        elapse(30);
        assertEquals(List.of(), eventTypes());
        elapse(31);
        awaitServer(() -> eventTypes().equals(List.of("BATTERY_LOW")));
    }

    /**
     * The phone said "in a car" but GPS was poor: the geofence exit is too inaccurate to
     * confirm, the trip times out as not in a car and waits for a charger; the two-hourly retry
     * packages and uploads it without one.
     */
    @Test
    public void unconfirmedTripWaitsForChargingUntilTheRetryUploadsIt() throws Exception {
        logIn();
        driveWithPoorGps();
        assertTrue(logged("Trigger Geofence is NOT withing the accuracy threshold"));
        assertEquals(TripStatus.STAND_BY, trip().getTripStatus());
        pass(100);
        assertNull(services.get(ENGINE));
        assertEquals(TripStatus.TRIP_FAILED, trip().getTripStatus());

        elapse(100);
        assertEquals(0, trips().size());
        elapse(20);
        awaitServer(() -> trips().size() == 1 && firstTrip().get("processed").getAsBoolean());
        assertEquals("NON_DRIVING_SENSOR_COLLECTION", firstTrip().get("recordingType").getAsString());
        assertEquals(30, firstTrip().getAsJsonObject("measurements").get("gyroscopeMeasurement").getAsInt());
    }

    /**
     * The activity-based confirmation (when the config asks for it): mostly walking while the
     * engine waits makes a not-in-car trip, packaged once the phone is on its charger.
     */
    @Test
    public void walkingFailsTheActivityConfirmationAndTheTripWaitsForTheCharger() throws Exception {
        setting("activityTripDetection", "useActivityBasedTripDetection", true);
        logIn();
        report(DetectedActivity.IN_VEHICLE);
        pass(30);
        for (int walk = 0; walk < 3; walk++) {
            report(DetectedActivity.WALKING);
            pass(30);
        }
        pass(10);
        assertNull(services.get(ENGINE));
        assertEquals(TripStatus.TRIP_FAILED, trip().getTripStatus());
        elapse(5);
        assertEquals(0, trips().size());

        battery(60, true);
        awaitServer(() -> trips().size() == 1);
        assertEquals("NON_DRIVING_SENSOR_COLLECTION", firstTrip().get("recordingType").getAsString());
    }

    /** Without the location permission the engine starts and stops at once, recording nothing. */
    @Test
    public void withoutLocationPermissionNoTripIsRecorded() throws Exception {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        logIn();

        report(DetectedActivity.IN_VEHICLE);
        pass(5);
        assertTrue(logged("Permissions available: false"));
        assertNull(services.get(ENGINE));
        assertTrue(Paper.book("tripsBook").getAllKeys().isEmpty());
    }

    /** The logout stops telematics even when the LOGOUT event cannot reach the telematics server. */
    @Test
    public void logoutStopsTelematicsWhenTheServerIsOutOfReach() throws Exception {
        HomeActivity home = logIn();
        System.setProperty("melmeto.telematics.url", "http://127.0.0.1:9/");

        logOut(home);
        awaitApp(() -> logged("Error sending logout event - stopping services..."));
        assertStopped();
    }

    /**
     * Once the account is no longer enrolled, the config's copilotEnabled is false; the next
     * start (here after a reboot) stops telematics with the LOGOUT event.
     */
    @Test
    public void unenrolledAccountStopsTelematicsAtTheNextConfig() throws Exception {
        logIn();
        synchronized (server) {
            server.getState().getAsJsonArray("accounts").get(0).getAsJsonObject().addProperty("copilotEnrolled", false);
        }

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        awaitServer(() -> eventTypes().contains("LOGOUT"));
        assertStopped();
    }

    private HomeActivity logIn() throws Exception {
        HomeActivity home = AppHost.logIn(AppHost.EMAIL, AppHost.PASSWORD).get();
        awaitServer(() -> telematics().getAsJsonArray("devices").size() == 1);
        pass(2);
        return home;
    }

    /** Logs out through the drawer's "Log Out" row and its dialog. */
    private static void logOut(HomeActivity home) throws Exception {
        tapLogOut(home);
        AppHost.runUntil(() -> logoutDialog(home) != null, AppHost.WAIT);
        logoutDialog(home).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.runUntil(() -> AppHost.content(home) instanceof LoginFragmentRetained, AppHost.WAIT);
    }

    /** Telematics is off: its ids are gone, and driving starts no engine. */
    private void assertStopped() throws Exception {
        pass(2);
        assertEquals("", DataStore.load().getBusinessId());
        report(DetectedActivity.IN_VEHICLE);
        pass(5);
        assertNull(services.get(ENGINE));
    }

    /** Taps the drawer's "Log Out" row (a sticky item of the drawer's footer). */
    private static void tapLogOut(HomeActivity home) throws ReflectiveOperationException {
        Field field = HomeActivity.class.getDeclaredField("drawer");
        field.setAccessible(true);
        ViewGroup footer = (ViewGroup) ((Drawer) field.get(home)).getStickyFooter();
        for (int i = 0; i < footer.getChildCount(); i++) {
            if (AppHost.visibleTexts(footer.getChildAt(i)).contains(home.getString(R.string.menu_logout))) {
                footer.getChildAt(i).performClick();
            }
        }
    }

    private static AlertDialog logoutDialog(HomeActivity home) {
        LogoutFragment fragment = (LogoutFragment) home.getSupportFragmentManager().findFragmentByTag("LogoutFragment");
        return fragment == null ? null : (AlertDialog) fragment.getDialog();
    }

    // The host's part.

    /** Reports what the phone's activity recognition detects (90% sure). */
    private void report(int activity) {
        ActivityRecognitionClient.report(app, new DetectedActivity(activity, 90));
    }

    /** A GPS fix, now. */
    private void fix(double latitude, double longitude, float speed, float accuracy) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(accuracy);
        location.setAltitude(50);
        location.setSpeed(speed);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Application.LOCATION_SERVICE)).simulateLocation(location);
    }

    /** One reading of each motion sensor, changing a little from second to second. */
    private void sensors(int second) {
        SensorManager sensorManager = (SensorManager) app.getSystemService(Application.SENSOR_SERVICE);
        float wobble = (second % 5) / 10f;
        for (int type : SENSORS) {
            Sensor sensor = sensorManager.getDefaultSensor(type);
            // Rotation vectors carry four values, the other sensors three axes.
            float[] values = type == Sensor.TYPE_ROTATION_VECTOR || type == Sensor.TYPE_GEOMAGNETIC_ROTATION_VECTOR
                    ? new float[] {0.1f, 0.2f + wobble, 0.3f, 0.9f} : new float[] {0.2f + wobble, 9.6f - wobble, 1.1f};
            shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(sensor).setTimestamp(SystemClock.elapsedRealtimeNanos()).setValues(values).build(), sensor);
        }
    }

    private void battery(int percent, boolean plugged) {
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, percent)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged ? BatteryManager.BATTERY_PLUGGED_AC : 0));
    }

    /** Bluetooth discovery finds the car's audio system. */
    private void carFound() {
        BluetoothDevice car = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:AA:BB:CC");
        shadowOf(car).setName("Honda Accord");
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, car));
    }

    /** Thirty seconds in the car with poor GPS, too inaccurate to confirm the trip. */
    private void driveWithPoorGps() throws Exception {
        report(DetectedActivity.IN_VEHICLE);
        pass(2);
        fix(HOME_LATITUDE, HOME_LONGITUDE, 0, 8);
        for (int second = 1; second <= 30; second++) {
            fix(HOME_LATITUDE, HOME_LONGITUDE + second * SECOND_EAST, 15, 80);
            sensors(second);
            pass(1);
        }
    }

    /** A trip that poor GPS leaves unconfirmed: its files wait for a charger. */
    private void unconfirmedTrip() throws Exception {
        driveWithPoorGps();
        pass(100);
        assertEquals(TripStatus.TRIP_FAILED, trip().getTripStatus());
    }

    /** The file logger rolled yesterday's log over at midnight. */
    private void yesterdaysLog() throws Exception {
        File log = new File(app.getFilesDir(), "telematics/production/telematics." + LocalDate.now().minusDays(1) + ".txt");
        log.getParentFile().mkdirs();
        Files.write(log.toPath(), "08:15:02.114 AM +0000 [main] DEBUG - Call to startTelematicsEngine\n"
                .getBytes(StandardCharsets.UTF_8));
    }

    /** Lets this many seconds of the phone's time pass, a second at a time. */
    private void pass(int seconds) throws Exception {
        for (int i = 0; i < seconds; i++) {
            step(Duration.ofSeconds(1));
        }
    }

    /** Lets this many minutes pass, a minute at a time. */
    private void elapse(int minutes) throws Exception {
        for (int i = 0; i < minutes; i++) {
            step(Duration.ofMinutes(1));
        }
    }

    private void step(Duration duration) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
        runServices();
        // Requests and task threads run on their own.
        Thread.sleep(10);
        shadowOf(Looper.getMainLooper()).idle();
        runServices();
    }

    /** The host's part for services: creates the ones started, delivers their intents, destroys stopped ones. */
    @SuppressWarnings("unchecked")
    private void runServices() throws ClassNotFoundException {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (intent.getComponent() == null) {
                continue; // another package's service (Play services' advertising id)
            }
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> controller = services.get(name);
            if (controller == null) {
                controller = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
                services.put(name, controller);
            }
            controller.withIntent(intent).startCommand(0, ++startId);
        }
        while ((intent = shadowOf(app).getNextStoppedService()) != null) {
            ServiceController<? extends Service> controller = services.remove(intent.getComponent().getClassName());
            if (controller != null) {
                controller.destroy();
            }
        }
        for (String name : new ArrayList<>(services.keySet())) {
            if (shadowOf(services.get(name).get()).isStoppedBySelf()) {
                services.remove(name).destroy();
            }
        }
    }

    /** Lets the phone run until the server's state shows the condition. */
    private void awaitServer(BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + AppHost.WAIT;
        while (!serverShows(condition)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            step(Duration.ofSeconds(1));
        }
    }

    /** Lets the phone run until the app's state shows the condition. */
    private void awaitApp(BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + AppHost.WAIT;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            step(Duration.ofSeconds(1));
        }
    }

    private boolean serverShows(BooleanSupplier condition) {
        synchronized (server) {
            return condition.getAsBoolean();
        }
    }

    // What the test reads.

    private JsonObject telematics() {
        return server.getState().getAsJsonObject("telematics");
    }

    /** A list that the server keeps under "telematics" (empty before its first entry). */
    private JsonArray kept(String list) {
        return telematics().has(list) ? telematics().getAsJsonArray(list) : new JsonArray();
    }

    /** Changes a seeded telematics setting (under "android" unless it is a top-level block). */
    private void setting(String block, String key, Object value) {
        synchronized (server) {
            JsonObject settings = telematics().getAsJsonObject("settings");
            JsonObject parent = settings.has(block) ? settings.getAsJsonObject(block)
                    : settings.getAsJsonObject("android").getAsJsonObject(block);
            parent.add(key, new com.google.gson.Gson().toJsonTree(value));
        }
    }

    private JsonObject device() {
        return telematics().getAsJsonArray("devices").get(0).getAsJsonObject();
    }

    private JsonObject trips() {
        return telematics().has("trips") ? telematics().getAsJsonObject("trips") : new JsonObject();
    }

    private JsonObject firstTrip() {
        return trips().entrySet().iterator().next().getValue().getAsJsonObject();
    }

    private List<String> eventTypes() {
        List<String> types = new ArrayList<>();
        for (JsonElement event : telematics().getAsJsonArray("events")) {
            types.add(event.getAsJsonObject().get("eventType").getAsString());
        }
        return types;
    }

    private static TelematicsPreferences preferences() {
        return TelematicsPreferences.load(Paper.book(TelematicsPreferences.BOOK_NAME));
    }

    /** The trip being recorded. */
    private static Trip trip() {
        return Paper.book("tripsBook").read(Paper.book("tripsBook").getAllKeys().get(0));
    }

    private String notificationText() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().isEmpty()
                ? shadowOf(services.get(ENGINE).get()).getLastForegroundNotification()
                : shadowOf(manager).getAllNotifications().get(0);
        return String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    private static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TelematicsTag")) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }
}
