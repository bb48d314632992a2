package com.melmeto.navigator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.melmeto.R;
import com.melmeto.base.MetroFragment;
import com.melmeto.response.ClaimsManagementClaimV7;
import com.melmeto.response.PaymentV7;
import com.melmeto.ui.activity.ClaimDetailsActivity;
import com.melmeto.ui.fragment.BillingFragment;
import com.melmeto.ui.fragment.CarHealthFragment;
import com.melmeto.ui.fragment.ClaimsPayoutConfirmationFragmentBuilder;
import com.melmeto.ui.fragment.DandelionTripsFragment;
import com.melmeto.ui.fragment.InsuranceFragment;
import com.melmeto.ui.fragment.LoginFragmentRetained;
import com.melmeto.util.EmailUtil;
import com.melmeto.util.MetroGson;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import timber.log.Timber;

public abstract class AbstractNavigator implements Drawer.OnDrawerItemClickListener {
    // Delay in ms before showing a fragment picked from the drawer
    static final int DRAWER_DELAY = 250;
    /**
     * Item type that onItemClick checks, together with the -1 identifier, to recognise the logout
     * entry.
     */
    static final int SECONDARY_ITEM = R.id.secondary_drawer_type;

    private final Context context;

    protected FragmentManager fragmentManager;
    protected Drawer drawer;

    public AbstractNavigator(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    // Instantiation methods that can be overridden
    public MetroFragment getInsuranceFragment() {
        return new InsuranceFragment();
    }

    public MetroFragment getBillingFragment() {
        return new BillingFragment();
    }

    public MetroFragment getTripsFragment() {
        return new DandelionTripsFragment();
    }

    public MetroFragment getCarHealthFragment() {
        return new CarHealthFragment();
    }

    // Can be overridden
    public MetroFragment getClaimsPayoutConfirmationFragment(PaymentV7.PaymentMethod payoutOption) {
        return new ClaimsPayoutConfirmationFragmentBuilder(payoutOption).build();
    }

    /**
     * Overview is shown first without a back-stack entry, then insurance with one, so Back from
     * insurance returns to overview. The details activity then opens on top and receives the claim
     * as Gson JSON under this exact extra key.
     */
    public void deepLinkToClaimFragment(ClaimsManagementClaimV7 claim, boolean includeOverview) {
        if (includeOverview) {
            showFragment(getOverviewFragment(), false);
        }
        showFragment(getInsuranceFragment(), true);
        Intent intent = new Intent(context, ClaimDetailsActivity.class)
                .putExtra("com.melmeto.ui.activity.ClaimDetailsActivity.EXTRA_CLAIM", MetroGson.getGson().toJson(claim));
        context.startActivity(intent);
    }

    // Used to show fragments without delay
    public void showFragment(MetroFragment fragment, boolean addToBackStack) {
        showFragment(fragment, addToBackStack, 0L, false);
    }

    // Can be overridden
    public void showFragment(MetroFragment fragment, boolean addToBackStack, boolean withSlideUpAnimation) {
        showFragment(fragment, addToBackStack, 0L, withSlideUpAnimation);
    }

    // Used to show a fragment with a certain delay.
    public void showFragment(MetroFragment fragment, boolean addToBackStack, long delayInMs, boolean withSlideUpAnimation) {
        // A null fragment, or one whose tag matches the current content, changes nothing, not even
        // the drawer lock.
        if (isValidFragmentForTransaction(fragment)) {
            if (drawer != null) {
                // Keep the drawer locked until the transaction is committed
                drawer.getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            if (delayInMs == 0) {
                doFragmentTransaction(fragment, addToBackStack, withSlideUpAnimation);
            } else {
                // Runs on the main thread; the drawer stays locked closed until the posted
                // transaction runs.
                new Handler(Looper.getMainLooper()).postDelayed(() ->
                                doFragmentTransaction(fragment, addToBackStack, withSlideUpAnimation),
                        delayInMs);
            }
        }
    }

    public void showFragment(MetroFragment fragment, boolean addToBackStack, long delayInMs) {
        showFragment(fragment, addToBackStack, delayInMs, false);
    }

    /*
     Convenience method to perform a fragment transaction
     */
    protected final void doFragmentTransaction(MetroFragment fragment, boolean addToBackStack, boolean withSlideUpAnimation) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        if (withSlideUpAnimation) {
            // Enter, exit, pop-enter and pop-exit, so popping the back stack slides the fragment
            // back down.
            transaction.setCustomAnimations(R.anim.slide_up,
                    android.R.anim.fade_out,
                    android.R.anim.fade_in,
                    R.anim.slide_down);
        } else {
            // Only enter and exit are set, so popping this entry uses no custom animation.
            transaction.setCustomAnimations(
                    android.R.anim.fade_in,
                    android.R.anim.fade_out);
        }

        // The tag is what isValidFragmentForTransaction compares to reject a repeat of the current
        // fragment.
        transaction.replace(R.id.fragment_content,
                fragment, fragment.getMetroTag());
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }

        // Only commit while the hosting activity is still alive
        if (context instanceof Activity && !((Activity) context).isDestroyed())
            transaction.commitAllowingStateLoss();

        // The login screen leaves the drawer locked closed.
        if (fragment instanceof LoginFragmentRetained) {
            Timber.d("Keep me locked");
        } else if (drawer != null) {
            drawer.getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    // Validates whether the fragment can be switched in or not
    protected final boolean isValidFragmentForTransaction(MetroFragment fragment) {
        if (fragment == null) {
            // If the fragment to be added is null, ignore
            return false;
        }

        Fragment currentFragment = getCurrentContentFragment();
        // Any fragment is valid when there is no content fragment yet
        return currentFragment == null
                // We make sure that the tags dont match. If the tags match, that means we might be trying to
                // add the same fragment, so we don't want to add it again
                || !fragment.getMetroTag().equals(((MetroFragment) currentFragment).getMetroTag());
    }

    // Returns null if there is no usable fragment manager or no content fragment yet
    protected final Fragment getCurrentContentFragment() {
        Fragment currentFragment = null;

        if (fragmentManager != null && !fragmentManager.isDestroyed()) {
            // Flushes queued transactions so the fragment found reflects the latest commit;
            // FragmentManager requires this on the main thread.
            fragmentManager.executePendingTransactions();
            currentFragment = fragmentManager.findFragmentById(R.id.fragment_content);
        }

        return currentFragment;
    }

    // Opens the external mail client
    protected void launchFeedbackEmail() {
        String title = String.format("Feedback for the Android app version %s", "2.15.0");
        String content = String.format("Thanks for letting us know how the app can be improved. Write your feedback below:\n\n\n-----\nDevice: %s %s\nOS: %s\nApp: %s (%s)",
                Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE,
                "2.15.0", String.valueOf(18021500));
        // The recipient comes from a string resource; the version text in the subject and body is
        // a fixed literal.
        EmailUtil.sendEmail(context, context.getResources().getString(R.string.app_feedback_email), title, content);
    }

    public Drawer getDrawer() {
        return drawer;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    // Methods that need to be overridden
    public abstract Drawer buildDrawer(Activity activity, Toolbar toolbar);

    public abstract Drawer updateDrawer(Activity activity);

    public abstract MetroFragment getOverviewFragment();

    @Override
    public abstract boolean onItemClick(View view, int position, IDrawerItem drawerItem);

    public abstract void showLogoutFragment();
}
