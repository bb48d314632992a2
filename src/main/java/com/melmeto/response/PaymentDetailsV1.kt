/*
 * Pairs a required payment method with optional check or EFT details, which nothing here ties to
 * the chosen method.
 */
package com.melmeto.response

data class PaymentDetailsV1(
    val selectedPaymentMethod: SelectedPaymentMethod,
    val checkDetails: CheckDetailsForUploadDocumentRequestV1? = null,
    val eftDetails: EftDetailsForUploadDocumentRequestV1? = null
) {

    enum class SelectedPaymentMethod(val value: String) {
        EFT("EFT"),
        Check("Check"),
    }
}
