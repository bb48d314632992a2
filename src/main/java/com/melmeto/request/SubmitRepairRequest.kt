/*
 * Carries the insured contact, chosen shop and optional drop-off time for a repair submission.
 */
package com.melmeto.request

import com.melmeto.response.RepairInsuredContact
import org.joda.time.DateTime

data class SubmitRepairRequest(
        val insuredContact: RepairInsuredContact,
        val shopId: String,
        val dropOffTime: DateTime? = null
)
