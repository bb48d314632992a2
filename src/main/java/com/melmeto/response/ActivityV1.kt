/*
 * Describes one activity on a claim exposure as an immutable value. It has seven required fields,
 * including a Joda DateTime and two nested enums, plus three nullable extras that default to null,
 * one of them an ActivityMetaDataV1. Every enum constant stores a value string spelled the same as
 * its name.
 */
package com.melmeto.response

import org.joda.time.DateTime

/**
 * Required fields come first and have no defaults, so a caller can build an activity by position
 * and leave documentUploadId, metaData and status out; generated equality compares all ten fields.
 */
data class ActivityV1(
    val activityDateTime: DateTime,
    val category: Category,
    val claimNumber: String,
    val description: String,
    val exposureId: String,
    val title: String,
    val type: Type,
    val documentUploadId: String? = null,
    val metaData: ActivityMetaDataV1? = null,
    val status: Status? = null
) {
    enum class Category(val value: String) {
        ava("ava"),
        document("document"),
        repair("repair"),
        rental("rental");

    }

    /**
     * The status property is nullable, so an activity may carry none of these states.
     */
    enum class Status(val value: String) {
        Submitted("Submitted"),
        Requested("Requested"),
        Processing("Processing"),
        NeedsInfo("NeedsInfo"),
        Denied("Denied"),
        Accepted("Accepted"),
        Reviewing("Reviewing"),
        Cancelled("Cancelled"),
        Scheduled("Scheduled"),
        RepairStarted("RepairStarted"),
        ReadyForPickup("ReadyForPickup"),
        Closed("Closed"),
        RentalStarted("RentalStarted"),
        RentalPickedUp("RentalPickedUp");

    }

    /**
     * Unlike Category and Status, value is declared as Any here, so reading it yields Any even
     * though each constant passes a String.
     */
    enum class Type(val value: Any) {
        repair("repair"),
        rental("rental"),
        ava_payout("ava_payout"),
        pip_application("pip_application"),
        pip_cover_letter("pip_cover_letter"),
        medical_authorization("medical_authorization"),
        wage_authorization("wage_authorization"),
        employment_and_school_records_authorization("employment_and_school_records_authorization"),
        medical_receipt("medical_receipt"),
        medical_invoice("medical_invoice"),
        medical_doctor_report("medical_doctor_report"),
        vehicle_receipt("vehicle_receipt"),
        vehicle_invoice("vehicle_invoice"),
        vehicle_damage_report("vehicle_damage_report"),
        vehicle_body_shop_estimate("vehicle_body_shop_estimate"),
        unknown("unknown");

    }
}
