/*
 * Pairs an optional amount with an optional payment id, both plain strings.
 */
package com.melmeto.response

data class ReimbursementV1(
    val amount: String? = null,
    val paymentId: String? = null
)
