/*
 * Emits a null item on the caller's subject when close is tapped; the item serves only as a
 * signal.
 */
package com.melmeto.ui.model.item;

import rx.subjects.PublishSubject;

public class ClaimsPayoutFindBankInfoFragmentModel {

    private PublishSubject bankInfoPublishSubject;

    public ClaimsPayoutFindBankInfoFragmentModel(PublishSubject bankInfoPublishSubject) {
        this.bankInfoPublishSubject = bankInfoPublishSubject;
    }

    public void onCloseButtonClick() {
        bankInfoPublishSubject.onNext(null);
    }

}
