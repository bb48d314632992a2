/*
 * Payment update request naming the chosen method, with check or EFT details optional.
 */
package com.melmeto.response

data class UpdatePaymentDetailsRequest(
        val selectedPaymentMethod: SelectedPaymentMethod,
        val checkDetails: CheckDetailsForUpdatePaymentDetailsRequest? = null,
        val eftDetails: EftDetailsForUpdatePaymentDetailsRequest? = null
) {
    /**
     * Each constant stores its label string in a value typed Any.
     */
    enum class SelectedPaymentMethod(val value: Any) {
        EFT("EFT"),
        Check("Check")
    }
}
