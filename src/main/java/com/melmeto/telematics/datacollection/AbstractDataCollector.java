/*
 * Base for collectors that stream measurements into one line-delimited JSON file per data kind. A
 * subclass calls startDataCollection, which picks the file name from the message type, then
 * subscribes to its source and passes each sample to writeStringToFile. That method opens the
 * writer lazily and writes transformToString's output plus a newline. stopDataCollection cancels
 * the subscription from getSubscription, then flushes and closes the shared writer; the next write
 * after that reopens the file in append mode.
 */
package com.melmeto.telematics.datacollection;

import android.support.annotation.CallSuper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.melmeto.telematics.telematics.AccelerometerMeasurement;
import com.melmeto.telematics.telematics.ActivityClassificationMeasurement;
import com.melmeto.telematics.telematics.GpsMeasurement;
import com.melmeto.telematics.telematics.GyroscopeMeasurement;
import com.melmeto.telematics.telematics.MagnetometerMeasurement;
import com.melmeto.telematics.util.TelematicsLogger;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import rx.Observable;
import rx.Subscription;

public abstract class AbstractDataCollector {

  /**
   * Target file chosen by startDataCollection; it stays null until a start matches one of the
   * known types.
   */
  protected File jsonFile;
  private FileWriter fileWriter;
  /**
   * Set when fileWriter is created and cleared in stopDataCollection; stop closes the writer only
   * when this flag and the writer both say it is open.
   */
  private boolean isWriterOpen = false;
  /**
   * Class compared against the known measurement and collector types to pick the file name.
   */
  private Class messageType;
  /**
   * Built with serializeNulls, so fields left null still appear as null keys in each JSON line.
   */
  protected Gson gson;

  public AbstractDataCollector(Class messageType) {
    this.messageType = messageType;
    gson = new GsonBuilder().serializeNulls().create();
  }

  public abstract <T> String transformToString(T object);

  protected abstract Subscription getSubscription();

  @CallSuper
  public void startDataCollection(File jsonDir) {
    if (AccelerometerMeasurement.class.isAssignableFrom(messageType)) {
      jsonFile = new File(jsonDir, "accelerometer.json");
    } else if (GyroscopeMeasurement.class.isAssignableFrom(messageType)) {
      jsonFile = new File(jsonDir, "gyroscope.json");
    } else if (MagnetometerMeasurement.class.isAssignableFrom(messageType)) {
      jsonFile = new File(jsonDir, "magnetometer.json");
    } else if (GpsMeasurement.class.isAssignableFrom(messageType)) {
      jsonFile = new File(jsonDir, "location.json");
    } else if (ActivityClassificationMeasurement.class.isAssignableFrom(messageType)) {
      jsonFile = new File(jsonDir, "activity.json");
    } else if (GeomagneticRotationVectorDataCollector.class.isAssignableFrom(messageType)) {
      jsonFile = new File(jsonDir, "geo_mag_rotation.json");
    } else if (GravityDataCollector.class.isAssignableFrom(messageType)) {
      jsonFile = new File(jsonDir, "gravity.json");
    } else if (LinearAccelerationDataCollector.class.isAssignableFrom(messageType)) {
      jsonFile = new File(jsonDir, "linear_acceleration.json");
    } else if (RotationVectorDataCollector.class.isAssignableFrom(messageType)) {
      jsonFile = new File(jsonDir, "rotation_vector.json");
    }
  }

  /**
   * The subscription is cancelled before the writer is closed, so no further samples are written
   * to it. If flush throws, the writer is still closed and cleared.
   */
  public final void stopDataCollection() {
    Subscription subscription = getSubscription();
    if (subscription != null && !subscription.isUnsubscribed()) {
      subscription.unsubscribe();
    }
    if (fileWriter != null && isWriterOpen) {
      try {
        try {
          fileWriter.flush();
          TelematicsLogger.v("Flushed file %s: File size was %d", jsonFile.getName(), jsonFile.length());
        } finally {
          fileWriter.close();
        }
      } catch (IOException e) {
        TelematicsLogger.e(e, "Exception flushing file [%s]",
            jsonFile != null ? jsonFile.getAbsoluteFile().toString() : "jsonFile is null");
      } finally {
        isWriterOpen = false;
        fileWriter = null;
      }
    }
  }

  protected final <T> Observable<Boolean> writeStringToFile(T object) {
    Observable<Boolean> result;
    String serialized;
    try {
      // The writer is created on the first write after a start or stop, not in
      // startDataCollection, so a collector that receives no samples never opens the file.
      if (fileWriter == null) {
        // opened in append mode so earlier entries in the file are kept
        jsonFile.getParentFile().mkdirs();
        isWriterOpen = true;
        fileWriter = new FileWriter(jsonFile, true);
      }
      serialized = transformToString(object);
      fileWriter.write(serialized + "\n");
      //ignore write result
      result = Observable.empty();
    } catch (IOException e) {
      TelematicsLogger.e(e, "Exception writing to jsonFile [%s]",
          jsonFile != null ? jsonFile.getAbsoluteFile().toString() : "jsonFile is null");
      result = Observable.error(e);
    }

    return result;
  }

  /**
   * If this is called before any write, fileWriter is null; the resulting exception falls into the
   * broad catch and is only logged.
   */
  public void flushFile() {
    try {
      fileWriter.flush();
    } catch (Exception e) {
      TelematicsLogger.e(e, "Exception flushing jsonFile [%s]",
          jsonFile != null ? jsonFile.getAbsoluteFile().toString() : "jsonFile is null");
    }
  }
}
