/*
 * Shows a one-button AlertDialog each time it is subscribed to. It emits POSITIVE on the button
 * and DISMISS when the dialog closes any other way. The eventSent field links the two listeners,
 * because tapping the button also dismisses the dialog and so triggers the dismiss listener.
 */
package com.melmeto.widget.rx.onsubscribe;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.melmeto.widget.rx.RxAlertDialog;

import rx.Observable;
import rx.Subscriber;

public final class RxSingleButtonAlertDialogOnSubscribe
    implements Observable.OnSubscribe<RxAlertDialog.DialogStatus> {

  private final Context context;
  private final String title;
  private final String message;
  private final String buttonString;
  /**
   * Set when the button has emitted, so that the dismiss listener which follows does not also emit
   * DISMISS. The flag lives on this instance, so every subscription of the same Observable shares
   * it.
   */
  private boolean eventSent = false;

  public RxSingleButtonAlertDialogOnSubscribe(Context context,
                                              String title,
                                              String message) {
    this.context = context;
    this.title = title;
    this.message = message;
    // A fixed literal rather than a localized resource, unlike the two-button variant.
    this.buttonString = "OK";
  }

  public RxSingleButtonAlertDialogOnSubscribe(Context context,
                                              String title,
                                              String message,
                                              String buttonString) {
    this.context = context;
    this.title = title;
    this.message = message;
    this.buttonString = buttonString;
  }

  @Override
  public void call(final Subscriber<? super RxAlertDialog.DialogStatus> subscriber) {
    new AlertDialog.Builder(context).setTitle(title).setMessage(message)
        .setPositiveButton(buttonString, (dialog, which) -> {
          if (!subscriber.isUnsubscribed()) {
            subscriber.onNext(RxAlertDialog.DialogStatus.POSITIVE);
            eventSent = true;
          }
        }).setOnDismissListener(dialog -> {
      // Example: tapping OK emits POSITIVE and sets eventSent, then the dialog closes, so this
      // branch only resets the flag for the next subscription. Pressing back leaves the flag false
      // and emits DISMISS.
      if (subscriber.isUnsubscribed() || eventSent) {
        eventSent = false;
      } else {
        subscriber.onNext(RxAlertDialog.DialogStatus.DISMISS);
      }
    }).create().show();
  }
}
