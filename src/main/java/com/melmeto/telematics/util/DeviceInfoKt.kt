@file:JvmName("DeviceInfoKt")

package com.melmeto.telematics.util

import android.content.Context
import android.os.Environment
import android.os.StatFs
import android.provider.Settings

/**
 * Pulls unique device ID using the Android API
 *
 * @return The device ID string
 */
fun DeviceInfo.getDeviceId(context: Context): String {
    // ANDROID_ID can change after a factory reset.
    return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
}

/**
 * Determine the current available free internal storage space in GB
 */
fun DeviceInfo.getFreeInternalStorage(): String {
    val gbMult = 1024 * 1024 * 1024L
    val stat = StatFs(Environment.getDataDirectory().absolutePath)
    val bytesAvailable = stat.availableBlocksLong * stat.blockSizeLong

    // Integer division truncates, so 1.9 GB free prints "1GB" and under 1 GB prints "0GB".
    return "${(bytesAvailable/gbMult)}GB"
}
