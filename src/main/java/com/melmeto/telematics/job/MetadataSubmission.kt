/*
 * Uploads every metadata file of a trip to the backend, one blocking request per file, and deletes
 * each file the server accepts. Only when all uploads succeed are the now-empty metadata directory
 * and trip directory removed, and the same flag is returned.
 */
package com.melmeto.telematics.job

import com.melmeto.telematics.model.Trip
import com.melmeto.telematics.model.metadataDir
import com.melmeto.telematics.networking.service.TripService
import com.melmeto.telematics.util.DataStore
import com.melmeto.telematics.util.TelematicsLogger
import com.melmeto.telematics.util.listFilesOrEmpty
import java.io.IOException

open class MetadataSubmission {

  @Throws(IOException::class)
  open fun submitMetadata(trip: Trip, tripService: TripService, dataStore: DataStore): Boolean? {
    val files = trip.metadataDir().listFilesOrEmpty()
    // Every file is attempted even after one fails, so a later retry only sees the files that are
    // still on disk.
    val responses = files.map { file ->
      TelematicsLogger.d("Posting metadata to backend")
      val response = tripService.uploadMetadata(
          file,
          dataStore.clientId,
          dataStore.businessId,
          dataStore.deviceId,
          trip.id
      ).execute()
      TelematicsLogger.d(if (response.isSuccessful) "Posting metadata was successful" else "Posting metadata FAILED")

      if (response.isSuccessful) {
        file.delete()
      }

      response.isSuccessful
    }
    // The fold starts at true, so a trip with no metadata files counts as successful and still
    // gets its empty directories removed.
    val allResponsesSuccessful = responses.fold(true) { acc, response -> acc && response }

    if (allResponsesSuccessful) {
      deleteMetadataDir(trip)
    }

    return allResponsesSuccessful
  }

  private fun deleteMetadataDir(trip: Trip) {
    // Each directory is deleted only when empty, so the trip directory stays while it still holds
    // other data.
    if (trip.metadataDir().listFilesOrEmpty().size == 0) trip.metadataDir().delete()
    if (trip.tripDir.listFilesOrEmpty().size == 0) trip.tripDir.delete()
  }

}
