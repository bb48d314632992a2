/*
 * Turns one claim exposure's rental record into display strings and visibility flags for a
 * claim-details rental section, and handles taps on that section. The properties are computed once
 * at construction, while the functions read the rental again on each call. Calendar taps start the
 * system insert-event screen directly through the context. The rental call-to-action instead emits
 * its Intent on the publish subject, leaving a subscriber to start it.
 */
package com.melmeto.ui.model

import android.content.Context
import android.content.Intent
import android.provider.CalendarContract

import com.melmeto.R
import com.melmeto.lib.service.AnalyticsTracker
import com.melmeto.response.ClaimsManagementClaimV7
import com.melmeto.response.ExposureV7
import com.melmeto.response.RentalV7
import com.melmeto.ui.activity.RentalSearchActivity
import com.melmeto.util.DateUtils
import com.melmeto.util.MetroGson
import com.melmeto.util.MetroPhoneTextWatcher
import com.melmeto.util.isNull
import com.melmeto.util.toDeviceTimeZone

import org.joda.time.LocalTime

import rx.subjects.PublishSubject

class ClaimDetailsVehicleRentalViewModel(
    private val context: Context,
    private val claim: ClaimsManagementClaimV7,
    private val exposure: ExposureV7,
    private val navigationPublishSubject: PublishSubject<Intent>) {
    val rental = exposure.rental
    /**
     * The section shows when any one of the four checks holds. Those functions read rental, so
     * rental must stay declared above this line; if the order were swapped, they would see null
     * during construction.
     */
    val isRentalSectionAvailable = hasRentalShopInfo() || hasPickUp() || hasDropOff() || needsRentalCta()
    val rentalHeader = context.getString(R.string.rental_header)
    val selectRental = context.getString(R.string.select_rental_car)
    /**
     * With status Scheduled and a confirmation number, the result is the confirmation format
     * filled with the scheduled text and that number. Without a number, it is just the status
     * text, and without a rental it is the empty string. RentalStarted and RentalPickedUp share
     * the same started text.
     */
    val rentalStatus =
        rental?.run {
            val statusString = when (status) {
                RentalV7.Status.Requested -> context.getString(R.string.rental_status_string_requested)
                RentalV7.Status.Scheduled -> context.getString(R.string.rental_status_string_scheduled)
                RentalV7.Status.RentalStarted -> context.getString(R.string.rental_status_string_started)
                RentalV7.Status.Closed -> context.getString(R.string.rental_status_string_returned)
                RentalV7.Status.RentalPickedUp -> context.getString(R.string.rental_status_string_started)
                RentalV7.Status.Cancelled -> context.getString(R.string.rental_status_string_cancelled)
            }
            confirmationNumber?.let {
                context.getString(R.string.status_with_confirmation_format, statusString, confirmationNumber)
            } ?: statusString
        } ?: ""
    val pickUpLabel = context.getString(R.string.rental_pickup_date)
    val dropOffLabel = context.getString(R.string.rental_dropoff_date)

    fun rentalShopName(): String? {
        return rental?.companyName
    }

    /**
     * Each location part goes into the address format separately, and trim drops whitespace left
     * at either end.
     */
    fun rentalShopAddress(): String {
        return context.getString(R.string.vehicle_details_address_format,
            rental?.location?.addressLine1,
            rental?.location?.city,
            rental?.location?.state,
            rental?.location?.postalCode).trim()
    }

    /**
     * Returns null when there is no rental, contact or phone number; otherwise it returns the
     * formatted number.
     */
    fun rentalShopPhone(): String? {
        return rental?.contact?.phoneNumber?.let {
            MetroPhoneTextWatcher.formatPhoneNumber(it)
        }
    }

    /**
     * Shifts the start time into the device time zone before formatting. It yields null when there
     * is no rental, no start time, or the conversion gives null.
     */
    fun pickUpDateString(): String? {
        return rental?.rentalStartTime?.run {
            toDeviceTimeZone()?.toString(DateUtils.FULL_MONTH_DATE_COMMA_YEAR)
        }
    }

    fun dropOffDateString(): String? {
        return rental?.rentalEndTime?.run {
            toDeviceTimeZone()?.toString(DateUtils.FULL_MONTH_DATE_COMMA_YEAR)
        }
    }

    fun hasPickUp(): Boolean {
        return rental?.rentalStartTime != null
    }

    fun hasDropOff(): Boolean {
        return rental?.rentalEndTime != null
    }

    /**
     * All five values must be non-empty. The variable named phone holds companyName, so the shop
     * name is what is required here, not a phone number.
     */
    fun hasRentalShopInfo(): Boolean {
        val address = rental?.location?.addressLine1
        val state = rental?.location?.state
        val city = rental?.location?.city
        val zip = rental?.location?.postalCode
        val phone = rental?.companyName
        return !address.isNullOrEmpty() && !state.isNullOrEmpty() && !city.isNullOrEmpty() && !zip.isNullOrEmpty() && !phone.isNullOrEmpty()
    }

    /**
     * The call-to-action is offered only when the exposure allows a rental, none exists yet and
     * the claim is open.
     */
    fun needsRentalCta(): Boolean {
        return exposure.rentalAvailable && rental.isNull() && claim.isOpen
    }

    fun onPickupCalendarClicked() {
        rental?.rentalStartTime?.run {
            // Pins the event to noon local time on the pickup day, for one hour. For example, a
            // 9:30 start becomes a 12:00–13:00 event on the same date.
            val dateTime = toDeviceTimeZone()?.withTime(LocalTime(12, 0))
            dateTime?.let {
                context.startActivity(
                    Intent(Intent.ACTION_INSERT)
                    .setData(CalendarContract.Events.CONTENT_URI)
                    .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, dateTime.millis)
                    .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, dateTime.plusHours(1)?.millis)
                    .putExtra(CalendarContract.Events.TITLE, context.getString(R.string.rental_pick_up_event_title))
                    .putExtra(CalendarContract.Events.EVENT_LOCATION, rental?.companyName)
                    .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY))
            }
        }
    }

    /**
     * Mirrors the pickup handler, but uses the end time and the return event title.
     */
    fun onReturnCalendarClicked() {
        rental?.rentalEndTime?.run {
            val dateTime = toDeviceTimeZone()?.withTime(LocalTime(12, 0))
            dateTime?.let {
                context.startActivity(
                    Intent(Intent.ACTION_INSERT)
                    .setData(CalendarContract.Events.CONTENT_URI)
                    .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, dateTime.millis)
                    .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, dateTime.plusHours(1)?.millis)
                    .putExtra(CalendarContract.Events.TITLE, context.getString(R.string.rental_return_event_title))
                    .putExtra(CalendarContract.Events.EVENT_LOCATION, rental?.companyName)
                    .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY))
            }
        }
    }

    /**
     * Logs the tap tagged with the claim id, then puts the whole claim as JSON into an extra for
     * the search screen. Nothing navigates unless something subscribes to the subject.
     */
    fun onRentalCtaClicked() {
        AnalyticsTracker.logEventWithLabel("claims_detail_screen", "tap_claim_rental_start", claim.claimId)
        navigationPublishSubject.onNext(
            Intent(context, RentalSearchActivity::class.java)
                .putExtra("com.melmeto.extras.EXTRA_SERIALIZED_CLAIM", MetroGson.getGson().toJson(claim))
        )
    }
}
