@file:JvmName("DataStoreKt")

package com.melmeto.telematics.util

import io.paperdb.Paper

/**
 * Actual variable name to store the DataStore object
 */

internal var dataStoreId = "dataStoreId"

/**
 * Used to verify if both the clientId and the apiKey are set
 *
 * @return Boolean true if set, false otherwise
 */
fun DataStore.isClientIdAndApiKeySet(): Boolean =
    this.clientId.isNotBlank() && this.apiKey.isNotBlank()

/**
 * Used to verify if both the deviceId, businessId, apiKey, and clientId are set
 *
 * @return Boolean true if set, false otherwise
 */
fun DataStore.isDeviceIdAndBusinessIdSet(): Boolean =
        this.isClientIdAndApiKeySet() && deviceId.isNotBlank() && businessId.isNotBlank()

/**
 * Used to save the current DataStore object to storage
 *
 * @return DataStore object
 */
fun DataStore.save(): DataStore {
    // Overwrites any record under dataStoreId. Returning this allows chaining, e.g.
    // load().copy(deviceId = id).save(). The isSet checks treat whitespace-only values as unset.
    Paper.book(DataStore.BOOK_NAME).write(dataStoreId, this)
    return this
}
