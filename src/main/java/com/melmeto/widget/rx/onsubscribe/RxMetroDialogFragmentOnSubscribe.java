/*
 * On each subscription, builds a MetroDialogFragment and shows it on the given FragmentManager
 * under MetroDialogFragment.TAG. Each registered listener emits exactly one DialogStatus and then
 * completes the stream: the first button gives POSITIVE, the optional second button gives
 * NEGATIVE, and dismissal gives DISMISS only when cancelable. The listeners capture the
 * subscriber, so emission happens on whatever thread the fragment invokes them.
 */
package com.melmeto.widget.rx.onsubscribe;

import android.support.annotation.StringRes;
import android.support.v4.app.FragmentManager;

import com.melmeto.ui.dialog.MetroDialogFragment;
import com.melmeto.ui.dialog.MetroDialogFragmentBuilder;
import com.melmeto.widget.rx.RxAlertDialog;

import rx.Observable;
import rx.Subscriber;

public final class RxMetroDialogFragmentOnSubscribe
    implements Observable.OnSubscribe<RxAlertDialog.DialogStatus> {

  private final FragmentManager fragmentManager;
  private String titleString;
  private String messageString;
  @StringRes
  private final int firstButtonRes;
  @StringRes
  private final int secondButtonRes;
  private final boolean cancelable;

  public RxMetroDialogFragmentOnSubscribe(FragmentManager fragmentManager,
                                          String titleString,
                                          String messageString,
                                          @StringRes int firstButtonRes) {
    this.fragmentManager = fragmentManager;
    this.titleString = titleString;
    this.messageString = messageString;
    this.firstButtonRes = firstButtonRes;
    // Zero marks "no second button"; call checks for it before adding the second button.
    this.secondButtonRes = 0;
    this.cancelable = false;
  }

  public RxMetroDialogFragmentOnSubscribe(FragmentManager fragmentManager,
                                          String titleString,
                                          String messageString,
                                          @StringRes int firstButtonRes,
                                          @StringRes int secondButtonRes,
                                          boolean cancelable) {
    this.fragmentManager = fragmentManager;
    this.titleString = titleString;
    this.messageString = messageString;
    this.firstButtonRes = firstButtonRes;
    this.secondButtonRes = secondButtonRes;
    this.cancelable = cancelable;
  }

  @Override
  public void call(final Subscriber<? super RxAlertDialog.DialogStatus> subscriber) {

    final MetroDialogFragmentBuilder builder = new MetroDialogFragmentBuilder()
        .titleString(titleString)
        .messageString(messageString)
        .firstButtonRes(firstButtonRes)
        .cancelable(cancelable)
        .firstButtonListener(new MetroDialogFragment.ParcelableEventListener() {
          @Override
          public void onClick(MetroDialogFragment dialogFragment) {
            // Skips emitting to a subscriber that has already gone. The value is sent before the
            // dialog is dismissed, and onCompleted follows, so a subscriber sees one item then
            // completion.
            if (!subscriber.isUnsubscribed()) {
              subscriber.onNext(RxAlertDialog.DialogStatus.POSITIVE);
              dialogFragment.dismiss();
              subscriber.onCompleted();
            }
          }
        });

    // With the one-button constructor this is 0, so no second button or NEGATIVE path is
    // registered.
    if (secondButtonRes != 0) {
      builder.secondButtonRes(secondButtonRes);
      builder.secondButtonListener(new MetroDialogFragment.ParcelableEventListener() {
        @Override
        public void onClick(MetroDialogFragment dialogFragment) {
          if (!subscriber.isUnsubscribed()) {
            subscriber.onNext(RxAlertDialog.DialogStatus.NEGATIVE);
            dialogFragment.dismiss();
            subscriber.onCompleted();
          }
        }
      });
    }

    // Only registered when cancelable. Otherwise the stream can end only through a button. This
    // listener does not call dismiss itself, since it reacts to the dialog being dismissed.
    if (cancelable) {
      builder.dismissListener(new MetroDialogFragment.ParcelableEventListener() {
        @Override
        public void onClick(MetroDialogFragment dialogFragment) {
          if (!subscriber.isUnsubscribed()) {
            subscriber.onNext(RxAlertDialog.DialogStatus.DISMISS);
            subscriber.onCompleted();
          }
        }
      });
    }


    // Shown synchronously inside call, so the dialog appears at subscription time. A second
    // subscription shows a second fragment with the same tag.
    builder.build().show(fragmentManager, MetroDialogFragment.TAG);

  }
}
