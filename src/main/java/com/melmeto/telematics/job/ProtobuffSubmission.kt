/*
 * Uploads every protobuf file in a trip's proto directory and, once all uploads succeed, removes
 * the directory and schedules follow-up jobs. Each file is posted one at a time with the stored
 * client, business and device ids, and an upload stat records its start and end times. A file is
 * deleted only after a successful response.
 */
package com.melmeto.telematics.job

import com.melmeto.telematics.model.Trip
import com.melmeto.telematics.model.UploadStat
import com.melmeto.telematics.model.addUploadStat
import com.melmeto.telematics.model.protoDir
import com.melmeto.telematics.networking.service.TripService
import com.melmeto.telematics.util.DataStore
import com.melmeto.telematics.util.TelematicsLogger
import com.melmeto.telematics.util.listFilesOrEmpty
import org.joda.time.DateTimeUtils

open class ProtobuffSubmission {
    fun submitProtos(trip: Trip, tripService: TripService, jobManager: JobManager): Boolean? =
            DataStore.load().let { store ->
                trip.protoDir()
                        .listFilesOrEmpty()
                        .map {
                            TelematicsLogger.d("Posting data to backend")
                            val uploadStat = UploadStat(
                                    fileName = it.name,
                                    size = it.length(),
                                    startTime = DateTimeUtils.currentTimeMillis()
                            )
                            val response = tripService.uploadProtobuff(it, store.clientId, store.businessId, store.deviceId, trip.id).execute()
                            // The end time is taken after execute() returns, so the recorded stat
                            // spans the whole request.
                            trip.addUploadStat(uploadStat.copy(endTime = DateTimeUtils.currentTimeMillis()))
                            TelematicsLogger.d(if (response.isSuccessful) "Posting protobuff was successful" else "Posting protobuff FAILED")
                            if (response.isSuccessful) {
                                it.delete()
                            }
                            response.isSuccessful
                        }
                        .fold(true, { left, right -> left && right })
                        .also {
                            // With no files the fold stays true, so the directory is removed and
                            // all four jobs are created anyway.
                            if (it) {
                                deleteProtoDir(trip)
                                jobManager.createProcessTripJob(trip.id)
                                jobManager.createTripEventJob(trip.id)
                                jobManager.createDeviceDetailsJob(trip.id)
                                jobManager.createMetaDataUploadJob(trip.id)
                            }
                        }
            }

    private fun deleteProtoDir(trip: Trip) {
        // File.delete removes only empty directories, so the directory is listed first and deleted
        // only when nothing is left in it.
        val remainingFiles = trip.protoDir().listFilesOrEmpty()
        if (remainingFiles.isEmpty()) {
            trip.protoDir().delete()
        }
    }
}
