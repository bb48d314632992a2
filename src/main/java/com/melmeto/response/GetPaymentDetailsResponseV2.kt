/*
 * Payment-detail response that extends JsonBodyWithStatus: three required string amounts, with
 * check, EFT, lienholder, portal and method fields defaulting to null.
 */
package com.melmeto.response

data class GetPaymentDetailsResponseV2(

    val amount: String,
    val appliedDeductible: String,
    val grossAmount: String,
    val checkDetails: CheckDetailsForGetPaymentDetailsResponseV2? = null,
    val eftDetails: EftDetailsForGetPaymentDetailsResponseV2? = null,
    val lienholder: Lienholder? = null,
    val paymentPortalAccessible: Boolean? = null,
    val selectedPaymentMethod: SelectedPaymentMethod? = null

) : JsonBodyWithStatus() {

    /**
     * Each constant carries a value string that matches its own name.
     */
    enum class SelectedPaymentMethod(val value: String) {

        EFT("EFT"),
        Check("Check")
    }
}
