/*
 * Row model for a claim's repair appointment in a data-bound list. It binds itself to its layout,
 * exposes a preformatted date, and on request opens the calendar app's insert screen prefilled
 * with the event.
 */
package com.melmeto.ui.model

import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import com.melmeto.R
import com.melmeto.databinding.BR
import com.melmeto.util.DateUtils
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.itembindings.ItemBindingModel
import org.joda.time.DateTime

class ClaimDetailsRepairCalendarEventRowModel(
    val rowTitle: String,
    private val eventTitle: String,
    private val eventLocationName: String,
    private val eventDateTime: DateTime
) : ItemBindingModel {

    /**
     * Formatted once at construction, so it keeps the value derived from the event time passed to
     * the constructor.
     */
    val dateString: String = eventDateTime.toString(DateUtils.FULL_MONTH_DATE_COMMA_YEAR)

    override fun onItemBind(itemBinding: ItemBinding<*>?) {
        itemBinding?.set(BR.viewModel, R.layout.claim_details_repair_calendar_event)
    }

    fun createCalendarEvent(context: Context) {
        // The event runs one hour from its start, so 10:00 gives 10:00 to 11:00, and it is marked
        // busy.
        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, eventDateTime.millis)
            .putExtra(
                CalendarContract.EXTRA_EVENT_END_TIME,
                eventDateTime.plusHours(1).millis
            )
            .putExtra(CalendarContract.Events.TITLE, eventTitle)
            .putExtra(CalendarContract.Events.EVENT_LOCATION, eventLocationName)
            .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)
        context.startActivity(intent)
    }
}
