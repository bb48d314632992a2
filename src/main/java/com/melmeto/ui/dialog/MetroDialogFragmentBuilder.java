/*
 * Collects MetroDialogFragment arguments in a Bundle and copies them back onto the fragment's
 * fields. Each setter stores its value under the field's own name and returns the builder for
 * chaining. build attaches the Bundle to a new fragment. injectArguments reads back only the keys
 * present, so any field not set keeps its default. The key strings in the setters and in
 * injectArguments must match.
 */
package com.melmeto.ui.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;

public final class MetroDialogFragmentBuilder {
  private final Bundle mArguments;

  /**
   * Every argument is optional; unset ones keep the fragment's field defaults.
   */
  public MetroDialogFragmentBuilder() {
    mArguments = new Bundle();
  }

  public static final void injectArguments(@NonNull MetroDialogFragment fragment) {
    Bundle args = fragment.getArguments();
    // A fragment made with new MetroDialogFragment() instead of build() has no arguments and fails
    // here.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (args.containsKey("titleString")) {
      fragment.titleString = args.getString("titleString");
    }
    if (args.containsKey("messageString")) {
      fragment.messageString = args.getString("messageString");
    }
    if (args.containsKey("firstButtonRes")) {
      fragment.firstButtonRes = args.getInt("firstButtonRes");
    }
    if (args.containsKey("secondButtonRes")) {
      fragment.secondButtonRes = args.getInt("secondButtonRes");
    }
    // With no key, cancelable stays false, so a dialog built without cancelable(true) can't be
    // cancelled by back or a tap outside.
    if (args.containsKey("cancelable")) {
      fragment.cancelable = args.getBoolean("cancelable");
    }
    if (args.containsKey("firstButtonListener")) {
      // The listener comes back as the same object only while the Bundle stays in memory; once the
      // Bundle is parceled, the listener's CREATOR returns null.
      fragment.firstButtonListener = args.getParcelable("firstButtonListener");
    }
    if (args.containsKey("secondButtonListener")) {
      fragment.secondButtonListener = args.getParcelable("secondButtonListener");
    }
    if (args.containsKey("dismissListener")) {
      fragment.dismissListener = args.getParcelable("dismissListener");
    }
  }

  public MetroDialogFragmentBuilder titleString(String titleString) {
    mArguments.putString("titleString", titleString);
    return this;
  }

  public MetroDialogFragmentBuilder messageString(String messageString) {
    mArguments.putString("messageString", messageString);
    return this;
  }

  public MetroDialogFragmentBuilder firstButtonRes(int firstButtonRes) {
    mArguments.putInt("firstButtonRes", firstButtonRes);
    return this;
  }

  public MetroDialogFragmentBuilder secondButtonRes(int secondButtonRes) {
    // A value of 0, whether set or left unset, means the fragment adds no second button.
    mArguments.putInt("secondButtonRes", secondButtonRes);
    return this;
  }

  public MetroDialogFragmentBuilder cancelable(boolean cancelable) {
    mArguments.putBoolean("cancelable", cancelable);
    return this;
  }

  public MetroDialogFragmentBuilder firstButtonListener(MetroDialogFragment.ParcelableEventListener firstButtonListener) {
    mArguments.putParcelable("firstButtonListener", firstButtonListener);
    return this;
  }

  public MetroDialogFragmentBuilder secondButtonListener(MetroDialogFragment.ParcelableEventListener secondButtonListener) {
    mArguments.putParcelable("secondButtonListener", secondButtonListener);
    return this;
  }

  public MetroDialogFragmentBuilder dismissListener(MetroDialogFragment.ParcelableEventListener dismissListener) {
    mArguments.putParcelable("dismissListener", dismissListener);
    return this;
  }

  @NonNull
  public MetroDialogFragment build() {
    MetroDialogFragment fragment = new MetroDialogFragment();
    // The builder's own Bundle becomes the arguments, so setters called after build also change
    // this fragment's arguments.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
