/*
 * Nullable bank-account details for a payment-details response; every property defaults to null,
 * so any subset may be present.
 */
package com.melmeto.response

data class EftDetailsForGetPaymentDetailsResponseV2(
    val accountNumber: String? = null,

    val accountType: AccountType? = null,

    val allowed: Boolean? = null,

    val name: String? = null,

    val routingNumber: String? = null
) {

    enum class AccountType(val value: String) {
        CHECKING("CHECKING"),
        SAVINGS("SAVINGS")
    }
}
