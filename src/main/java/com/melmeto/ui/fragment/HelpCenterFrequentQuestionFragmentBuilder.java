/*
 * Builds HelpCenterFrequentQuestionFragment instances with their required model stored in the
 * argument Bundle, and reads the model back out. The constructor writes a marker flag and the
 * model itself. build attaches that Bundle to a fragment. injectArguments later checks the marker
 * and restores the field through the same HelpCenterItemModelArgsBundler.
 */
package com.melmeto.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.melmeto.model.HelpCenterItemModel;
import com.melmeto.ui.fragment.bundler.HelpCenterItemModelArgsBundler;

public final class HelpCenterFrequentQuestionFragmentBuilder {
  /**
   * One static bundler does both the writing and the reading, so put and get use the same
   * encoding.
   */
  private static final HelpCenterItemModelArgsBundler helpCenterItemModelArgsBundler = new HelpCenterItemModelArgsBundler();

  /**
   * Both build methods pass this same Bundle object to the fragment.
   */
  private final Bundle mArguments;

  public HelpCenterFrequentQuestionFragmentBuilder(@NonNull HelpCenterItemModel helpCenterItemModel) {
    mArguments = new Bundle();
    // injectArguments checks this marker, while the bundler stores the value under
    // "helpCenterItemModel".
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.helpCenterItemModel", true);
    helpCenterItemModelArgsBundler.put("helpCenterItemModel", helpCenterItemModel, mArguments);
  }

  @NonNull
  public static HelpCenterFrequentQuestionFragment newHelpCenterFrequentQuestionFragment(@NonNull HelpCenterItemModel helpCenterItemModel) {
    return new HelpCenterFrequentQuestionFragmentBuilder(helpCenterItemModel)
        .build();
  }

  public static final void injectArguments(@NonNull HelpCenterFrequentQuestionFragment fragment) {
    Bundle args = fragment.getArguments();
    // A fragment made with new and never given arguments fails here.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // The presence check uses the marker key, not the model key.
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.helpCenterItemModel")) {
      throw new IllegalStateException("required argument helpCenterItemModel is not set");
    }
    fragment.helpCenterItemModel = helpCenterItemModelArgsBundler.get("helpCenterItemModel", args);
  }

  @NonNull
  public HelpCenterFrequentQuestionFragment build() {
    HelpCenterFrequentQuestionFragment fragment = new HelpCenterFrequentQuestionFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  @NonNull
  public <F extends HelpCenterFrequentQuestionFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
