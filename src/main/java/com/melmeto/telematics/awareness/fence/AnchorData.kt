/*
 * Keeps the anchor location and the last detected activity type in one Paper book, both written
 * and read through open methods. The location is stored as a "latitude, longitude" string such as
 * "51.5, -0.12".
 */
package com.melmeto.telematics.awareness.fence

import android.location.Location
import io.paperdb.Paper

/**
 * Persists the anchor location and the last anchor state on the device so they can be queried during [com.melmeto.telematics.awareness.fence.AnchorBroadcast]
 */
open class AnchorData {
    private val ANCHOR_BOOK_NAME = "ANCHOR_BOOK"
    private val ANCHOR_KEY = "ANCHOR_KEY"
    private val ANCHOR_PREVIOUS_STATE_KEY = "ANCHOR_PREVIOUS_STATE_KEY"

    open fun saveAnchorLocation(location: Location) {
        Paper.book(ANCHOR_BOOK_NAME).write(ANCHOR_KEY, "${location.latitude}, ${location.longitude}")
    }

    open fun loadAnchorLocation(): String? {
        return Paper.book(ANCHOR_BOOK_NAME).read(ANCHOR_KEY)
    }

    /**
     * Destroys the whole book, clearing both keys, so the next loadLastAnchorState returns -1 and
     * AnchorBroadcast takes its first-run path.
     */
    open fun deleteAnchorData() {
        Paper.book(ANCHOR_BOOK_NAME).destroy()
    }

    open fun saveLastAnchorState(state: Int) {
        Paper.book(ANCHOR_BOOK_NAME).write(ANCHOR_PREVIOUS_STATE_KEY, state)
    }

    open fun loadLastAnchorState(): Int? {
        return Paper.book(ANCHOR_BOOK_NAME).read(ANCHOR_PREVIOUS_STATE_KEY, -1)
    }
}
