/*
 * Wraps wake-lock creation, acquiring and releasing in open methods that subclasses can override;
 * acquire and release ignore a null lock.
 */
package com.melmeto.telematics.util

import android.content.Context
import android.os.PowerManager

/**
 * A wrapper class for the WakeLock class.
 */

open class PowerManagerUtil {

    open fun createWakeLock(context: Context, tag: String) : PowerManager.WakeLock {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        // A partial wake lock keeps the CPU running while the screen may turn off.
        return powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag)
    }


    open fun acquire(wakeLock: PowerManager.WakeLock?) {
        wakeLock?.acquire()
    }


    open fun release(wakeLock: PowerManager.WakeLock?) {
        wakeLock?.release()
    }
}
