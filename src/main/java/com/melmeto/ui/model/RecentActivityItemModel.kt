/*
 * A list row that shows an activity's text and a relative age string such as "3 days ago". It
 * binds itself as viewModel to the recent_activity_item layout.
 */
package com.melmeto.ui.model

import com.melmeto.R
import com.melmeto.databinding.BR

import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.itembindings.ItemBindingModel

import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.LocalDate

class RecentActivityItemModel private constructor(val text: String, val timeString: String) :
        ItemBindingModel {

    override fun onItemBind(itemBinding: ItemBinding<*>?) {
        // Extras are cleared first because the ItemBinding object is reused across items.
        itemBinding?.clearExtras()
        itemBinding?.set(BR.viewModel, R.layout.recent_activity_item)
    }

    constructor(text: String, activityDateTime: DateTime) : this(text, {
        // Days are counted between calendar dates in the default zone, so something from late
        // yesterday reads "1 day ago". Beyond 13 days, integer division rounds down: 20 days
        // becomes 20/7 = 2, so "2 weeks ago".
        val days = Days.daysBetween(activityDateTime.toLocalDate(), LocalDate()).days

        when {
            days == 0 -> {
                "Today"
            }
            days == 1 -> {
                "1 day ago"
            }
            days in 2..6 -> {
                "$days days ago"
            }
            days in 7..13 -> {
                "1 week ago"
            }
            else -> {
                "${days/7} weeks ago"
            }
        }
    }())
}
