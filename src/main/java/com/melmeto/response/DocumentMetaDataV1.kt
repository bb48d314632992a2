/*
 * Every field here is nullable with a null default, so an instance can be built with no arguments;
 * the date uses Joda-Time's LocalDate.
 */
package com.melmeto.response

import org.joda.time.LocalDate

data class DocumentMetaDataV1(
  val amount: String? = null,
  val date: LocalDate? = null,
  val description: String? = null,
  val payout: PaymentDetailsV1? = null,
  val reimbursements: List<ReimbursementV1>? = null,
  val reportName: String? = null,
  val vehicleIncidentId: String? = null,
  val vendorName: String? = null
)
