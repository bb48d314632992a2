/*
 * Confirmation screen model shown after a payout method is chosen: it picks the subtitle for check
 * or direct deposit and, on close, logs an event and emits on a subject supplied by the caller.
 */
package com.melmeto.ui.model.item;

import android.support.annotation.StringRes;

import com.melmeto.R;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.response.PaymentV7;

import rx.subjects.PublishSubject;

public class ClaimsPayoutConfirmationFragmentModel {

    @StringRes
    public int payoutConfirmationSubtitle;

    private PublishSubject claimPayoutConfirmationPublishSubject;

    public ClaimsPayoutConfirmationFragmentModel(PaymentV7.PaymentMethod payoutOption, PublishSubject claimPayoutConfirmationPublishSubject) {
        setSubtitleString(payoutOption);
        this.claimPayoutConfirmationPublishSubject = claimPayoutConfirmationPublishSubject;
    }

    private void setSubtitleString(PaymentV7.PaymentMethod payoutOption) {
        // Only CHECK and EFT are accepted; any other method makes the constructor throw
        // IllegalArgumentException, and a null payoutOption throws NullPointerException at the
        // switch.
        switch (payoutOption) {
            case CHECK:
                payoutConfirmationSubtitle = R.string.payout_check_confirmation_subtitle;
                break;
            case EFT:
                payoutConfirmationSubtitle = R.string.payout_direct_deposit_confirmation_subtitle;
                break;
            default:
                throw new IllegalArgumentException("Invalid PayoutOption");
        }
    }

    public void onCloseButtonClick() {
        AnalyticsTracker.logEvent("claims_payment_info_collection",
                "tap_payment_info_collection_close");
        // The emitted null carries no data and acts only as a close signal to subscribers.
        claimPayoutConfirmationPublishSubject.onNext(null);
    }

}
