/*
 * Describes one payment where only status is required, every other field may be null, and the date
 * is a Joda-Time LocalDate.
 */
package com.melmeto.response

import org.joda.time.LocalDate

data class PaymentV7(
    val status: Status,
    val amount: String? = null,
    val appliedDeductible: String? = null,
    val grossAmount: String? = null,
    val id: String? = null,
    val paymentDate: LocalDate? = null,
    val paymentMethod: PaymentMethod? = null,
    val paymentType: String? = null
) {
    enum class PaymentMethod(val value: String) {
        EFT("EFT"),
        CHECK("CHECK"),
    }

    /**
     * The constants' ordinal() and compareTo follow this declaration order, though nothing here
     * enforces moving between them.
     */
    enum class Status(val value: String) {
        NeedPaymentInfo("NeedPaymentInfo"),
        PaymentInfoSent("PaymentInfoSent"),
        PaymentInProgress("PaymentInProgress"),
        PaymentIssued("PaymentIssued"),
        PaymentComplete("PaymentComplete")
    }
}
