/*
 * Groups a disclaimer's title, body, acceptance text and state as strings.
 */
package com.melmeto.response

data class RepairShopDisclaimer (
    val acceptance: String,
    val body: String,
    val state: String,
    val title: String
)
