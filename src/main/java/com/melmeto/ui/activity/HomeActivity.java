/*
 * Hosts the app's main screen. It injects its collaborators, migrates stored data and builds the
 * navigation drawer, then picks the first content from the launch intent: the overview, a
 * deep-linked fragment or a splash takeover. Splash, login and logout callbacks move the user
 * between the splash, the login fragment, the setup activity and the overview, while the navigator
 * swaps fragments into the content area. Logout clears credentials, cache, files and analytics
 * dimensions, rebuilds the application object graph and notifies lifecycle listeners; the event
 * bus is registered only between onResume and onPause.
 */
package com.melmeto.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.Toolbar;

import com.crashlytics.android.Crashlytics;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.melmeto.ObjectGraphRoot;
import com.melmeto.R;
import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.base.MetroFragment;
import com.melmeto.callback.DrawerUpdateCallback;
import com.melmeto.callback.LoginCallback;
import com.melmeto.callback.LogoutCallback;
import com.melmeto.callback.SplashCallback;
import com.melmeto.dagger.annotation.UiThreadBus;
import com.melmeto.dagger.module.HomeActivityModule;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.lifecycle.MelmetoLifecycleListener;
import com.melmeto.navigator.AbstractNavigator;
import com.melmeto.service.PushStarter;
import com.melmeto.ui.dialog.SplashTakeover;
import com.melmeto.ui.fragment.LoginFragmentRetained;
import com.melmeto.util.AccountUtil;
import com.melmeto.util.BroadcastReceiverUtil;
import com.melmeto.util.CookieUtils;
import com.melmeto.util.DataStore;
import com.melmeto.util.MetroCache;
import com.melmeto.util.MetroPermissionsManager;
import com.melmeto.util.PackageManagerUtil;
import com.mikepenz.materialdrawer.Drawer;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import com.urbanairship.util.UriUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import rx.subjects.PublishSubject;

import timber.log.Timber;

public class HomeActivity extends ButteredFragmentActivity implements LoginCallback, LogoutCallback, SplashCallback,
        DrawerUpdateCallback {

    /**
     * Boolean extra read by isShowSplashExtraSet. Only an explicit false skips deep-link and
     * splash handling and goes straight to the overview.
     */
    public static final String INTENT_EXTRA_SHOW_SPLASH = "com.melmeto.ui.activity.INTENT_EXTRA_SHOW_SPLASH";
    /**
     * Injected fields are filled when onCreate injects the activity graph and again on each
     * onLoginComplete. They are package-private so HomeActivity$$InjectAdapter can write them
     * directly.
     */
    @Inject Resources resources;
    @Inject DataStore dataStore;
    @Inject PackageManagerUtil packageManagerUtil;
    @UiThreadBus @Inject Bus bus;
    @Inject Toolbar toolbar;
    @Inject LocalBroadcastManager localBroadcastManager;
    @Inject PushStarter pushStarter;
    @Inject List<MelmetoLifecycleListener> melmetoLifecycleListeners;
    @Inject MetroCache metroCache;
    @Inject MetroPermissionsManager metroPermissionsManager;
    @Inject AbstractNavigator navigator;
    @Inject FragmentManager fragmentManager;
    @Inject BroadcastReceiverUtil broadcastReceiverUtil;
    @Inject @Named("refreshSubject") PublishSubject refreshPublishSubject;

    /**
     * Set only when showStartingContent falls through to its splash branch, so it is null after a
     * direct overview or deep-link start; several callers check it for null before use.
     */
    SplashTakeover splashTakeover;
    Drawer drawer;
    /**
     * Set when onCreate takes the forced-logout path, so that onPostCreate does not replace the
     * login screen with starting content.
     */
    private boolean forcedLogoutOnCreate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Emptying the bundle before the super call means the base class restores nothing from
            // it, so the activity starts without saved fragment state.
            savedInstanceState.clear();
        }
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        overridePendingTransition(0, 0);

        setContentView(R.layout.activity_home);
        // Injection must come before every use of dataStore, navigator and the other fields below.
        // The activity graph is built with a HomeActivityModule holding this activity.
        getActivityGraph(new HomeActivityModule(this)).inject(this);

        // Both migrations run on every create, before handleEmptyVehicleIds and the logout check
        // read the data store.
        dataStore.upgradeToDocumentStore();
        dataStore.upgradeSharedPrefsToDatabase();

        // Build the drawer
        drawer = navigator.buildDrawer(this, toolbar);
        hideActionBar(); // for splash screen transition

        // prevent empty Id bug
        handleEmptyVehicleIds();

        // Weird app update logout strategy
        if (dataStore.forceLogout() && 18021500 > dataStore.getCurrentAppVersion()) {
            // The forced path logs out and records the version, skipping the Play Services check,
            // the refresh subscription and the receiver registration. Once 18021500 is stored, the
            // next launch compares equal and takes the normal path.
            forcedLogoutOnCreate = true;
            onLogoutReceived();
            dataStore.setCurrentAppVersion(18021500);
        } else {
            // The version is written on both paths, so a forced logout can only happen while the
            // stored version is below this value.
            dataStore.setCurrentAppVersion(18021500);

            // Gotta make sure the user has Google Play Services Installed
            int isGoogleAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
            if (isGoogleAvailable == ConnectionResult.SUCCESS) {
                Timber.d("User has Play Services");
            } else {
                Timber.e("User Does not Have Play Services");
                // Missing or outdated Play Services only brings up a dialog; startup continues
                // regardless.
                showPlayServiceDialog(isGoogleAvailable);
            }

            // Any emission on the shared refresh subject restarts this screen by launching a new
            // HomeActivity and finishing the current one; the emitted value is ignored.
            refreshPublishSubject.subscribe(__ -> {
                // new login instance, so restart
                Intent startIntent = new Intent(HomeActivity.this, HomeActivity.class);
                startActivity(startIntent);
                finish();
            });

            // The receiver is keyed by the action string, which is the same key onDestroy passes
            // to unregister it.
            broadcastReceiverUtil.registerReceiver(getResources().getString(R.string.drawer_update_action),
                    onBroadcastReceived);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Starting content is shown unless onCreate took the forced-logout path.
        if (!forcedLogoutOnCreate) {
            // Passing false allows the overview to be shown beneath a deep-linked fragment on
            // first launch.
            showStartingContent(false);
        }
    }

    /**
     * Chooses the first content from the current intent. If the splash extra is explicitly false,
     * the overview is shown unless it is already current. Otherwise a recognised deep link is
     * shown with its query parameters as arguments, and on a first launch the overview is shown
     * before it unless either fragment already is one. With no recognised link, a new splash
     * takeover starts. Example: a cold start from a link with path /trips and query id=7 shows the
     * overview, then the trips fragment with id set to 7.
     */
    private void showStartingContent(boolean onNewIntent) {
        Intent intent = getIntent();
        MetroFragment metroFragmentFromIntent = getFragmentFromIntent(intent);

        if (!isShowSplashExtraSet(intent)) {
            if (!isInstanceOfOverviewFragment(getCurrentContentFragment())) {
                navigator.showFragment(navigator.getOverviewFragment(), false);
                showActionBar(); // for splash screen transition
            }
        } else if (metroFragmentFromIntent != null) {
            Bundle options = extractQueryParams(intent);
            metroFragmentFromIntent.setArguments(options);

            if (!onNewIntent && !isInstanceOfOverviewFragment(metroFragmentFromIntent)
                    && !isInstanceOfOverviewFragment(getCurrentContentFragment())) {
                navigator.showFragment(navigator.getOverviewFragment(), false);
            }
            navigator.showFragment(metroFragmentFromIntent, true);
            showActionBar(); // for splash screen transition
        } else {
            // show our splash takeover when we have something new to show
            splashTakeover = new SplashTakeover(this);
            splashTakeover.init();
        }
    }

    private boolean isInstanceOfOverviewFragment(Fragment fragment) {
        // True when the overview fragment's class equals or extends the given fragment's class; a
        // null fragment gives false. The overview fragment is fetched from the navigator on each
        // check.
        return fragment != null && fragment.getClass().isInstance(navigator.getOverviewFragment());
    }

    /**
     * Maps the first path segment of the intent's data to a fragment. Intents relaunched from
     * recent apps are ignored, so their old link is not followed again. A match returns at once
     * and leaves the data on the intent for extractQueryParams. An unmatched or missing path
     * clears the data and returns null.
     */
    private @Nullable MetroFragment getFragmentFromIntent(Intent intent) {
        // determine which fragment they want to go to first
        if (intent != null && (intent.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0) {
            if (intent.getData() != null && intent.getData().getPathSegments().size() > 0) {
                // first check the first path segment ( insurance or trips )
                List<String> pathSegments = intent.getData().getPathSegments();
                // Example: path /claims/42 has segments claims and 42, so the insurance fragment
                // is returned. A path with no segments never reaches this switch.
                switch (pathSegments.get(0)) {
                    case DEEP_LINK_OVERVIEW:
                        return navigator.getOverviewFragment();
                    case DEEP_LINK_TRIPS:
                        return navigator.getTripsFragment();
                    case DEEP_LINK_INSURANCE:
                    case DEEP_LINK_CLAIMS:
                        return navigator.getInsuranceFragment();
                    default:
                        break;
                }
            } else if (intent.getExtras() != null && intent.getBooleanExtra(
                    "MILEAGE_BUDGET_NOTIFICATION", false)) {
                // A budget-notification tap is only logged and selects no fragment, so the caller
                // shows the splash instead.
                AnalyticsTracker.logEvent("overview_screen", "monthly_budget_notification_tap");
            }

            // just to ensure we don't finish the intent from a received deep link
            intent.setData(null);
        }
        return null;
    }

    /**
     * Copies the data URI's query parameters into a Bundle. One value becomes a String, several
     * become a String list, and a key with no values is left out. For id=5&tag=a&tag=b, the bundle
     * holds id as 5 and tag as the list a, b.
     */
    private Bundle extractQueryParams(Intent intent) {
        Bundle options = new Bundle();
        Map<String, List<String>> queryParameters = UriUtils.getQueryParameters(intent.getData());
        for (String param : queryParameters.keySet()) {
            List<String> values = queryParameters.get(param);
            if (values.size() == 1) {
                options.putString(param, values.get(0));
            } else if (values.size() > 1) {
                options.putStringArrayList(param, new ArrayList<>(values));
            }
        }
        return options;
    }

    /**
     * Any empty vehicle id triggers both the account logout and this activity's cleanup. Unlike
     * the forced-logout path, it leaves forcedLogoutOnCreate unset, so onPostCreate still shows
     * starting content afterwards.
     */
    private void handleEmptyVehicleIds() {
        if (dataStore.hasAnyEmptyVehicleId()) {
            AccountUtil.logout();
            onLogoutReceived();
        }
    }

    /**
     * True for a null intent, an intent without extras, or one where the extra is absent or true;
     * only an explicit false returns false.
     */
    private boolean isShowSplashExtraSet(Intent intent) {
        return intent == null || intent.getExtras() == null
                || intent.getBooleanExtra(INTENT_EXTRA_SHOW_SPLASH, true);
    }

    /**
     * Holds the last dialog built by showPlayServiceDialog, or null when getErrorDialog returned
     * none.
     */
    public Dialog playServicesDialog;

    //region Dialog for Play Services
    public void showPlayServiceDialog(int isGoogleAvailable) {
        // This request code comes back through onActivityResult, which only forwards to the
        // superclass.
        int playServicesRequestCode = 10;
        playServicesDialog =
                GoogleApiAvailability.getInstance()
                        .getErrorDialog(this, isGoogleAvailable, playServicesRequestCode);
        if (playServicesDialog != null) {
            // Non-cancelable, so back or an outside tap cannot dismiss it.
            playServicesDialog.setCancelable(false);
            playServicesDialog.show();
        }
    }
    //endregion

    // region Helper Methods
    protected Fragment getCurrentContentFragment() {
        Fragment currentFragment = null;
        if (fragmentManager != null && !fragmentManager.isDestroyed()) {
            // Pending transactions run first, so a fragment committed just before is already found
            // in the content container. A null or destroyed manager yields null.
            fragmentManager.executePendingTransactions();
            currentFragment = fragmentManager.findFragmentById(R.id.fragment_content);
        }
        return currentFragment;
    }

    // endregion

    private void hideActionBar() {
        // Both action-bar helpers tolerate an activity without a support action bar, and
        // showActionBar skips a bar that is already visible.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }

    private void showActionBar() {
        if (getSupportActionBar() != null && !getSupportActionBar().isShowing()) {
            getSupportActionBar().show();
        }
    }

    // SplashCallback
    @Override
    public void onSplashComplete() {
        // has the user completed Setup Pulse?
        if (dataStore.currentVehicleNeedsSetup()) {
            // A vehicle still needing setup sends the user to SetupPulseActivity and finishes this
            // activity. Otherwise the login fragment is shown, and the splash is removed once its
            // exit animation ends.
            startActivity(new Intent(this, SetupPulseActivity.class));
            if (splashTakeover != null) {
                splashTakeover.remove(false);
            }
            finish();
        } else if (fragmentManager != null && !fragmentManager.isDestroyed()) {
            navigator.showFragment(new LoginFragmentRetained(), false);
            splashTakeover.animateOutWithEndAction(() -> splashTakeover.remove(true));
        } else {
            Timber.d("Fragment manager is null or destroyed");
        }
    }

    // LoginCallback
    @Override
    public void onLoginComplete() {
        // setup injection for our create activity
        getActivityGraph().inject(this);

        // Fields were just re-injected from the activity graph, so the listeners, cache and
        // navigator used below come from that graph. Listeners hear onLogin only when no setup is
        // pending.
        if (!dataStore.currentVehicleNeedsSetup()) {
            for (MelmetoLifecycleListener lifecycleListener : melmetoLifecycleListeners) {
                lifecycleListener.onLogin(this);
            }
        }

        // Every cached entry is dropped on login, so nothing cached before it is returned
        // afterwards.
        metroCache.evictAll();

        onDrawerUpdateRequest();
        navigateOnOpenWithCredentials();
    }

    // LoginCallback
    @Override
    public void onLoginRefresh() {
        // Navigation waits until the splash has animated out, while listeners are told about the
        // refresh at once.
        splashTakeover.animateOutWithEndAction(this::navigateOnOpenWithCredentials);
        for (MelmetoLifecycleListener lifecycleListener : melmetoLifecycleListeners) {
            lifecycleListener.onAppRefresh(this);
        }
    }

    // Navigate the user to the correct location
    void navigateOnOpenWithCredentials() {
        // setup analytics identification
        setupAnalyticsFromLogin();

        // Analytics identity is set first on both branches. Pending setup finishes this activity
        // in favour of SetupPulseActivity. Otherwise the splash is removed, the drawer refreshed
        // and the overview shown, unless the activity is already finishing or destroyed.
        if (dataStore.currentVehicleNeedsSetup()) {
            startActivity(new Intent(this, SetupPulseActivity.class));
            if (splashTakeover != null) {
                splashTakeover.remove(false);
            }
            finish();
        } else {
            // remove the splash
            if (splashTakeover != null) {
                splashTakeover.remove(false);
            }
            onDrawerUpdateRequest();
            showActionBar();

            if (!isDestroyed() && !isFinishing()) {
                navigator.showFragment(navigator.getOverviewFragment(), false);
            }
        }
    }

    /**
     * Tags crash reports with the current vehicle id and sets two analytics dimensions. The user
     * type always gets the pulse value; the account type is insurance or non, depending on the
     * data store.
     */
    private void setupAnalyticsFromLogin() {
        // setup analytics identification
        Crashlytics.setUserIdentifier(dataStore.getCurrentVehicleId());
        AnalyticsTracker.setDimension(
                getApplicationContext().getResources().getString(R.string.analytics_user_type),
                getApplicationContext().getResources().getString(R.string.analytics_user_type_pulse));
        if (dataStore.isInsuranceCustomer()) {
            AnalyticsTracker.setDimension(
                    getApplicationContext().getResources().getString(R.string.analytics_account_type),
                    getApplicationContext().getResources()
                            .getString(R.string.analytics_account_type_insurance));
        } else {
            AnalyticsTracker.setDimension(
                    getApplicationContext().getResources().getString(R.string.analytics_account_type),
                    getApplicationContext().getResources().getString(R.string.analytics_account_type_non));
        }
    }

    private void destroyAnalyticsDimensionsFromLogout() {
        // Blanks the two dimensions that setupAnalyticsFromLogin fills by setting each to an empty
        // string.
        AnalyticsTracker.setDimension(
                getApplicationContext().getResources().getString(R.string.analytics_user_type), "");
        AnalyticsTracker.setDimension(
                getApplicationContext().getResources().getString(R.string.analytics_account_type), "");
    }

    void clearBackStack() {
        // only while the activity is still alive
        if (!isDestroyed() && !isFinishing()) {
            // pop the whole back stack, including the first entry
            if (fragmentManager.getBackStackEntryCount() > 0) {
                // Popping inclusively by the id of the bottom entry removes every entry: with
                // three entries, all three go. As with any popBackStack call, the pop is
                // asynchronous.
                FragmentManager.BackStackEntry first = fragmentManager.getBackStackEntryAt(0);
                fragmentManager.popBackStack(first.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer and only otherwise gets normal handling. The drawer
        // field is set in onCreate, before any back press can arrive.
        if (drawer.isDrawerOpen()) {
            drawer.closeDrawer();
        } else {
            super.onBackPressed();
        }
    }

    public Drawer getDrawer() {
        return drawer;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // App event logging and the UI-thread bus are active only while resumed. onPause undoes
        // both, so bus events posted while paused do not reach this activity.
        AppEventsLogger.activateApp(this);
        bus.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppEventsLogger.deactivateApp(this);
        bus.unregister(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Timber.d("onNewIntent");
        // The new intent replaces the stored one so showStartingContent reads it. Passing true
        // stops the overview from being shown before a deep-linked fragment.
        setIntent(intent); // always set latest intent
        showStartingContent(true);
    }

    // region Lifecycle
    @Override
    public void onDrawerUpdateRequest() {
        // The navigator returns a rebuilt drawer that replaces the field. The highlighted item is
        // set from the first visible fragment's metro id without firing the selection listener,
        // and the cast requires that fragment to be a MetroFragment.
        drawer = navigator.updateDrawer(this);
        MetroFragment currentFragment = (MetroFragment) getVisibleFragment();
        if (currentFragment != null) {
            // To set the selected drawer item according to current fragment IDs
            drawer.setSelection(currentFragment.getMetroId(), false);
        }
    }

    BroadcastReceiverUtil.OnBroadcastReceived onBroadcastReceived =
            (context, intent) -> {
                // Only intents whose action equals the drawer-update action, ignoring case,
                // refresh the drawer.
                if (getResources().getString(R.string.drawer_update_action).equalsIgnoreCase(intent.getAction())) {
                    onDrawerUpdateRequest();
                }
            };

    public Fragment getVisibleFragment() {
        // Returns the first non-null visible fragment in the manager's list order, or null if the
        // list is null or no fragment is visible.
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null && fragment.isVisible()) {
                    return fragment;
                }
            }
        }
        return null;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters using the same action key that onCreate registered.
        broadcastReceiverUtil.unRegisterReceiver(getResources().getString(R.string.drawer_update_action));
    }
    //endregion

    // NOTE: at this point it should be safe to throw away our graph
    @Override
    public void onLogoutComplete() {
        // Both logout callbacks run the same cleanup.
        onLogoutReceived();
    }

    // NOTE: at this point it should be safe to throw away our graph
    @Override
    public void onLogoutReceived() {
        // remove our user credentials
        CookieUtils.clearCookies(PreferenceManager.getDefaultSharedPreferences(this));
        // Cleanup runs in this order: credentials and cache first, then analytics and the UI move
        // to the login fragment, then stored files and data are removed, the application graph is
        // rebuilt, and push and listeners are notified.
        dataStore.removeUserCredentials();
        metroCache.evictAll();

        // destroy analytics dimensions
        destroyAnalyticsDimensionsFromLogout();

        // hide the action bar
        hideActionBar();

        // ensures our splash is always removed on logout
        if (splashTakeover != null) {
            splashTakeover.remove(false);
        }

        // clear the back stack and show the login screen
        clearBackStack();
        // Showing the login fragment is skipped while the activity is finishing or destroyed, but
        // the data cleanup below still runs.
        if (!isFinishing() && !isDestroyed()) {
            navigator.showFragment(new LoginFragmentRetained(), false);
        }

        File proofOfInsuranceCard = new File(getFilesDir(), "proof_of_insurance.png");
        Picasso.with(this).invalidate(proofOfInsuranceCard); // in case of memory caching still
        // A missing file only makes delete return false, so repeated logouts do not throw.
        proofOfInsuranceCard.delete();
        dataStore.removeAllLicensePlates();
        dataStore.removeAllTripData();
        dataStore.setSegmentIdentifier(false); // reset to empty

        // Rebuild our graph for reuse
        ObjectGraphRoot root = ((ObjectGraphRoot) getApplicationContext());
        // Rebuilding the graph leaves this activity's fields as they are. The pushStarter,
        // dataStore and listener list used below are the earlier instances until onLoginComplete
        // re-injects them.
        root.buildGraph();

        // notify push of the logout
        pushStarter.onUserLogout();

        dataStore.deleteDocumentDatabases();

        for (MelmetoLifecycleListener lifecycleListener : melmetoLifecycleListeners) {
            lifecycleListener.onLogout(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Receives request code 10 from the Play Services dialog among others and only forwards to
        // the superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Matched against the first path segment in getFragmentFromIntent, where insurance and claims
     * lead to the same fragment.
     */
    public static final String DEEP_LINK_INSURANCE = "insurance";
    public static final String DEEP_LINK_CLAIMS = "claims";
    public static final String DEEP_LINK_TRIPS = "trips";
    public static final String DEEP_LINK_OVERVIEW = "overview";
}
