/*
 * Holds one upload's file name, byte size and start and end times, with Gson keys; endTime is -1
 * unless a value is passed.
 */
package com.melmeto.telematics.model

import com.google.gson.annotations.SerializedName

data class UploadStat (
     @SerializedName("filename")
     val fileName: String,
     @SerializedName("size")
     val size: Long,
     @SerializedName("startTime")
     val startTime: Long,
     @SerializedName("endTime")
     val endTime: Long = -1
)
