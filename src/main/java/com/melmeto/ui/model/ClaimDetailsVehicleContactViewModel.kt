/*
 * Gives the claim details screen the vehicle adjuster's contact details. Each missing or empty
 * value becomes null so the caller can hide that field. A null adjuster makes every getter return
 * null and the section flag false.
 */
package com.melmeto.ui.model

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.melmeto.R
import com.melmeto.response.ClaimsManagementClaimAdjuster
import com.melmeto.util.MetroPhoneTextWatcher
import rx.subjects.PublishSubject

class ClaimDetailsVehicleContactViewModel(
    private val context: Context,
    private val vehicleCoverageAdjuster: ClaimsManagementClaimAdjuster?,
    val navigationPublishSubject: PublishSubject<Intent>
) {

    /**
     * True when at least one of the four fields has text, so an adjuster with only a phone number
     * still counts.
     */
    val isContactSectionAvailable: Boolean = vehicleCoverageAdjuster?.run {
        !(email.isNullOrEmpty() && firstName.isNullOrEmpty() &&
                lastName.isNullOrEmpty() && phoneNumber.isNullOrEmpty())
    } ?: false

    private val adjusterEmail: String? = vehicleCoverageAdjuster?.email ?: null

    fun formatAdjusterName(): String? {
        return vehicleCoverageAdjuster?.let {
            val fullName = context.getString(
                R.string.string_space_string,
                it.firstName ?: "",
                it.lastName ?: ""
            ).trim()

            // An empty result after trimming is returned as null rather than as a blank string.
            if (fullName.isEmpty()) {
                null
            } else {
                fullName
            }
        }
    }

    fun formatAdjusterPhone(): String? {
        return vehicleCoverageAdjuster?.run {
            if (phoneNumber == null) null else {
                // A null number and an empty formatted result both give null.
                MetroPhoneTextWatcher.formatPhoneNumber(phoneNumber).let {
                    if (TextUtils.isEmpty(it)) {
                        null
                    } else {
                        it
                    }
                }
            }
        }
    }

    fun getAdjusterEmail(): String? {
        return adjusterEmail
    }
}
