/*
 * Shows an AlertDialog with OK and Cancel buttons each time it is subscribed to. A button tap
 * emits POSITIVE or NEGATIVE and sets eventSent, so the dismissal that follows does not also emit
 * DISMISS. Any other way of closing the dialog emits DISMISS.
 */
package com.melmeto.widget.rx.onsubscribe;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.melmeto.widget.rx.RxAlertDialog;

import rx.Observable;
import rx.Subscriber;

public final class RxTwoButtonAlertDialogOnSubscribe
    implements Observable.OnSubscribe<RxAlertDialog.DialogStatus> {

  private final Context context;
  private final String title;
  private final String message;
  /**
   * Shared by both button listeners and the dismiss listener, and across every subscription that
   * uses this instance.
   */
  private boolean eventSent = false;
  private final String positiveButtonString;
  private final String negativeButtonString;

  public RxTwoButtonAlertDialogOnSubscribe(Context context,
                                           String title,
                                           String message) {
    this.context = context;
    this.title = title;
    this.message = message;
    // Labels are read from the platform OK and Cancel strings when this object is constructed, not
    // when the dialog is shown.
    this.positiveButtonString = context.getString(android.R.string.ok);
    this.negativeButtonString = context.getString(android.R.string.cancel);
  }

  @Override
  public void call(final Subscriber<? super RxAlertDialog.DialogStatus> subscriber) {
    new AlertDialog.Builder(context).setTitle(title).setMessage(message)
        .setPositiveButton(positiveButtonString, (dialog, which) -> {
          if (!subscriber.isUnsubscribed()) {
            subscriber.onNext(RxAlertDialog.DialogStatus.POSITIVE);
            eventSent = true;
          }
        }).setNegativeButton(negativeButtonString, (dialog, which) -> {
      if (!subscriber.isUnsubscribed()) {
        subscriber.onNext(RxAlertDialog.DialogStatus.NEGATIVE);
        eventSent = true;
      }
    }).setOnDismissListener(dialog -> {
      // Example: tapping Cancel emits NEGATIVE and sets the flag, so the dismissal only resets it.
      // Tapping outside or pressing back emits DISMISS.
      if (subscriber.isUnsubscribed() || eventSent) {
        eventSent = false;
      } else {
        subscriber.onNext(RxAlertDialog.DialogStatus.DISMISS);
      }
    }).create().show();
  }
}
