/*
 * Collects activity-recognition events into activity.json. Events from the provider are logged,
 * filtered to the codes in VALID_ACTIVITIES and written one per line through writeStringToFile.
 * transformToString turns each event into an ActivityClassificationModel JSON object.
 */
package com.melmeto.telematics.datacollection;

import com.google.common.collect.Lists;
import com.melmeto.telematics.rx.ActivityEvent;
import com.melmeto.telematics.rx.MetroRxActivityProvider;
import com.melmeto.telematics.telematics.ActivityClassificationMeasurement;
import com.melmeto.telematics.util.TelematicsLogger;

import java.io.File;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

public class ActivityClassifierDataCollectorImpl extends AbstractDataCollector
{
  /**
   * Only events whose code is one of these four pass the filter; all others are logged and then
   * dropped.
   */
  private final List<Integer> VALID_ACTIVITIES = Lists.newArrayList(1, 5, 3, 2);
  private final MetroRxActivityProvider metroRxActivityProvider;
  private Subscription subscription;

  public ActivityClassifierDataCollectorImpl(MetroRxActivityProvider metroRxActivityProvider) {
    super(ActivityClassificationMeasurement.class);
    this.metroRxActivityProvider = metroRxActivityProvider;
  }


  @Override

  public void startDataCollection(File jsonDir) {
    super.startDataCollection(jsonDir);
    subscription = metroRxActivityProvider.getAllActivityEvents()
        .doOnNext(activityEvent ->
            TelematicsLogger.v("ActivityDataCollector received event: %d", activityEvent.event))
        .filter(activityEvent -> VALID_ACTIVITIES.contains(activityEvent.event))
        .flatMap(new Func1<ActivityEvent, Observable<? extends com.melmeto.telematics.R>>() {
          @Override
          public Observable<? extends com.melmeto.telematics.R> call(ActivityEvent activityEvent) {
            // The Observable returned by the write is discarded, so write errors are logged by the
            // base class but never reach the error handler below.
            writeStringToFile(activityEvent);
            return Observable.empty();
          }
        })
        .subscribe(result -> {
        }, throwable -> {
          TelematicsLogger.e(throwable, "Activity data collection stopped");
        });
  }

  @Override
  public <T> String transformToString(T object) {
    ActivityEvent activityEvent = (ActivityEvent)object;
    ActivityClassificationModel activity = new ActivityClassificationModel();
    // The event code is mapped to a detected-activity type rather than stored as it is; confidence
    // and timestamp are copied unchanged.
    activity.type = ActivityEvent.activityEventTypeToDetectedActivityType(activityEvent.event);
    activity.confidence = activityEvent.confidence;
    activity.measurementMsec = activityEvent.timeStamp;
    return gson.toJson(activity) ;
  }

  @Override
  protected Subscription getSubscription() {
    return subscription;
  }
}
