/*
 * Builds the overview card asking the user to add photos for one claim exposure. The constructor
 * formats the title, shows "learn more" only for claims that are not expedited, and logs a show
 * event. The add-photos tap opens the photo collection activity with the claim id, exposure id and
 * claim GUID as extras. The learn-more tap shows an education dialog through the stored
 * FragmentManager. position() ranks expedited and non-expedited claims in separate slots.
 */
package com.melmeto.ui.model.item;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;

import com.melmeto.R;
import com.melmeto.databinding.BR;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.response.ClaimsManagementClaimV7;
import com.melmeto.response.ExposureV7;
import com.melmeto.ui.activity.PhotoCollectionMainActivity;
import com.melmeto.ui.dialog.AvaEducationTakeoverDialogFragment;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PhotoCollectionOverviewCardModel
        implements OverviewCardItemViewModel {

    private final ClaimsManagementClaimV7 claim;
    private final ExposureV7 exposure;
    /**
     * The Context is kept for the card's lifetime because the tap handler starts an activity with
     * it.
     */
    private Context context;
    public String titleText;
    public boolean isLearnMoreVisible;
    /**
     * Used only to show the learn-more dialog, so it must still be valid when that tap arrives.
     */
    private FragmentManager fragmentManager;

    public PhotoCollectionOverviewCardModel(
            Context context,
            ClaimsManagementClaimV7 claim,
            ExposureV7 exposure, FragmentManager fragmentManager) {
        this.claim = claim;
        this.context = context;
        this.exposure = exposure;
        this.fragmentManager = fragmentManager;
        titleText = context.getString(R.string.claim_card_header_format, claim.getClaimId());
        // Expedited claims hide the learn-more link, for example getExpedited() true gives false.
        isLearnMoreVisible = !claim.getExpedited();
        AnalyticsTracker.logEventWithLabel("overview_screen", "overview_alerts_claim_photo_needed_show", claim.getClaimId());
    }

    public void onAddPhotosClicked() {
        AnalyticsTracker.logEventWithLabel("overview_screen", "tap_alerts_claim_photo_needed", claim.getClaimId());
        // The extra keys are literal strings, so the receiving activity must read exactly these
        // names.
        context.startActivity(new Intent(context, PhotoCollectionMainActivity.class)
                .putExtra("com.melmeto.ui.activity.PhotoCollectionMainActivity.EXTRA_CLAIM_ID", claim.getClaimId())
                .putExtra("com.melmeto.ui.activity.PhotoCollectionMainActivity.EXTRA_EXPOSURE_ID", exposure.getId())
                .putExtra("com.melmeto.ui.activity.PhotoCollectionMainActivity.EXTRA_CLAIM_GUID", claim.getGuid())
        );
    }

    public void onLearnMoreClicked() {
        AnalyticsTracker.logEventWithLabel("overview_screen", "tap_learn_more_about_ava", claim.getClaimId());
        // The tap is logged first, then the dialog is shown.
        AvaEducationTakeoverDialogFragment.show(fragmentManager);
    }

    @Override
    public int position() {
        // Each expedited state maps to its own photos-required slot, returned as the enum ordinal.
        return claim.getExpedited()
                ? OverviewCardPosition.EXPEDITED_CLAIM_PHOTOS_REQUIRED.ordinal()
                : OverviewCardPosition.NON_EXPEDITED_CLAIM_PHOTOS_REQUIRED.ordinal();
    }

    @Override
    public void onItemBind(ItemBinding itemBinding) {
        itemBinding.set(BR.viewModel, R.layout.photo_collection_overview_card);
    }
}
