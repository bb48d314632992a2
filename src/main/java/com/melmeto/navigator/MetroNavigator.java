/*
 * Builds the navigation drawer through DandelionDrawerFactory and routes each drawer click to a
 * fragment swap, an activity launch, the logout dialog or a feedback email, logging an analytics
 * event for most of them. The drawer and fragmentManager fields are shared with AbstractNavigator,
 * so the drawer built here is the one that showFragment locks and unlocks. buildDrawer must run
 * before updateDrawer, showLogoutFragment or onItemClick, since each of them dereferences drawer.
 */
package com.melmeto.navigator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.melmeto.base.MetroFragment;
import com.melmeto.factory.DandelionDrawerFactory;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.ui.activity.GlobalSettingsActivity;
import com.melmeto.ui.activity.HelpCenterActivity;
import com.melmeto.ui.activity.ReferAFriendActivity;
import com.melmeto.ui.activity.SetupPulseActivity;
import com.melmeto.ui.fragment.DandelionOverviewFragment;
import com.melmeto.ui.fragment.InsuranceFragment;
import com.melmeto.ui.fragment.LogoutFragment;
import com.melmeto.ui.fragment.MetroID;
import com.melmeto.util.DataStore;
import com.melmeto.util.PicassoWrapper;
import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

public class MetroNavigator extends AbstractNavigator implements Drawer.OnDrawerItemClickListener {
    private final AccountHeader accountHeader;
    /**
     * A second reference to the same context, needed because the base class keeps its own copy
     * private.
     */
    private final Context context;
    private final DataStore dataStore;
    private DandelionDrawerFactory drawerFactory;

    public MetroNavigator(Context context, DataStore dataStore, FragmentManager fragmentManager,
                          PicassoWrapper picassoWrapper, AccountHeader accountHeader) {
        super(context, fragmentManager);
        this.context = context;
        this.dataStore = dataStore;
        this.accountHeader = accountHeader;
        // The typeface is loaded once here from the app's assets. It is handed to the factory,
        // together with picassoWrapper, for every later build and update.
        this.drawerFactory = new DandelionDrawerFactory(Typeface.createFromAsset(context.getAssets(),
                "fonts/Roboto-Regular.ttf"), picassoWrapper);
    }

    public Drawer buildDrawer(Activity activity, Toolbar toolbar) {
        this.drawer = drawerFactory.buildDrawer(activity, toolbar, dataStore, accountHeader);
        // Registering this navigator sends every item click to onItemClick.
        this.drawer.setOnDrawerItemClickListener(this);
        return this.drawer;
    }

    public Drawer updateDrawer(Activity activity) {
        // Detach the click listener while the drawer is being rebuilt
        drawer.setOnDrawerItemClickListener(null);
        // The drawer returned by the factory replaces the field, and the listener is re-attached
        // to that returned instance.
        this.drawer = drawerFactory.updateDrawer(drawer, activity, dataStore, accountHeader);
        this.drawer.setOnDrawerItemClickListener(this);
        return this.drawer;
    }

    public MetroFragment getOverviewFragment() {
        return new DandelionOverviewFragment();
    }

    public void showLogoutFragment() {
        if (drawer.isDrawerOpen()) {
            drawer.closeDrawer();
        }
        // Shown through its own show call with a fixed tag instead of through showFragment, so the
        // duplicate-tag check and the drawer locking do not apply.
        LogoutFragment logoutFragment = new LogoutFragment();
        logoutFragment.show(fragmentManager, "LogoutFragment");
    }

    @Override
    public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {
        // This logout check is a separate if, not part of the else-if chain that follows. It
        // matches only an identifier of -1 on a secondary-type item.
        if (drawerItem.getIdentifier() == -1L &&
                SECONDARY_ITEM == drawerItem.getType()) {
            showLogoutFragment();
            AnalyticsTracker.logEvent("menu_screen", "tap_log_out");
        }

        if (drawerItem.getIdentifier() == MetroID.APP_FEEDBACK_ID) {
            launchFeedbackEmail();
            AnalyticsTracker.logEvent("menu_screen", "tap_feedback");
        } else if (drawerItem.getIdentifier() == MetroID.OVERVIEW_FRAGMENT) {
            // Fragment choices pass DRAWER_DELAY (250 ms), so the swap is posted to the main
            // looper while closeDrawer below runs at once. A fragment whose tag matches the
            // current content is ignored by showFragment.
            showFragment(getOverviewFragment(), true, DRAWER_DELAY);
            AnalyticsTracker.logEvent("menu_screen", "tap_overview");
        } else if (drawerItem.getIdentifier() == MetroID.INSURANCE_FRAGMENT) {
            // Insurance customers always get a plain InsuranceFragment. Others get
            // getInsuranceFragment, which differs only if a subclass overrides it.
            if (dataStore.isInsuranceCustomer()) {
                showFragment(new InsuranceFragment(), true, DRAWER_DELAY);
            } else {
                showFragment(getInsuranceFragment(), true, DRAWER_DELAY);
            }
            AnalyticsTracker.logEvent("menu_screen", "tap_insurance");
        } else if (drawerItem.getIdentifier() == MetroID.BILLING_FRAGMENT) {
            showFragment(getBillingFragment(), true, DRAWER_DELAY);
            AnalyticsTracker.logEvent("menu_screen", "tap_billing");
        } else if (drawerItem.getIdentifier() == MetroID.TRIPS_FRAGMENT) {
            showFragment(getTripsFragment(), true, DRAWER_DELAY);
            AnalyticsTracker.logEvent("menu_screen", "tap_trips");
        } else if (drawerItem.getIdentifier() == MetroID.CAR_HEALTH_FRAGMENT) {
            showFragment(getCarHealthFragment(), true, DRAWER_DELAY);
            AnalyticsTracker.logEvent("menu_screen", "tap_car_health");
        } else if (drawerItem.getIdentifier() == MetroID.GLOBAL_SETTINGS_ACTIVITY) {
            context.startActivity(new Intent(context, GlobalSettingsActivity.class));
            AnalyticsTracker.logEvent("menu_screen", "tap_settings");
        } else if (drawerItem.getIdentifier() == MetroID.SETUP_ACTIVITY) {
            // Unlike the other branches, this one logs no analytics event.
            context.startActivity(new Intent(context, SetupPulseActivity.class));
        } else if (drawerItem.getIdentifier() == MetroID.HELP_CENTER_ACTIVITY) {
            context.startActivity(new Intent(context, HelpCenterActivity.class));
            AnalyticsTracker.logEvent("menu_screen", "tap_help_center");
        } else if (drawerItem.getIdentifier() == MetroID.REFER_A_FRIEND_ACTIVITY) {
            context.startActivity(new Intent(context, ReferAFriendActivity.class));
            AnalyticsTracker.logEvent("menu_screen", "tap_refer_a_friend");
        }

        // Reached for every item, whether or not it matched a branch; returning true reports the
        // click as handled.
        drawer.closeDrawer();
        return true;
    }
}
