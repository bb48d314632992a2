/*
 * Nullable bank-account fields for a document upload; its account-type enum offers only CHECKING.
 */
package com.melmeto.response

data class EftDetailsForUploadDocumentRequestV1(
    val accountNumber: String? = null,

    val accountType: AccountType? = null,

    val routingNumber: String? = null
) {

    enum class AccountType(val value: String) {
        CHECKING("CHECKING")
    }
}
