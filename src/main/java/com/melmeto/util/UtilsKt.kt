/*
 * Standalone helpers with no shared state. Most of them transform a value and fall back for input
 * they cannot handle, such as a non-numeric amount, extra digits, null or empty collections, or
 * null arguments. The others wrap platform calls for the settings screen and permission checks.
 */
@file:JvmName("UtilsKt")

package com.melmeto.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.support.v4.content.ContextCompat
import com.melmeto.R
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

private inline fun <reified T> Any.cast(): T = this as T

fun String.safeDollarFormat(context: Context): String {
  // Only text that parses as a decimal is formatted. toPlainString avoids exponent form, so "1E+3"
  // is passed on as "1000", and "abc" is returned unchanged.
  return this.toBigDecimalOrNull()?.run {
    context.getString(R.string.dollar_prefix_format, this.toPlainString())
  } ?: return this

}

fun DateTime.toDeviceTimeZone(): DateTime {
  // Keeps the same instant, but its fields are read in the device's default zone.
  return withZone(DateTimeZone.getDefault())
}

fun Any?.isNull() = this == null

// Format of valid phone numbers: (123) 456-7890
private const val PHONE_FORMAT_MASK = "(###) ###-####"

// Formats the first 10 digits of a string as (123) 456-7890
fun String.formatAsPhoneNumber(): String {
  return this.filter { it.isDigit() }.run {
    // Digits beyond ten are dropped and no trailing literal is added, so "555-12" gives "(555)
    // 12".
    maskReplace(this.take(10), PHONE_FORMAT_MASK)
  }
}

fun Any?.isNotNull() = this != null

private tailrec fun maskReplace(iter: CharSequence, mask: CharSequence, res: String = ""): String =
    if (iter.isEmpty()) res
    else maskReplace(iter.drop(1), mask.split('#', limit = 2).last(), res + mask.split('#', limit = 2).first() + iter.first())

/**
 * The fallback runs only for an empty collection and must return the same collection type.
 */
fun <E, T : Collection<E>> T.whenEmpty(func: () -> T): T = if (isEmpty()) func() else this
fun <E, T : Collection<E>> T?.whenNullOrEmpty(func: () -> T): T = if (this == null || isEmpty()) func() else this

fun Context.goToAppSettings() {
    // NEW_TASK lets this start from a context that is not an activity, such as the application
    // context.
    Intent(ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)).also {
      it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      startActivity(it)
    }
}

/**
 * The receiver runs only when both values are non-null, and its own null result is passed through
 * as it is.
 */
fun <R, S, T> safeLet(first: R?, second: S?, receiver: (R, S) -> T?): T? {
  return if (first != null && second != null) {
    receiver(first, second)
  } else {
    null
  }
}

fun Context.isPermissionGranted(permission: String): Boolean {
  val permissionCheck = ContextCompat.checkSelfPermission(this, permission)
  return permissionCheck == PackageManager.PERMISSION_GRANTED
}
