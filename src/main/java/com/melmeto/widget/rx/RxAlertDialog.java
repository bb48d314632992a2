/*
 * Static factories that wrap each dialog OnSubscribe in Observable.create. Every subscription to a
 * returned Observable runs that OnSubscribe's call, which builds and shows a new dialog and emits
 * DialogStatus values from its button and dismiss listeners. All the factories are marked
 * deprecated.
 */
package com.melmeto.widget.rx;

import android.content.Context;
import android.support.annotation.StringRes;
import android.support.v4.app.FragmentManager;

import com.melmeto.widget.rx.onsubscribe.RxMetroDialogFragmentOnSubscribe;
import com.melmeto.widget.rx.onsubscribe.RxSingleButtonAlertDialogOnSubscribe;
import com.melmeto.widget.rx.onsubscribe.RxTwoButtonAlertDialogOnSubscribe;

import rx.Observable;

public class RxAlertDialog {

  /**
   * Both string resources are resolved here, at call time, so the Observable carries fixed text.
   * The button label falls back to the one-button constructor's literal "OK".
   */
  @Deprecated
  public static Observable<DialogStatus> singleButtonDialog(Context context,
                                                            @StringRes int title,
                                                            @StringRes int message) {
    return Observable.create(new RxSingleButtonAlertDialogOnSubscribe(context,
        context.getString(title),
        context.getString(message)));
  }

  /**
   * Same as above, but with caller-supplied text, including the button label.
   */
  @Deprecated
  public static Observable<DialogStatus> singleButtonDialog(Context context,
                                                            String title,
                                                            String message, String buttonText) {
    return Observable.create(new RxSingleButtonAlertDialogOnSubscribe(context, title,
        message, buttonText));
  }

  /**
   * The OnSubscribe is built here, so it reads the platform OK and Cancel labels from this context
   * now rather than at subscription.
   */
  @Deprecated
  public static Observable<DialogStatus> twoButtonDialog(Context context,
                                                         String title,
                                                         String message) {
    return Observable.create(new RxTwoButtonAlertDialogOnSubscribe(context, title, message));
  }


  /**
   * Fragment-based variant with button text given as a resource id. It has no second button (its
   * id becomes 0) and is not cancelable, so only a button tap ends it.
   */
  @Deprecated
  public static Observable<DialogStatus> singleButtonDialogFragment(FragmentManager fragmentManager,
                                                                    String titleString,
                                                                    String messageString,
                                                                    @StringRes int firstButtonRes) {
    return Observable.create(
        new RxMetroDialogFragmentOnSubscribe(fragmentManager, titleString, messageString,
            firstButtonRes));
  }

  /**
   * A secondButtonRes of 0 leaves the dialog with one button. Setting cancelable to true adds a
   * dismiss listener that emits DISMISS.
   */
  @Deprecated
  public static Observable<DialogStatus> twoButtonDialogFragment(FragmentManager fragmentManager,
                                                                 String titleString,
                                                                 String messageString,
                                                                 @StringRes int firstButtonRes,
                                                                 @StringRes int secondButtonRes,
                                                                 boolean cancelable) {
    return Observable.create(
        new RxMetroDialogFragmentOnSubscribe(fragmentManager, titleString, messageString,
            firstButtonRes, secondButtonRes, cancelable));
  }

  /**
   * POSITIVE comes from the first or positive button and NEGATIVE from the second or negative one.
   * DISMISS means the dialog closed without a button having emitted.
   */
  public enum DialogStatus {
    POSITIVE,
    NEGATIVE,
    NEUTRAL,
    DISMISS
  }
}
