/*
 * Nullable bank-account fields for updating payment details; each defaults to null, so any subset
 * may be set.
 */
package com.melmeto.response

data class EftDetailsForUpdatePaymentDetailsRequest(
    val accountNumber: String? = null,

    val accountType: AccountType? = null,

    val routingNumber: String? = null
) {

    enum class AccountType(val value: Any) {
        CHECKING("CHECKING"),
        SAVINGS("SAVINGS")
    }
}
