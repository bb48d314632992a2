package com.melmeto.telematics.util

/**
 * This is used to maintain extension device information, as well as a DeviceInfo instance.
 */
open class DeviceInfo
