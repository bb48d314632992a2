/*
 * Builds and refreshes the navigation drawer with the MaterialDrawer library. The constructor
 * installs a global image loader so header images given as file Uris load through PicassoWrapper.
 * buildDrawer creates the drawer: the setup screen gets one entry, other activities get the list
 * from buildDrawerItems, and both get a sticky logout row and a header of vehicle profiles from
 * buildAccountHeader. updateDrawer later refills that same header and item list in place from the
 * current DataStore and restores the selected position.
 */
package com.melmeto.factory;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import com.google.common.collect.Lists;
import com.melmeto.R;
import com.melmeto.model.Vehicle;
import com.melmeto.ui.activity.SetupPulseActivity;
import com.melmeto.ui.fragment.MetroID;
import com.melmeto.util.DataStore;
import com.melmeto.util.PicassoWrapper;
import com.melmeto.widget.LogoutPrimaryDrawerItem;
import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.holder.ImageHolder;
import com.mikepenz.materialdrawer.model.DividerDrawerItem;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.ProfileDrawerItem;
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.util.DrawerImageLoader;

import java.io.File;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class DandelionDrawerFactory extends MetroDrawerFactory {

    /**
     * Same name as the base class field and set to the same value, so code here reads this copy.
     */
    Typeface typeface;

    public DandelionDrawerFactory(Typeface typeface, final PicassoWrapper picassoWrapper) {
        super(typeface);
        this.typeface = typeface;
        // The loader is registered through a static init, so it serves every drawer image, not
        // just this factory's; withHandleAllUris(true) routes file Uris to it too.
        DrawerImageLoader.init(new DrawerImageLoader.IDrawerImageLoader() {
            @Override
            public void set(ImageView imageView, Uri uri, Drawable placeholder) {
                // Takes the path out of the Uri built in buildAccountHeader (a file Uri from the
                // stored image path), so only file Uris resolve to a real image.
                picassoWrapper.loadFileImageInto(imageView, new File(uri.getPath()));
            }

            @Override
            public void cancel(ImageView imageView) {
                picassoWrapper.cancelRequest(imageView);
            }

            @Override
            public Drawable placeholder(Context ctx) {
                // Returning null means no placeholder is shown while a header image loads.
                return null;
            }

            @Override
            public Drawable placeholder(Context ctx, String tag) {
                return null;
            }

        }).withHandleAllUris(true);
    }

    @Override
    public Drawer buildDrawer(Activity activity, Toolbar toolbar, DataStore dataStore, AccountHeader accountHeader) {
        Drawer drawer;

        // The setup screen gets a single entry, the setup identifier MetroID.SETUP_ACTIVITY that
        // MetroNavigator opens SetupPulseActivity for, with no divider or secondary rows.
        if (activity instanceof SetupPulseActivity) {
            // The logout row is sticky, so it stays pinned outside the scrolling list; its
            // identifier -1L and setSelectable(false) keep a tap from moving the selection
            // highlight.
            drawer = new DrawerBuilder(activity)
                    .withAccountHeader(buildAccountHeader(accountHeader, activity, dataStore))
                    .withTranslucentStatusBar(false)
                    .addDrawerItems(
                            buildDrawerPrimaryItem(
                                    R.string.setup_drawer_row_item,
                                    R.drawable.ic_menu_setup,
                                    MetroID.SETUP_ACTIVITY,
                                    activity
                            )
                    )
                    .withStickyDrawerItems(Lists.<IDrawerItem>newArrayList(
                            new LogoutPrimaryDrawerItem()
                                    .withIdentifier(-1L)
                                    .withTypeface(typeface)
                                    .withName(R.string.menu_logout)
                                    .withSelectable(false)
                    ))
                    .withToolbar(toolbar)
                    .build();
        } else {
            // Uses buildDrawerItems, the same list updateDrawer rebuilds from, so a refresh yields
            // the same entries the drawer started with unless DataStore flags have changed.
            drawer = new DrawerBuilder(activity)
                    .withTranslucentStatusBar(false)
                    .withAccountHeader(buildAccountHeader(accountHeader, activity, dataStore))
                    .withDrawerItems(buildDrawerItems(activity, dataStore))
                    .withStickyDrawerItems(Lists.<IDrawerItem>newArrayList(
                            new LogoutPrimaryDrawerItem()
                                    .withIdentifier(-1L)
                                    .withTypeface(typeface)
                                    .withName(R.string.menu_logout)
                                    .withSelectable(false)
                    ))
                    .withToolbar(toolbar)
                    .build();
        }

        return drawer;
    }

    @Override
    public Drawer updateDrawer(Drawer drawer, Activity activity, DataStore dataStore, AccountHeader accountHeader) {

        // Clears old vehicle profiles and resets the background only when profiles exist;
        // otherwise buildAccountHeader would append a second copy of every vehicle.
        if (accountHeader.getProfiles().size() > 0) {
            accountHeader.clear();
            accountHeader.setBackgroundRes(R.color.space);
        }
        buildAccountHeader(accountHeader, activity, dataStore);

        // Read before removeAllItems so the index from the old list survives the rebuild.
        int selectedPosition = drawer.getCurrentSelectedPosition();
        drawer.removeAllItems();

        List<IDrawerItem> drawerItems = buildDrawerItems(activity, dataStore);
        for (IDrawerItem item : drawerItems) {
            drawer.addItem(item);
        }

        // Restores by index, not identifier: if the insurance flag flips between calls, index 1
        // moves from Billing (insurance list) to Trips (reduced list), so a different entry ends
        // up selected.
        drawer.setSelectionAtPosition(selectedPosition);
        return drawer;
    }


    /**
     * Insurance customers get 9 entries, or 10 with refer-a-friend: five primary rows, a divider,
     * then Settings, Help and Feedback. Other customers get 7: no Billing, no Help, no
     * refer-a-friend.
     */
    public List<IDrawerItem> buildDrawerItems(Activity activity, DataStore dataStore) {
        List<IDrawerItem> items = Lists.newArrayList();

        // add drawer items
        if (dataStore.isInsuranceCustomer()) {

            // full set of features
            items.addAll(Lists.newArrayList(
                    buildDrawerPrimaryItem(R.string.menu_overview, R.drawable.ic_menu_overview, MetroID.OVERVIEW_FRAGMENT, activity),
                    buildDrawerPrimaryItem(R.string.menu_billing, R.drawable.ic_menu_billing, MetroID.BILLING_FRAGMENT, activity),
                    buildDrawerPrimaryItem(R.string.menu_trips, R.drawable.ic_menu_trips, MetroID.TRIPS_FRAGMENT, activity),
                    buildDrawerPrimaryItem(R.string.menu_insurance, R.drawable.ic_menu_insurance, MetroID.INSURANCE_FRAGMENT, activity),
                    buildDrawerPrimaryItem(R.string.menu_car_health, R.drawable.ic_menu_carhealth, MetroID.CAR_HEALTH_FRAGMENT, activity)
            ));

            if (dataStore.isReferAFriendEnabled()) {
                items.add(buildDrawerPrimaryItem(R.string.menu_refer_a_friend, R.drawable.ic_menu_refer_friend, MetroID.REFER_A_FRIEND_ACTIVITY, activity));
            }

            items.addAll(Lists.newArrayList(
                    buildDividerDrawerItem(),
                    buildSecondaryDrawerItem(android.R.color.white, false, R.string.menu_settings, MetroID.GLOBAL_SETTINGS_ACTIVITY, activity),
                    buildSecondaryDrawerItem(android.R.color.white, false, R.string.menu_help_and_support, MetroID.HELP_CENTER_ACTIVITY, activity),
                    buildSecondaryDrawerItem(android.R.color.white, false, R.string.menu_send_feedback, MetroID.APP_FEEDBACK_ID, activity)
            ));
        } else {

            // reduced set for non-insurance customers
            items.addAll(Lists.newArrayList(
                    buildDrawerPrimaryItem(R.string.menu_overview, R.drawable.ic_menu_overview, MetroID.OVERVIEW_FRAGMENT, activity),
                    buildDrawerPrimaryItem(R.string.menu_trips, R.drawable.ic_menu_trips, MetroID.TRIPS_FRAGMENT, activity),
                    buildDrawerPrimaryItem(R.string.menu_insurance, R.drawable.ic_menu_insurance, MetroID.INSURANCE_FRAGMENT, activity),
                    buildDrawerPrimaryItem(R.string.menu_car_health, R.drawable.ic_menu_carhealth, MetroID.CAR_HEALTH_FRAGMENT, activity),
                    buildDividerDrawerItem(),
                    buildSecondaryDrawerItem(android.R.color.white, false, R.string.menu_settings, MetroID.GLOBAL_SETTINGS_ACTIVITY, activity),
                    buildSecondaryDrawerItem(android.R.color.white, false, R.string.menu_send_feedback, MetroID.APP_FEEDBACK_ID, activity)
            ));
        }

        return items;
    }

    /**
     * Primary rows tint their icon white, or mm_blue when selected; tinting must be enabled for
     * these colors to apply to the drawable. The MetroID value becomes the row's identifier.
     */
    private PrimaryDrawerItem buildDrawerPrimaryItem(@StringRes int resId, @DrawableRes int resIcon, int item, Activity activity) {
        return (PrimaryDrawerItem)(new PrimaryDrawerItem()
                .withIcon(resIcon)
                .withIconColor(ContextCompat.getColor(activity, android.R.color.white))
                .withSelectedIconColor(ContextCompat.getColor(activity, R.color.mm_blue))
                .withIconTintingEnabled(true)
                .withName(resId))
                .withTypeface(typeface)
                .withIdentifier(item);
    }

    /**
     * Every caller here passes white and false, so secondary rows never take the selection
     * highlight when tapped.
     */
    private PrimaryDrawerItem buildSecondaryDrawerItem(int colorId, boolean selectable, @StringRes int resId, int item, Activity activity) {
        return (PrimaryDrawerItem)(new SecondaryDrawerItem()
                .withTextColor(ContextCompat.getColor(activity, colorId))
                .withSelectable(selectable)
                .withName(resId))
                .withTypeface(typeface)
                .withIdentifier(item);
    }

    private DividerDrawerItem buildDividerDrawerItem() {
        // A plain separator line between the primary and secondary groups.
        return (DividerDrawerItem)(new DividerDrawerItem().withEnabled(true));
    }

    /**
     * Adds one profile per available vehicle and, when a current vehicle is set, makes it active
     * and picks the header background. Nothing here removes existing profiles; updateDrawer clears
     * them first.
     */
    private AccountHeader buildAccountHeader(AccountHeader header, Context context, DataStore dataStore) {

        List<Vehicle> vehicles = dataStore.getAvailableVehicles();

        Vehicle vehicle;
        ProfileDrawerItem item;
        for (int i = 0; i < vehicles.size(); i++) {
            vehicle = vehicles.get(i);
            // The visible text is make, year, model separated by spaces, e.g. make Ford, year
            // 2015, model Focus gives "Ford 2015 Focus".
            StringBuilder sb = new StringBuilder(vehicle.make).append(" ")
                    .append(vehicle.year).append(" ").append(vehicle.model);
            item = new ProfileDrawerItem();
            // The name is hidden, so the email line is the only text shown for each vehicle.
            item.withNameShown(false);
            item.withEmail(sb.toString());
            // The identifier is the vehicle id as a Long; setActiveProfile below matches against
            // it.
            item.withIdentifier(Long.valueOf(vehicle.vehicleId));
            item.withIcon(ContextCompat.getDrawable(context, R.drawable.ic_var_car_avatar));

            // Inserts at index i, so profiles keep the order of getAvailableVehicles.
            header.addProfile(item, i);
        }

        Vehicle currentSelectedVehicle = dataStore.getCurrentVehicle();
        // Needs both a current vehicle and a non-empty id; otherwise the active profile and
        // background are left unchanged.
        if (currentSelectedVehicle != null && StringUtils.isNotEmpty(dataStore.getCurrentVehicleId())) {
            // Integer.valueOf throws NumberFormatException unless the stored id is a numeric
            // string.
            header.setActiveProfile(Integer.valueOf(dataStore.getCurrentVehicleId()));
            String vehicleImage = dataStore.getVehicleImage(dataStore.getCurrentVehicleId());
            if (vehicleImage != null) {
                // The file Uri built here is what the constructor's loader turns back into a File
                // for Picasso.
                header.setHeaderBackground(new ImageHolder(Uri.fromFile(new File(vehicleImage))));
            } else {
                header.setBackgroundRes(R.color.space);
            }
        }

        return header;
    }
}
