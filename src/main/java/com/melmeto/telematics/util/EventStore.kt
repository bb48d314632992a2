/*
 * Stores EventStore records in a Paper book, one record per random UUID key. A caller reads
 * allKeys, loads each record by key, and deletes it once it is handled; destroy wipes the whole
 * book.
 */
package com.melmeto.telematics.util

import com.melmeto.telematics.networking.model.EventType
import io.paperdb.Paper
import java.util.UUID

/**
 * Events storage.
 */

data class EventStore(
    val clientId: String,
    val apiKey: String,
    val businessId: String,
    val deviceId: String,
    val event: EventType,
    val timestamp: Long
) {

    companion object Factory {

        private var BOOK_NAME = "eventStoreBook"

        @JvmStatic
        fun save(event: EventStore) {
            // A new random key on every save means that saving an equal event twice stores two
            // records rather than overwriting one.
            val name = UUID.randomUUID().toString()
            Paper.book(BOOK_NAME).write(name, event)
        }

        @JvmStatic
        fun allKeys(): List<String> = Paper.book(BOOK_NAME).allKeys

        @JvmStatic
        fun loadByKey(key: String): EventStore? = Paper.book(BOOK_NAME).read(key, null)

        @JvmStatic
        fun deleteByKey(key: String) = Paper.book(BOOK_NAME).delete(key)

        @JvmStatic
        fun destroy() = Paper.book(BOOK_NAME).destroy()
    }
}
