/*
 * Models a claim response in which every field defaults to null, so partially filled payloads
 * still construct. Derived flags and the first incident are computed once, on first access, by
 * lazy delegates. Each delegate field is marked transient, so field-based serializers that skip
 * transient fields leave it out. The query helpers scan the exposures and their payments, and a
 * null exposures list counts as no match.
 */
package com.melmeto.response

import org.joda.time.DateTime

data class ClaimsManagementClaimV7 ( 
    val accidentDateTime : DateTime? = null,
    val adjuster : ClaimsManagementClaimAdjuster? = null,
    val claimAmount : String? = null,
    val claimClosedDateTime : DateTime? = null,
    val claimId : String? = null,
    val claimStatus : ClaimStatus? = null,
    val claimSubmittedDateTime : DateTime? = null,
    val claimType : String? = null,
    val detailedStatus : DetailedStatus? = null,
    val expedited : Boolean? = null,
    val exposures : List<ExposureV7>? = null,
    val guid : String? = null,
    val incidents : List<VehicleIncidentV7>? = null,
    val medicalPayout : String? = null,
    val policyNumber : String? = null,
    val rentalCoverage : Coverage? = null,
    val resumable : Boolean? = null,
    val vehiclePayout : String? = null,
) {
    @delegate:Transient
    val isOpen by lazy {
        // A null claimStatus gives false.
        claimStatus == ClaimStatus.Open
    }

    @delegate:Transient
    val isValid by lazy {
        // Any status other than these two, including null, gives false.
        claimStatus == ClaimStatus.Open || claimStatus == ClaimStatus.Closed
    }

    @delegate:Transient
    val incident by lazy {
        // Null when incidents is null or empty.
        incidents?.firstOrNull()
    }

    fun hasExposureWithDetailedStatus(vararg detailedStatuses : ExposureV7.DetailedStatus) : Boolean {
        // A null exposures list or no arguments gives false.
        return exposures?.any { it.detailedStatus in detailedStatuses } ?: false
    }

    fun hasPaymentStatus(vararg paymentStatuses : PaymentV7.Status) : Boolean {
        // Exposures whose payments list is null add no statuses. The result is true only if some
        // payment status equals one of the arguments.
        return exposures
            ?.flatMap { it.payments.orEmpty() }
            ?.map { it.status }
            ?.intersect(paymentStatuses.toList())
            ?.isNotEmpty()
            ?: false
    }

    /**
     * Searches exposures in list order. If two payments share an id, the earlier one is returned.
     */
    fun paymentById(id : String) : PaymentV7? {
        return exposures
            ?.flatMap { it.payments.orEmpty() }
            ?.firstOrNull { it.id == id }
    }

    fun anyExposure(predicate: (ExposureV7) -> Boolean): Boolean {
        return exposures?.any(predicate) ?: false
    }

    fun findExposure(predicate: (ExposureV7) -> Boolean): ExposureV7? {
        return exposures?.firstOrNull(predicate)
    }

    enum class ClaimStatus(val value: String) {
        Open("Open"),
        Closed("Closed")
    }

    enum class DetailedStatus(val value: String) {
        Created("Created"),
        SegmentationDecision("SegmentationDecision"),
        AssignmentCreated("AssignmentCreated"),
        PhotosRequired("PhotosRequired"),
        PhotosComplete("PhotosComplete"),
        NeedPaymentInfo("NeedPaymentInfo"),
        PaymentInfoSent("PaymentInfoSent"),
        PaymentInProgress("PaymentInProgress"),
        PaymentIssued("PaymentIssued"),
        PaymentComplete("PaymentComplete"),
        Closed("Closed")
    }
}
