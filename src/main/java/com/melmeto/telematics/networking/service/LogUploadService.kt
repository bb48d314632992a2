/*
 * Packs a log file and three identifiers into multipart form parts, passes them to the client's
 * log upload endpoint and returns the Call without executing it.
 */
package com.melmeto.telematics.networking.service

import com.melmeto.telematics.networking.retrofit.client.TelematicsRetrofit2Client
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call

open class LogUploadService(val retrofitClient: TelematicsRetrofit2Client) {

    open fun uploadLogFile(clientId: String, businessId: String, deviceId: String, file: File): Call<ResponseBody> {

        // The file becomes the form field "file", named after the file's own name and typed as
        // generic binary data.
        val multiPart = MultipartBody.Part.createFormData("file", file.name, RequestBody.create(MediaType.parse("application/octet-stream"), file))

        // Each identifier becomes a plain text form field, and its field name supplies the name
        // that postLogFile's unnamed @Part parameters lack.
        val clientIdPart = MultipartBody.Part.createFormData("clientId", clientId)
        val businessIdPart = MultipartBody.Part.createFormData("businessId", businessId)
        val deviceIdPart = MultipartBody.Part.createFormData("deviceId", deviceId)

        return retrofitClient.postLogFile(multiPart, clientIdPart, businessIdPart, deviceIdPart)
    }
}
