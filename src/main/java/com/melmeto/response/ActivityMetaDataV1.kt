/*
 * Carries optional details for an activity, with every field defaulting to null and amounts held
 * as strings rather than numbers.
 */
package com.melmeto.response

import org.joda.time.LocalDate

data class ActivityMetaDataV1(
    val amount: String? = null,
    val date: LocalDate? = null,
    val description: String? = null,
    val reimbursedAmount: String? = null,
    val reportName: String? = null,
    val vehicleIncidentId: String? = null,
    val vendorName: String? = null
)
