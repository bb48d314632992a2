/*
 * Hosts the card payment and card editing screens in one fragment container, and the intent extra
 * it was started with picks the first one. A bill amount opens the payment fragment, while the
 * edit-card extra opens the card edit fragment. Fragments then call back through
 * BillingDetailsCallback to open card editing, show the completion screen after the back stack is
 * cleared, pop, or finish. Every switch goes through showFragment, which replaces the content
 * fragment unless a fragment of the same class is already showing.
 */
package com.melmeto.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;

import butterknife.InjectView;

import com.melmeto.R;
import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.base.MetroFragment;
import com.melmeto.callback.BillingDetailsCallback;
import com.melmeto.callback.PresenterCallback;
import com.melmeto.dagger.module.BillPaymentModule;
import com.melmeto.response.StatementsResponse;
import com.melmeto.ui.fragment.BillingPaymentCompleteFragmentBuilder;
import com.melmeto.ui.fragment.BillingPaymentFragmentBuilder;
import com.melmeto.ui.fragment.CreditCardEditDetailsFragment;
import com.melmeto.widget.MetroToolbar;

import javax.inject.Inject;

import timber.log.Timber;

public class CreditCardAndPaymentActivity extends ButteredFragmentActivity implements PresenterCallback, BillingDetailsCallback {
    public static final String EXTRA_KEY_BILL_AMOUNT = "com.melmeto.extras.EXTRA_KEY_BILL_AMOUNT";
    public static final String EXTRA_KEY_EDIT_CARD = "com.melmeto.extras.EXTRA_KEY_EDIT_CARD";

    @InjectView(R.id.toolbar) MetroToolbar toolbar;
    @Inject FragmentManager fragmentManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fragment_slate_toolbar);

        // The graph is extended with BillPaymentModule, which is given this activity, and injected
        // before any fragment work so that fragmentManager is ready for showFragment.
        getActivityGraph().plus(new BillPaymentModule(this)).inject(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.slate_dark));
        }

        // If both extras are present the bill amount wins; with neither, no fragment is shown.
        if (getIntent().hasExtra(EXTRA_KEY_BILL_AMOUNT)) {
            String amountDue = getIntent().getStringExtra(EXTRA_KEY_BILL_AMOUNT);
            showFragment(new BillingPaymentFragmentBuilder(amountDue).build(), false);
        } else if (getIntent().hasExtra(EXTRA_KEY_EDIT_CARD)) {
            showFragment(new CreditCardEditDetailsFragment(), false);
        }
    }

    @Override
    public void onAuthenticationError() {

    }

    @Override
    public void onPresentationComplete(int viewId) {

    }

    @Override
    public void onPresentationComplete(int viewId, Object data) {

    }

    @Override
    public void onShowBillingPayment(StatementsResponse.Statement statement) {
        //no-op
    }

    @Override
    public void onShowBillingPaymentComplete(String last4creditCardNumber, String amountPaid) {
        try {
            // Popping with a null name and POP_BACK_STACK_INCLUSIVE clears every back-stack entry,
            // so the completion screen replaces the payment flow rather than stacking on it. An
            // IllegalStateException from the pop is logged, and the completion fragment is still
            // shown.
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } catch (IllegalStateException e) {
            Timber.e(e, "Ignoring exception when popping backstack");
        }

        showFragment(BillingPaymentCompleteFragmentBuilder
                .newBillingPaymentCompleteFragment(last4creditCardNumber, amountPaid), false);
    }

    @Override
    public void onShowCreditCardDetails() {
        // Card editing is added to the back stack, so Back returns to the fragment that was
        // showing before it.
        showFragment(new CreditCardEditDetailsFragment(), true);
    }

    @Override
    public void onPopBackStack() {
        onBackPressed();
    }

    @Override
    public void onFinishActivity() {
        finish();
    }

    @Override
    public void onLogoutReceived() {
        onFinishActivity();
    }

    /**
     * Fragments are tagged with their own getMetroTag. commitAllowingStateLoss lets a callback
     * arriving after the activity has saved its state still commit instead of throwing.
     */
    private void showFragment(MetroFragment fragment, boolean addToBackStack) {
        if (isValidFragmentForTransaction(fragment)) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
            fragmentTransaction.replace(R.id.fragment_content, fragment, fragment.getMetroTag());
            if (addToBackStack) {
                fragmentTransaction.addToBackStack(null);
            }
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    private boolean isValidFragmentForTransaction(MetroFragment fragment) {
        boolean valid = true;
        if (fragment == null) {
            valid = false;
        }

        // With no current fragment the request is accepted. If one is showing, a request for the
        // same class is rejected: for example, asking for CreditCardEditDetailsFragment while one
        // is on screen does nothing.
        if (getCurrentContentFragment() == null) {  // first time fragment
            valid = true;
        } else if (getCurrentContentFragment().getClass().equals(fragment.getClass())) {
            // it's the same, a recreation
            valid = false;
        }
        return valid;
    }

    protected Fragment getCurrentContentFragment() {
        if (fragmentManager != null && !fragmentManager.isDestroyed()) {
            // Pending transactions are run first, so that a replace still queued from an earlier
            // commit counts as the current fragment; a null or destroyed manager yields null.
            fragmentManager.executePendingTransactions();
            return fragmentManager.findFragmentById(R.id.fragment_content);
        }
        return null;
    }
}
