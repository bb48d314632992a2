/*
 * Turns one rental record into display strings and actions for a status screen: a confirmation
 * number, pickup and return dates, shop name, address and phone, a localized status label, and a
 * header chosen by status. The activity supplies the string resources, launches the calendar
 * insert intents and is finished through this model. Pickup and return details read the same
 * company, location and contact, so the two sides differ only in their dates and calendar titles.
 */
package com.melmeto.ui.model;

import android.app.Activity;
import android.content.Intent;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Events;
import android.text.TextUtils;

import com.melmeto.R;
import com.melmeto.response.RentalV7;
import com.melmeto.util.DateUtils;
import com.melmeto.util.MetroPhoneTextWatcher;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalTime;

public class RentalStatusActivityModel {

  private final Activity activity;
  public final RentalV7 rental;

  public RentalStatusActivityModel(Activity activity, RentalV7 rental) {
    this.activity = activity;
    this.rental = rental;
  }

  /**
   * Adds "#" without checking the value, so an empty confirmation number gives just "#"; callers
   * use hasConfirmationNumber to decide whether to show it.
   */
  String rentalConfirmationNumber() {
    return "#" + rental.getConfirmationNumber();
  }

  String rentalPickupDateString() {
    return rental.getRentalStartTime().toString(DateUtils.MONTH_DATE_COMMA_YEAR);
  }

  String rentalPickupShopName() {
    return rental.getCompanyName();
  }

  String rentalPickupShopPhone() {
    return MetroPhoneTextWatcher.formatPhoneNumber(rental.getContact().getPhoneNumber());
  }

  String rentalPickupShopAddress() {
    return rental.getLocation().getAddressLine1();
  }

  String rentalReturnDateString() {
    return rental.getRentalEndTime().toString(DateUtils.MONTH_DATE_COMMA_YEAR);
  }

  String rentalReturnShopName() {
    return rental.getCompanyName();
  }

  String rentalReturnShopAddress() {
    return rental.getLocation().getAddressLine1();
  }

  String rentalReturnShopPhone() {
    return MetroPhoneTextWatcher.formatPhoneNumber(rental.getContact().getPhoneNumber());
  }

  public boolean hasConfirmationNumber() {
    return !TextUtils.isEmpty(rental.getConfirmationNumber());
  }

  /**
   * Maps each known status to its label, and any other status falls to the "unavailable" string.
   * Requested has a label here but gets an empty header in mainHeader.
   */
  String rentalStatus() {
    String status;
    switch (rental.getStatus()) {
      case Scheduled:
        status = activity.getString(R.string.rental_status_scheduled);
        break;
      case RentalStarted:
        status = activity.getString(R.string.rental_status_started);
        break;
      case Closed:
        status = activity.getString(R.string.rental_status_closed);
        break;
      case Requested:
        status = activity.getString(R.string.rental_status_requested);
        break;
      default:
        status = activity.getString(R.string.rental_status_unavailable);
        break;
    }
    return status;
  }

  /**
   * Scheduled and RentalStarted share the pickup header and Closed gets the return header. Every
   * other status, Requested included, yields an empty string.
   */
  String mainHeader() {
    String header;
    switch (rental.getStatus()) {
      case Scheduled:
      case RentalStarted:
        header = activity.getString(R.string.rental_pick_up_header);
        break;
      case Closed:
        header = activity.getString(R.string.rental_return_header);
        break;
      default:
        header = "";
    }
    return header;
  }

  /**
   * Builds a one-hour busy event at noon on the pickup day. The zone is switched to the device
   * default before withTime, so the day is the local one: a 02:00 UTC start seen in UTC-5 is 21:00
   * the evening before, and the event lands at noon on that earlier day.
   */
  public void onPickupCalendarClicked() {
    DateTime beginTime = rental.getRentalStartTime()
        .withZone(DateTimeZone.getDefault()).withTime(new LocalTime(12, 0));

    Intent intent = new Intent(Intent.ACTION_INSERT)
        .setData(Events.CONTENT_URI)
        .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime.getMillis())
        .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, beginTime.plusHours(1).getMillis())
        .putExtra(Events.TITLE, activity.getString(R.string.rental_pick_up_event_title))
        .putExtra(Events.EVENT_LOCATION, rental.getCompanyName())
        .putExtra(Events.AVAILABILITY, Events.AVAILABILITY_BUSY);
    // Android throws ActivityNotFoundException here if no installed app handles a calendar insert.
    activity.startActivity(intent);
  }

  /**
   * Mirrors onPickupCalendarClicked but uses the rental end time and the return title. The event
   * location is still the company name.
   */
  void onReturnCalendarClicked() {
    DateTime endTime = rental.getRentalEndTime()
        .withZone(DateTimeZone.getDefault()).withTime(new LocalTime(12, 0));

    Intent intent = new Intent(Intent.ACTION_INSERT)
        .setData(Events.CONTENT_URI)
        .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, endTime.getMillis())
        .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime.plusHours(1).getMillis())
        .putExtra(Events.TITLE, activity.getString(R.string.rental_return_event_title))
        .putExtra(Events.EVENT_LOCATION, rental.getCompanyName())
        .putExtra(Events.AVAILABILITY, Events.AVAILABILITY_BUSY);
    activity.startActivity(intent);
  }

  public void finish() {
    activity.finish();
  }
}
