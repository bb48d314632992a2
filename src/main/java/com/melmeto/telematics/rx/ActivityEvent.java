/*
 * Wraps a Play Services activity-recognition result as a small immutable event holding an int type
 * code, a timestamp and a confidence. from collapses the detected activity into the local codes,
 * and activityEventTypeToDetectedActivityType maps back to a Play Services type, losing some
 * detail. Equality and hashing depend on the type and the timestamp alone.
 */
package com.melmeto.telematics.rx;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.google.common.base.Objects;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ActivityEvent {
  /**
   * Plain int codes 1 to 6. EAGER_DRIVING and TIMEOUT are never produced by from and only enter
   * through the public constructors.
   */
  public final static int EAGER_DRIVING = 1;
  public final static int STILL = 2;
  public final static int ON_FOOT = 3;
  public final static int TIMEOUT = 4;
  public final static int DRIVING = 5;
  public final static int UNKNOWN = 6;

  /**
   * With SOURCE retention the marker is dropped at compile time and enforces nothing at run time.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface Type {}

  public final @Type int event;
  public final long timeStamp;
  public final int confidence;

  public static ActivityEvent from(ActivityRecognitionResult activityRecognitionResult) {
    DetectedActivity detectedActivity = activityRecognitionResult.getMostProbableActivity();
    // When the top activity is UNKNOWN, the next entry of the probable list is used instead. If
    // there is no such entry or that entry is also UNKNOWN, the event stays UNKNOWN.
    if(detectedActivity.getType() == DetectedActivity.UNKNOWN
        && activityRecognitionResult.getProbableActivities().size() > 1) {
      detectedActivity = activityRecognitionResult.getProbableActivities().get(1);
    }

    // The time is the result's own detection time, not the clock at the moment of conversion.
    return new ActivityEvent(
      detectedActivityTypeToActivityEventType(detectedActivity.getType()),
      activityRecognitionResult.getTime(),
      detectedActivity.getConfidence());
  }

  /**
   * RUNNING folds into ON_FOOT. Every type other than IN_VEHICLE, ON_FOOT, RUNNING and STILL,
   * including UNKNOWN, becomes UNKNOWN.
   */
  private static @Type int detectedActivityTypeToActivityEventType(int detectedActivityType) {
    switch (detectedActivityType) {
      case DetectedActivity.IN_VEHICLE:
        return DRIVING;
      case DetectedActivity.ON_FOOT:
      case DetectedActivity.RUNNING:
        return ON_FOOT;
      case DetectedActivity.STILL:
        return STILL;
      default:
        return UNKNOWN;
    }
  }

  /**
   * Not an exact inverse. ON_FOOT maps back to ON_FOOT, so RUNNING is lost, both driving codes
   * become IN_VEHICLE, and TIMEOUT, UNKNOWN or any unlisted int give UNKNOWN.
   */
  public static int activityEventTypeToDetectedActivityType(int activityEventType) {
    switch (activityEventType) {
      case DRIVING:
      case EAGER_DRIVING:
        return DetectedActivity.IN_VEHICLE;
      case ON_FOOT:
        return DetectedActivity.ON_FOOT;
      case STILL:
        return DetectedActivity.STILL;
      case TIMEOUT:
      default:
        return DetectedActivity.UNKNOWN;
    }
  }

  /**
   * Stamps the wall clock at construction, and confidence is zero, as with the two-argument form.
   */
  public ActivityEvent(@Type int event) {
    this.event = event;
    timeStamp = System.currentTimeMillis();
    confidence = 0;
  }

  public ActivityEvent(@Type int event, long timeStamp) {
    this.event = event;
    this.timeStamp = timeStamp;
    this.confidence = 0;
  }

  ActivityEvent(@Type int event, long timeStamp, int confidence) {
    this.event = event;
    this.timeStamp = timeStamp;
    this.confidence = confidence;
  }

  public boolean isDrivingEvent() {
    return event == DRIVING;
  }

  public boolean isStillEvent() {
    return event == STILL;
  }

  public boolean isOnFootEvent() {
    return event == ON_FOOT;
  }

  public boolean isEagerDrivingEvent() {
    return event == EAGER_DRIVING;
  }

  @Override
  public String toString() {
    switch (event) {
      case EAGER_DRIVING:
        return string("EAGER_DRIVING");
      case STILL:
        return string("STILL");
      case ON_FOOT:
        return string("ON_FOOT");
      case TIMEOUT:
        return string("TIMEOUT");
      case DRIVING:
        // DRIVING prints as IN_CAR. An int outside 1 to 6 falls back to Object.toString.
        return string("IN_CAR");
      case UNKNOWN:
        return string("UNKNOWN");
    }
    return super.toString();
  }

  private String string(String s) {
    // For example, STILL with confidence 80 gives "ActivityEvent: STILL, 80".
    return String.format("ActivityEvent: %s, %d", s, confidence);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ActivityEvent that = (ActivityEvent) o;

    // Confidence is ignored, so two events that differ only in confidence are equal, which is
    // consistent with hashCode below.
    return Objects.equal(event, that.event)
      && Objects.equal(timeStamp, that.timeStamp);
  }

  @Override public int hashCode() {
    return Objects.hashCode(event, timeStamp);
  }
}
