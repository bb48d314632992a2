/*
 * Fans three lifecycle calls out to eleven per-source collectors: accelerometer, gyroscope,
 * magnetometer, location, activity classifier, geomagnetic rotation vector, gravity, linear
 * acceleration, rotation vector, rotation matrix and declination. startDataCollection prepares one
 * output directory and points every collector at it, flush asks each to flush its file, and
 * stopDataCollection stops each. All three walk the collectors in the same fixed order, and an
 * exception from one collector leaves the later ones in the sequence uncalled.
 */
package com.melmeto.telematics.persistence.manager;

import com.melmeto.telematics.datacollection.AccelerometerDataCollectorImpl;
import com.melmeto.telematics.datacollection.ActivityClassifierDataCollectorImpl;
import com.melmeto.telematics.datacollection.DeclinationDataCollector;
import com.melmeto.telematics.datacollection.GeomagneticRotationVectorDataCollector;
import com.melmeto.telematics.datacollection.GravityDataCollector;
import com.melmeto.telematics.datacollection.GyroscopeDataCollectorImpl;
import com.melmeto.telematics.datacollection.LinearAccelerationDataCollector;
import com.melmeto.telematics.datacollection.LocationDataCollectorImpl;
import com.melmeto.telematics.datacollection.MagnetometerDataCollectorImpl;
import com.melmeto.telematics.datacollection.RotationMatrixDataCollector;
import com.melmeto.telematics.datacollection.RotationVectorDataCollector;
import com.melmeto.telematics.util.TelematicsLogger;

import java.io.File;

public class DataCollector {
  /**
   * Only this field is final; the other ten are assigned once in the constructor and not
   * reassigned anywhere in this class.
   */
  private final LocationDataCollectorImpl locationDataCollector;
  private AccelerometerDataCollectorImpl accelerometerDataCollector;
  private GyroscopeDataCollectorImpl gyroscopeDataCollector;
  private MagnetometerDataCollectorImpl magnetometerDataCollector;
  private ActivityClassifierDataCollectorImpl activityDataCollector;
  private GeomagneticRotationVectorDataCollector geomagneticRotationVectorDataCollector;
  private GravityDataCollector gravityDataCollector;
  private LinearAccelerationDataCollector linearAccelerationDataCollector;
  private RotationVectorDataCollector rotationVectorDataCollector;
  private RotationMatrixDataCollector rotationMatrixDataCollector;
  private DeclinationDataCollector declinationDataCollector;

  /**
   * Each argument is stored as given with no null check, so a null collector surfaces as a
   * NullPointerException the first time start, stop or flush reaches it.
   */
  public DataCollector(AccelerometerDataCollectorImpl accelerometerDataCollector,
                       GyroscopeDataCollectorImpl gyroscopeDataCollector,
                       MagnetometerDataCollectorImpl magnetometerDataCollector,
                       LocationDataCollectorImpl locationDataCollector,
                       ActivityClassifierDataCollectorImpl activityDataCollector, GeomagneticRotationVectorDataCollector geomagneticRotationVectorDataCollector, GravityDataCollector gravityDataCollector, LinearAccelerationDataCollector linearAccelerationDataCollector, RotationVectorDataCollector rotationVectorDataCollector, RotationMatrixDataCollector rotationMatrixDataCollector, DeclinationDataCollector declinationDataCollector) {
    this.accelerometerDataCollector = accelerometerDataCollector;
    this.gyroscopeDataCollector = gyroscopeDataCollector;
    this.magnetometerDataCollector = magnetometerDataCollector;
    this.locationDataCollector = locationDataCollector;
    this.activityDataCollector = activityDataCollector;
    this.geomagneticRotationVectorDataCollector = geomagneticRotationVectorDataCollector;
    this.gravityDataCollector = gravityDataCollector;
    this.linearAccelerationDataCollector = linearAccelerationDataCollector;
    this.rotationVectorDataCollector = rotationVectorDataCollector;
    this.rotationMatrixDataCollector = rotationMatrixDataCollector;
    this.declinationDataCollector = declinationDataCollector;
  }


  /**
   * Start collecting data.
   *
   * @param jsonDir folder to collect data to
   */
  public void startDataCollection(File jsonDir) {
    // getAbsolutePath runs first, so a null jsonDir throws here before the directory is made or
    // any collector starts.
    TelematicsLogger.d("Starting data collection: %s", jsonDir.getAbsolutePath());
    // mkdirs also creates any missing parent folders; its boolean result is ignored, so neither an
    // existing folder nor a failed creation stops the collectors from being started.
    jsonDir.mkdirs();
    // All eleven collectors receive the same folder, so their output lands side by side in
    // jsonDir.
    accelerometerDataCollector.startDataCollection(jsonDir);
    gyroscopeDataCollector.startDataCollection(jsonDir);
    magnetometerDataCollector.startDataCollection(jsonDir);
    locationDataCollector.startDataCollection(jsonDir);
    activityDataCollector.startDataCollection(jsonDir);
    geomagneticRotationVectorDataCollector.startDataCollection(jsonDir);
    gravityDataCollector.startDataCollection(jsonDir);
    linearAccelerationDataCollector.startDataCollection(jsonDir);
    rotationVectorDataCollector.startDataCollection(jsonDir);
    rotationMatrixDataCollector.startDataCollection(jsonDir);
    declinationDataCollector.startDataCollection(jsonDir);
  }


  /**
   * Stop collecting data.
   */
  public void stopDataCollection() {
    TelematicsLogger.d("Stopping data collection");
    // Collectors are stopped in the order they were started; there is no guard, so calling this
    // before start simply forwards the call to each collector.
    accelerometerDataCollector.stopDataCollection();
    gyroscopeDataCollector.stopDataCollection();
    magnetometerDataCollector.stopDataCollection();
    locationDataCollector.stopDataCollection();
    activityDataCollector.stopDataCollection();
    geomagneticRotationVectorDataCollector.stopDataCollection();
    gravityDataCollector.stopDataCollection();
    linearAccelerationDataCollector.stopDataCollection();
    rotationVectorDataCollector.stopDataCollection();
    rotationMatrixDataCollector.stopDataCollection();
    declinationDataCollector.stopDataCollection();
  }

  public void flush() {
    // flushFile is forwarded to every collector without stopping it, so collection keeps running
    // while each is asked to flush its file.
    TelematicsLogger.d("Flushing files");
    accelerometerDataCollector.flushFile();
    gyroscopeDataCollector.flushFile();
    magnetometerDataCollector.flushFile();
    locationDataCollector.flushFile();
    activityDataCollector.flushFile();
    geomagneticRotationVectorDataCollector.flushFile();
    gravityDataCollector.flushFile();
    linearAccelerationDataCollector.flushFile();
    rotationVectorDataCollector.flushFile();
    rotationMatrixDataCollector.flushFile();
    declinationDataCollector.flushFile();
  }
}
