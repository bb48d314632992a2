/*
 * Stores TripEvent records in a Paper book keyed by a caller-supplied id, with functions to read,
 * write and delete them.
 */
package com.melmeto.telematics.util

import com.melmeto.telematics.networking.model.TripEvent

import io.paperdb.Paper

import kotlin.jvm.JvmField

data class TripEventBook (val tripEvent: TripEvent) {

    companion object {
        @JvmField
        var BOOK_NAME = "tripEventBook"

        /**
         * A null id returns null before the book is opened, and a missing key returns the null
         * default.
         */
        fun findTripEvent(id: String?): TripEvent? {
            return Paper.book(BOOK_NAME)
                    .read<TripEvent>(id ?: return null, null)
        }

        fun save(id: String, tripEvent: TripEvent) = let {
            Paper.book(BOOK_NAME).write(id, tripEvent)
            Unit
        }

        fun removeTripEvent(id: String) = let {
            Paper.book(BOOK_NAME).delete(id)
            Unit
        }
    }
}
