/*
 * One payment whose fields are all nullable and default to null; the date uses Joda's LocalDate.
 */
package com.melmeto.response

import org.joda.time.LocalDate

data class Payment(

    val amount: String? = null,
    val appliedDeductible: String? = null,
    val grossAmount: String? = null,
    val id: String? = null,
    val paymentDate: LocalDate? = null,
    val paymentMethod: PaymentMethod? = null,
    val paymentType: String? = null,
    val status: String? = null
) {
    /**
     * EFT's value is "Direct Deposit" rather than its name, while CHECK's value matches.
     */
    enum class PaymentMethod(val value: String) {

        EFT("Direct Deposit"),
        CHECK("CHECK")
    }
}
