/*
 * Overview card about claims. Its learn-more action shows the claims education dialog, stores the
 * card as dismissed in SharedPreferences, and hands itself to the dismissAction callback so the
 * owner can remove it. It always sorts at the CLAIMS_EDUCATION position.
 */
package com.melmeto.ui.model.item;

import android.content.SharedPreferences;
import android.support.v4.app.FragmentManager;

import com.melmeto.R;
import com.melmeto.databinding.BR;
import com.melmeto.ui.dialog.ClaimsEducationTakeoverDialogFragment;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import rx.functions.Action1;

public class ClaimsEducationOverviewCardModel implements OverviewCardItemViewModel {

    /**
     * learnMore stores true under this key; changing the key's value would lose dismissals stored
     * earlier.
     */
    public static final String PREFS_KEY_CLAIMS_OVERVIEW_DISMISSED =
            "com.melmeto.ui.model.item.PREFS_KEY_CLAIM_OVERVIEW_DISMISSED";

    private final Action1<OverviewCardItemViewModel> dismissAction;

    private final SharedPreferences preferences;

    private final FragmentManager fragmentManager;

    public ClaimsEducationOverviewCardModel(Action1<OverviewCardItemViewModel> dismissAction,
                                            SharedPreferences preferences,
                                            FragmentManager fragmentManager
    ) {
        this.dismissAction = dismissAction;
        this.preferences = preferences;
        this.fragmentManager = fragmentManager;
    }

    public void learnMore() {
        new ClaimsEducationTakeoverDialogFragment()
                .show(fragmentManager, ClaimsEducationTakeoverDialogFragment.class.getSimpleName());
        // apply queues the write without waiting for disk, so dismissing the card is not held up
        // by storage.
        preferences.edit().putBoolean(PREFS_KEY_CLAIMS_OVERVIEW_DISMISSED, true).apply();
        dismissAction.call(this);
    }

    @Override
    public void onItemBind(ItemBinding ib) {
        ib.set(BR.viewModel, R.layout.claims_education_overview_card);
    }

    @Override
    public int position() {
        return OverviewCardPosition.CLAIMS_EDUCATION.ordinal();
    }
}
