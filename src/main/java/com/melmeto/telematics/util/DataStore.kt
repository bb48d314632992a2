package com.melmeto.telematics.util

import io.paperdb.Paper

/**
 * Data class used to store the clientId, apiKey, businessId and deviceId.
 */

data class DataStore(val clientId: String = "", val apiKey: String = "",
                     val businessId: String = "", val deviceId: String = "") {

    /**
     * BOOK_NAME is a mutable field, so changing it moves load, save and destroy to another book.
     */
    companion object Factory {
        /**
         * Name of the book used to store the DataStore object.
         */
        @JvmField
        var BOOK_NAME = "dataStoreBook"

        /**
         * Used to load the DataStore from storage.
         *
         * @returns DataStore object from storage, or a generic DataStore instance.
         */
        @JvmStatic
        fun load(): DataStore {
            // With nothing stored, every field is blank and both isSet checks return false.
            return Paper.book(DataStore.BOOK_NAME).read(dataStoreId) ?: DataStore()
        }

        /**
         * Used to destroy all data stored in the DataStore book.
         */
        @JvmStatic
        fun destroy() {
            // Clears the whole book, not only the dataStoreId entry.
            Paper.book(DataStore.BOOK_NAME).destroy()
        }
    }

}
