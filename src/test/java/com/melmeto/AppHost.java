package com.melmeto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melmeto.base.MetroFragment;
import com.melmeto.ui.activity.HomeActivity;
import com.melmeto.ui.fragment.LoginFragmentRetained;
import com.mikepenz.materialdrawer.Drawer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.ApiServer;

/**
 * Runs the app as a phone would, in Robolectric: stubs/server answers on loopback, the package
 * manager holds Google Play services, and HomeActivity starts from the launcher intent.
 */
public final class AppHost {

    /** The seeded account of stubs/server/server-data.json that is an enrolled insurance customer. */
    public static final String EMAIL = "dana.driver@example.com";
    public static final String PASSWORD = "drive-safe-42";
    public static final long WAIT = 20000;

    private AppHost() {
    }

    /**
     * Starts a server seeded from stubs/server and points the base URLs (main, telematics, geocoding) at it. On a phone the VM
     * is Dalvik, which is how Retrofit knows to hand its callbacks to the main thread: Retrofit is
     * told so when it first loads, and no other library is.
     */
    public static ApiServer startServer() throws Exception {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, AppHost.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        // Each test starts as a freshly installed app: Paper keeps its books (and the files dir of
        // the test that opened them) in static fields, which outlive the test in this JVM.
        Field books = io.paperdb.Paper.class.getDeclaredField("mBookMap");
        books.setAccessible(true);
        ((java.util.Map<?, ?>) books.get(null)).clear();
        // So does the local broadcast manager, whose receivers are the earlier tests' screens.
        Field broadcasts = android.support.v4.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        broadcasts.set(null, null);
        // And FileProvider's path cache, which maps files by the earlier tests' directories (and so
        // refuses this test's).
        Field paths = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((java.util.Map<?, ?>) paths.get(null)).clear();
        ApiServer server = new ApiServer(0, "stubs/server/server-data.json");
        server.start();
        String url = "http://127.0.0.1:" + server.getPort() + "/";
        System.setProperty("melmeto.api.url", url);
        System.setProperty("melmeto.telematics.url", url);
        System.setProperty("melmeto.geocoding.url", url);
        return server;
    }

    /**
     * A phone has Google Play services and the Play Store installed, signed with Google's key; the
     * host's package manager gets them, with the first key the client library itself accepts.
     */
    public static void givePlayServices() throws Exception {
        Field known = Class.forName("com.google.android.gms.common.zzh").getDeclaredField("zzx");
        known.setAccessible(true);
        Object key = ((Object[]) known.get(null))[0];
        Method bytes = Class.forName("com.google.android.gms.common.zze").getDeclaredMethod("getBytes");
        bytes.setAccessible(true);

        for (String name : new String[] {"com.android.vending", "com.google.android.gms"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.versionCode = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
            info.signatures = new Signature[] {new Signature((byte[]) bytes.invoke(key))};
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            info.applicationInfo.enabled = true;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        // A phone also has an Android id, which the telematics module reports as the device id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, Long.toHexString(new java.util.Random().nextLong()));
    }

    /** Starts HomeActivity from the launcher intent that the manifest declares. */
    public static ActivityController<HomeActivity> launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(HomeActivity.class, launcher).setup();
    }

    /**
     * Launches the app, waits for the login screen, signs in through it and waits for the first
     * screen after it (the overview, or what the code opens instead).
     */
    public static ActivityController<HomeActivity> logIn(String email, String password) throws InterruptedException {
        ActivityController<HomeActivity> controller = launch();
        HomeActivity home = controller.get();
        runUntil(() -> content(home) instanceof LoginFragmentRetained, WAIT);
        typeAndSubmit(home, email, password);
        runUntil(() -> isOverview(content(home)) || home.isFinishing(), WAIT);
        return controller;
    }

    /** Types into the login screen's fields and taps its button. */
    public static void typeAndSubmit(HomeActivity home, String email, String password) {
        ((EditText) home.findViewById(R.id.email_address)).setText(email);
        ((EditText) home.findViewById(R.id.password)).setText(password);
        // A click counts once a frame: the one before must have been let go.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.login_button).performClick();
    }

    /** Taps the navigation drawer's item with this id (the ids of MetroNavigator.onItemClick). */
    public static void tapDrawerItem(HomeActivity home, long id) throws ReflectiveOperationException {
        drawer(home).setSelection(id, true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the navigation drawer with the toolbar's menu button, as a user does. The drawer slides
     * open as it is drawn (its drag helper moves on in computeScroll), and the host draws no frames,
     * so frames are drawn here until it is open: while it is still sliding, the drawer layout takes
     * every touch for itself, and a tap on the drawer's header or rows reaches nothing.
     */
    public static Drawer openDrawer(HomeActivity home) throws ReflectiveOperationException, InterruptedException {
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton && toolbar.getNavigationContentDescription().equals(child.getContentDescription())) {
                child.performClick();
            }
        }
        Drawer drawer = drawer(home);
        View window = home.getWindow().getDecorView();
        Canvas frame = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        runUntil(() -> {
            window.draw(frame);
            return drawer.isDrawerOpen();
        }, WAIT);
        return drawer;
    }

    /** Taps the view where it shows, as a finger does: a touch down and up at its centre, given to its window. */
    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Drawer drawer(HomeActivity home) throws ReflectiveOperationException {
        Field field = HomeActivity.class.getDeclaredField("drawer");
        field.setAccessible(true);
        return (Drawer) field.get(home);
    }

    /** The fragment shown in HomeActivity's content area. */
    public static Fragment content(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
    }

    /** A tab of the signed-in app (the overview or another), not the login screen. */
    public static boolean isOverview(Fragment fragment) {
        return fragment instanceof MetroFragment && !(fragment instanceof LoginFragmentRetained);
    }

    /**
     * Draws the activity's window into target/screens/NAME.png, for a person to look at. Pixels are
     * drawn only in tests run with {@code @GraphicsMode(NATIVE)}.
     */
    public static File saveScreen(Activity activity, String name) throws IOException {
        return saveWindow(activity.getWindow().getDecorView(), name);
    }

    /** Draws a window's view (a dialog's, say) into target/screens/NAME.png, as saveScreen does an activity's. */
    public static File saveWindow(View screen, String name) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()),
                Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/screens/" + name + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    /** Lets the main looper and the app's background work run until the condition holds. */
    public static void runUntil(BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /** Lets the main looper and the app's background work run for a while. */
    public static void idle(long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /** The server's state of the account with this e-mail. */
    public static JsonObject account(ApiServer server, String email) {
        synchronized (server) {
            for (JsonElement account : server.getState().getAsJsonArray("accounts")) {
                if (email.equals(account.getAsJsonObject().getAsJsonObject("account").get("email").getAsString())) {
                    return account.getAsJsonObject();
                }
            }
        }
        throw new AssertionError(email);
    }

    /** The server's state of the vehicle with this id on the account with this e-mail. */
    public static JsonObject vehicle(ApiServer server, String email, String vehicleId) {
        for (JsonElement vehicle : account(server, email).getAsJsonArray("vehicles")) {
            if (vehicleId.equals(vehicle.getAsJsonObject().get("id").getAsString())) {
                return vehicle.getAsJsonObject();
            }
        }
        throw new AssertionError(email + " " + vehicleId);
    }

    /** The first shown TextView (or button) below the view with exactly this text, or null. */
    public static TextView findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The views of that type below the view (itself included), shown or not, in layout order. */
    public static <T extends View> List<T> views(View view, Class<T> type) {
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

    /** The text (or, where empty, the hint) of every shown TextView below the view, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextInputLayout && ((TextInputLayout) view).getHint() != null) {
            texts.add("[" + ((TextInputLayout) view).getHint() + "]");
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                texts.add(text.getText().toString());
            } else if (text.getHint() != null) {
                texts.add("[" + text.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(visibleTexts(group.getChildAt(i)));
            }
        }
        return texts;
    }
}
