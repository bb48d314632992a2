/*
 * Wraps one claim and a Context to turn claim data into display text for a claim list row: a claim
 * number, a submitted date in the device's time zone, and a status label. Instances come only from
 * the static from factory, since the constructor is private, and each formatter reads the claim
 * again on every call.
 */
package com.melmeto.ui.model.claim;

import android.content.Context;

import com.melmeto.R;
import com.melmeto.response.ClaimsManagementClaimV7;
import com.melmeto.response.ExposureV7;
import com.melmeto.response.PaymentV7;

import org.joda.time.DateTimeZone;

public class ClaimItemViewModel {

    private Context context;

    public final ClaimsManagementClaimV7 claim;

    private ClaimItemViewModel(ClaimsManagementClaimV7 claim, Context context) {
        this.claim = claim;
        this.context = context;
    }

    public String formatClaimNumber() {
        return context.getString(R.string.claim_number_format, claim.getClaimId());
    }

    public String formatSubmittedDate() {
        return context.getString(
                R.string.claim_item_submitted_format,
                claim.getClaimSubmittedDateTime()
                        .withZone(DateTimeZone.getDefault())
                        .toString("MM/dd/yyyy 'at' h:mm aa")
        );
    }

    public String getStatusText() {
        // Action required replaces the claim's own status only while the claim is open and at
        // least one condition holds: payment info is needed, an exposure needs photos, or a rental
        // or repair is available. A closed claim shows its status value.
        boolean actionRequired = (claim.hasPaymentStatus(PaymentV7.Status.NeedPaymentInfo)
                || claim.hasExposureWithDetailedStatus(ExposureV7.DetailedStatus.PhotosRequired)
                || claim.anyExposure(exposure -> exposure.getRentalAvailable())
                || claim.anyExposure(exposure -> exposure.getRepairAvailable()))
                && claim.isOpen();
        return actionRequired ? context.getString(R.string.action_required)
                : claim.getClaimStatus().getValue();
    }

    public static ClaimItemViewModel from(ClaimsManagementClaimV7 claim, Context context) {
        return new ClaimItemViewModel(claim, context);
    }
}
