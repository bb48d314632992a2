package com.melmeto.telematics.datacollection

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.melmeto.telematics.util.TelematicsLogger
import java.io.File
import java.io.FileWriter
import rx.Emitter
import rx.Observable
import rx.Subscription
import rx.functions.Cancellable
import rx.functions.Func2

/**
 * Collects the device's rotation matrix, inclination matrix, orientation
 * and azimuth data and stores it to files in JSON format.
 */
internal open class RotationMatrixDataCollector(val sensorManager: SensorManager) {

    /**
     * Every field written here is a non-null number, so each line carries the same keys.
     */
    private val gson: Gson = GsonBuilder().serializeNulls().create()

    private lateinit var rotationJsonFile: File
    private var rotationFileWriter: FileWriter? = null
    private var isRotationFileWriterOpen: Boolean = false

    private lateinit var inclinationJsonFile: File
    private var inclinationFileWriter: FileWriter? = null
    private var isInclinationFileWriterOpen: Boolean = false

    private lateinit var orientationJsonFile: File
    private var orientationFileWriter: FileWriter? = null
    private var isOrientationFileWriterOpen: Boolean = false

    private lateinit var azimuthJsonFile: File
    private var azimuthFileWriter: FileWriter? = null
    private var isAzimuthFileWriterOpen: Boolean = false

    var subscription: Subscription? = null


    /**
     * Start collecting the device's rotation matrix data. Rotation matrix
     * data is collected from [Sensor.TYPE_GRAVITY]
     * and [Sensor.TYPE_MAGNETIC_FIELD] and stored in 'rotation_matrix.json'.
     * Inclination Matrix data is also collected along with orientation, and
     * azimuth data from [Sensor.TYPE_GRAVITY] and [Sensor.TYPE_MAGNETIC_FIELD]
     * and is stored in 'inclination_matrix.json', 'orientation_matrix.json', and
     * 'azimuth_matrix.json' respectively
     */
    open fun startDataCollection(jsonDir: File) {

        // Files are only named here; each writer opens on the first sample in append mode, so a
        // later session adds lines to the same files.
        rotationJsonFile = File(jsonDir, "rotation_matrix.json")

        inclinationJsonFile = File(jsonDir, "inclination_matrix.json")

        orientationJsonFile = File(jsonDir, "orientation_matrix.json")

        azimuthJsonFile = File(jsonDir, "azimuth_matrix.json")

        // These arrays are allocated once per session and overwritten in place by every sample
        // pair.
        val rotationMatrix = FloatArray(9)
        val inclinationMatrix = FloatArray(9)

        val orientation = FloatArray(3)
        var azimuth: Float

        var lastGravity = FloatArray(0)
        var lastMagn = FloatArray(0)

        var gravity: FloatArray
        var magnetic: FloatArray

        // zip pairs the nth gravity event with the nth magnetic event, not the latest of each;
        // with BUFFER backpressure, events from the faster sensor queue until the slower one
        // catches up. An error ends both streams and is only logged.
        subscription = Observable.zip(getSensorObservable(sensorManager, Sensor.TYPE_GRAVITY),
            getSensorObservable(sensorManager, Sensor.TYPE_MAGNETIC_FIELD),
            Func2<SensorEvent, SensorEvent, FloatArray>
            { gravityEvent: SensorEvent, magneticEvent: SensorEvent ->

                //If lastGravity and lastMagn are empty add gravityEvent and magneticEvent values
                if (lastGravity.isEmpty()) {
                    lastGravity = gravityEvent.values.clone()
                }

                if (lastMagn.isEmpty()) {
                    lastMagn = magneticEvent.values.clone()
                }

                gravity = LowPassFilter.filter(gravityEvent.values, lastGravity)
                magnetic = LowPassFilter.filter(magneticEvent.values, lastMagn)

                // Must run before the four writes below, which all read the arrays it fills.
                SensorManager.getRotationMatrix(rotationMatrix,
                    inclinationMatrix,
                    gravity, magnetic)

                transformRotationMatrix(rotationMatrix)

                transformInclinationMatrix(inclinationMatrix)

                // getOrientation reads the rotation matrix, so it has to follow getRotationMatrix.
                SensorManager.getOrientation(rotationMatrix, orientation)

                transformOrientation(orientation)

                // Identity matrix gives atan2(0, 2) = 0. For a rotation of θ about z, R[1] = -sin
                // θ, R[3] = sin θ, R[0] = R[4] = cos θ, so the result is atan2(-2 sin θ, 2 cos θ)
                // = -θ, in radians within (-π, π].
                azimuth = Math.atan2((rotationMatrix[1] - rotationMatrix[3]).toDouble(),
                    (rotationMatrix[0] + rotationMatrix[4]).toDouble()).toFloat()

                transformAzimuth(azimuth)

                // The filtered values become the history for the next pair.
                lastGravity = gravity

                lastMagn = magnetic

                // The same array instance is returned for every pair and overwritten by the next,
                // so a consumer keeping it must copy it.
                return@Func2 rotationMatrix
            }).subscribe({ },
                    { error -> TelematicsLogger.e(error, "") })

    }

    /**
     * Stop sensor listeners and rx subscriptions from [Observable.zip]
     * Also stop file writes and close files
     */
    open fun stopDataCollection() {
        // Unsubscribing first unregisters both listeners, so new sensor events stop reaching the
        // writers before they are closed.
        subscription?.unsubscribe()

        //Stop File Writes And Close Files For Rotation Data Collector
        if (rotationFileWriter != null && isRotationFileWriterOpen) {
            // Each writer has its own try, so a failure on one does not keep the others from
            // closing; if flush throws, that writer is still closed and cleared.
            try {
                try {
                    rotationFileWriter?.flush()
                } finally {
                    rotationFileWriter?.close()
                }
            } catch (exception: Exception) {
                TelematicsLogger.e(exception, "")
            } finally {
                isRotationFileWriterOpen = false
                // Clearing the writer makes the next session open a new one in append mode.
                rotationFileWriter = null
            }
        }

        //Stop File Writes And Close Files For Inclination Matrix Data Collector
        if (inclinationFileWriter != null && isInclinationFileWriterOpen) {
            try {
                try {
                    inclinationFileWriter?.flush()
                } finally {
                    inclinationFileWriter?.close()
                }
            } catch (exception: Exception) {
                TelematicsLogger.e(exception, "")
            } finally {
                isInclinationFileWriterOpen = false
                inclinationFileWriter = null
            }
        }

        //Stop File Writes And Close Files For Orientation Data Collector
        if (orientationFileWriter != null && isOrientationFileWriterOpen) {
            try {
                try {
                    orientationFileWriter?.flush()
                } finally {
                    orientationFileWriter?.close()
                }
            } catch (exception: Exception) {
                TelematicsLogger.e(exception, "")
            } finally {
                isOrientationFileWriterOpen = false
                orientationFileWriter = null
            }
        }

        //Stop File Writes And Close Files For Azimuth Data Collector
        if (azimuthFileWriter != null && isAzimuthFileWriterOpen) {
            try {
                try {
                    azimuthFileWriter?.flush()
                } finally {
                    azimuthFileWriter?.close()
                }
            } catch (exception: Exception) {
                TelematicsLogger.e(exception, "")
            } finally {
                isAzimuthFileWriterOpen = false
                azimuthFileWriter = null
            }
        }
    }

    /**
     * One try covers all four writers: if one flush throws, the flushes after it are skipped.
     */
    open fun flushFile() {
        try {
            rotationFileWriter?.flush()
            inclinationFileWriter?.flush()
            orientationFileWriter?.flush()
            azimuthFileWriter?.flush()
        } catch (exception: Exception) {
            TelematicsLogger.e(exception, "")
        }
    }

    /**
     * Transforms rotation matrix FloatArray to NineFloat object
     */
    private fun transformRotationMatrix(rotationMatrix: FloatArray) {
        try {
            if (rotationFileWriter == null) {
                isRotationFileWriterOpen = true
                rotationFileWriter = FileWriter(rotationJsonFile, true)
            }

            // Timestamp is wall-clock write time, not SensorEvent.timestamp, and each file takes
            // its own reading, so the four lines from one pair may differ slightly.
            val rotationData = NineFloat(rotationMatrix[0], rotationMatrix[1], rotationMatrix[2],
                rotationMatrix[3], rotationMatrix[4], rotationMatrix[5],
                rotationMatrix[6], rotationMatrix[7], rotationMatrix[8],
                System.currentTimeMillis())

            // One JSON object per line; FileWriter buffers, so lines reach disk on flushFile,
            // stopDataCollection or when its buffer fills.
            rotationFileWriter?.write("${gson.toJson(rotationData)}\n")


        } catch (exception: Exception) {
            TelematicsLogger.e(exception, "")
        }

    }

    /**
     * Transforms inclination matrix FloatArray to NineFloat object
     */
    private fun transformInclinationMatrix(inclinationMatrix: FloatArray) {
        try {
            if (inclinationFileWriter == null) {
                isInclinationFileWriterOpen = true
                inclinationFileWriter = FileWriter(inclinationJsonFile, true)
            }

            val inclinationData = NineFloat(inclinationMatrix[0], inclinationMatrix[1], inclinationMatrix[2],
                inclinationMatrix[3], inclinationMatrix[4], inclinationMatrix[5],
                inclinationMatrix[6], inclinationMatrix[7], inclinationMatrix[8],
                System.currentTimeMillis())

            inclinationFileWriter?.write("${gson.toJson(inclinationData)}\n")


        } catch (exception: Exception) {
            TelematicsLogger.e(exception, "")
        }
    }

    /**
     * Transforms orientation FloatArray to ThreeFloat object
     */
    private fun transformOrientation(orientation: FloatArray) {
        try {
            if (orientationFileWriter == null) {
                isOrientationFileWriterOpen = true
                orientationFileWriter = FileWriter(orientationJsonFile, true)
            }

            val orientationData = ThreeFloat(orientation[0], orientation[1],
                orientation[2], System.currentTimeMillis())

            orientationFileWriter?.write("${gson.toJson(orientationData)}\n")

        } catch (exception: Exception) {
            TelematicsLogger.e(exception, "")
        }
    }

    /**
     * Transforms azimuth Float to OneFloat object
     */
    private fun transformAzimuth(azimuth: Float) {
        try {
            if (azimuthFileWriter == null) {
                isAzimuthFileWriterOpen = true
                azimuthFileWriter = FileWriter(azimuthJsonFile, true)
            }

            val azimuthData = OneFloat(azimuth, System.currentTimeMillis())

            azimuthFileWriter?.write("${gson.toJson(azimuthData)}\n")

        } catch (exception: Exception) {
            TelematicsLogger.e(exception, "")
        }
    }

    /**
     * Creates an Observable that emits the events of the specified sensor type
     */
    private fun getSensorObservable(sensorManager: SensorManager,
                                    sensorType: Int): Observable<SensorEvent> {

        // Nothing is registered until subscription; each subscriber gets its own listener.
        return Observable.create(//Create an Observable from a sensor
                { sensorEmitter: Emitter<SensorEvent> ->
                    //Define a listener for the sensor
                    val sensorListener = object : SensorEventListener {
                        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
                            //Do nothing
                        }

                        override fun onSensorChanged(event: SensorEvent) {
                            sensorEmitter.onNext(event)
                        }
                    }

                    //Set what the sensor should do when it unsubscribes
                    sensorEmitter.setCancellation(Cancellable {
                        // Runs on unsubscribe, removing the listener so the sensor stops
                        // delivering.
                        sensorManager.unregisterListener(sensorListener)
                        sensorEmitter.onCompleted()
                    })

                    // Sampling period and max report latency are given in microseconds
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        sensorManager.registerListener(sensorListener,
                            sensorManager.getDefaultSensor(sensorType),
                            100000,
                            100000)
                    } else {
                        sensorManager.registerListener(sensorListener,
                            sensorManager.getDefaultSensor(sensorType),
                            100000)
                    }
                }, Emitter.BackpressureMode.BUFFER)
    }
}
