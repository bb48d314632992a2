/*
 * Forwards device registration and device detail uploads to the Retrofit client, adding no logic
 * of its own. The class and its methods are open, so subclasses can override them.
 */
package com.melmeto.telematics.networking.service

import com.melmeto.telematics.networking.model.Device
import com.melmeto.telematics.networking.model.DeviceDetails
import com.melmeto.telematics.networking.retrofit.client.TelematicsRetrofit2Client
import rx.Observable

open class DeviceService(val retrofitClient: TelematicsRetrofit2Client) {

    open fun registerDevice(device: Device): Observable<Device> {
        return retrofitClient.registerDevice(device)
    }

    open fun sendDeviceDetails(deviceDetails: DeviceDetails): Observable<DeviceDetails> {
        return retrofitClient.sendDeviceDetails(deviceDetails)
    }

}
