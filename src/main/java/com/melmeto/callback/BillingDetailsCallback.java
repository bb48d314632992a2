/*
 * Hooks an implementer provides to show card details, a statement's payment or payment completion,
 * or to go back or finish.
 */
package com.melmeto.callback;

import com.melmeto.response.StatementsResponse;

public interface BillingDetailsCallback {
    void onShowCreditCardDetails();
    void onPopBackStack();
    void onFinishActivity();
    void onShowBillingPayment(StatementsResponse.Statement statement);
    void onShowBillingPaymentComplete(String header, String subtext);
}
