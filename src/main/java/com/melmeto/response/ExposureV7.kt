/*
 * Models one exposure within a claim response, with adjuster, coverage, type and the eftAllowed
 * and rentalAvailable flags required and every other field nullable, defaulting to null so it can
 * be omitted. Nested enums fix the allowed detailed-status, repair-status and exposure-type
 * values, and each constant carries its text in value. The repairAvailable flag is worked out from
 * repairStatus on each read and is never stored.
 */
package com.melmeto.response

data class ExposureV7(
    val adjuster: ClaimsManagementClaimAdjuster,
    val coverage: Coverage,
    val eftAllowed: Boolean,
    val type: Type,
    val detailedStatus: DetailedStatus? = null,
    val documentUploads: List<DocumentUploadV7>? = null,
    val id: String? = null,
    val lienholder: LienholderV7? = null,
    val payments: List<PaymentV7>? = null,
    val policyDeductible: String? = null,
    val rental: RentalV7? = null,
    val rentalAvailable: Boolean,
    val rentalLimits: RentalLimitsV7? = null,
    val repair: RepairV7? = null,
    val repairStatus: RepairStatus? = null,
    val status: String? = null,
) {
    @Deprecated(
        message = "For backward compatibility only. Use enum comparison instead.",
        level = DeprecationLevel.WARNING,
        replaceWith = ReplaceWith(
            "repairStatus == RepairStatus.Available",
            "com.melmeto.response.ExposureV7.RepairStatus"
        )
    )
    /**
     * Not a constructor parameter, so it takes no part in equals, hashCode, toString or copy; a
     * null repairStatus gives false, as does any other status such as TotalLoss.
     */
    val repairAvailable: Boolean
        get() = repairStatus == RepairStatus.Available

    /**
     * In this enum and the two below, each constant's value string equals its own name.
     */
    enum class DetailedStatus(val value: String) {
        NoStatusAvailable("NoStatusAvailable"),
        Created("Created"),
        AssignedToAva("AssignedToAva"),
        AssignmentCreated("AssignmentCreated"),
        PhotosRequired("PhotosRequired"),
        PhotosComplete("PhotosComplete"),
        NeedPaymentInfo("NeedPaymentInfo"),
        PaymentInfoSent("PaymentInfoSent"),
        PaymentInProgress("PaymentInProgress"),
        PaymentIssued("PaymentIssued"),
        PaymentComplete("PaymentComplete"),
        Completed("Completed"),
        Closed("Closed"),
    }

    enum class RepairStatus(val value: String) {
        Available("Available"),
        Unavailable("Unavailable"),
        NoPlansToRepair("NoPlansToRepair"),
        OptedOut("OptedOut"),
        TotalLoss("TotalLoss"),
    }

    enum class Type(val value: String) {
        medical("medical"),
        vehicle("vehicle"),
        other("other"),
    }
}
