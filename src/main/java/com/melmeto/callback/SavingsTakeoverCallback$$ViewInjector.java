/*
 * Binds the views of an inflated takeover layout onto a SavingsTakeoverCallback. inject looks up
 * each id in source through the finder, casts the view to the field's type and assigns it. For the
 * cross, the personalize prompt and the share button it also installs a click listener that
 * forwards the tapped view to the matching target method. ButterKnife.inject(this, view) in
 * SavingsTakeoverCallback reaches this class, and reset clears the same six fields.
 */
package com.melmeto.callback;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melmeto.R;

public class SavingsTakeoverCallback$$ViewInjector<T extends SavingsTakeoverCallback> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field and method names when the id is absent from
    // source, so every id listed here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.takeover_cross, "field 'imageCross' and method 'onTakeoverCrossClicked'");
    target.imageCross = finder.castView(view, R.id.takeover_cross, "field 'imageCross'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onTakeoverCrossClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.takeover_prompt_title, "field 'promptTitle'");
    target.promptTitle = finder.castView(view, R.id.takeover_prompt_title, "field 'promptTitle'");
    view = finder.findRequiredView(source, R.id.takeover_prompt_subtitle, "field 'promptSubTitle'");
    target.promptSubTitle = finder.castView(view, R.id.takeover_prompt_subtitle, "field 'promptSubTitle'");
    view = finder.findRequiredView(source, R.id.takeover_personalize_prompt, "field 'personalizePromptText' and method 'onPersonalizeSavingsClicked'");
    target.personalizePromptText = finder.castView(view, R.id.takeover_personalize_prompt, "field 'personalizePromptText'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onPersonalizeSavingsClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.takeover_prompt_button, "field 'promptButton' and method 'onShareButtonClicked'");
    target.promptButton = finder.castView(view, R.id.takeover_prompt_button, "field 'promptButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onShareButtonClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.takeover_bottom_layout, "field 'bottomLayout'");
    // bottomLayout is declared as a plain View, so it is assigned without a cast.
    target.bottomLayout = view;
  }

  @Override public void reset(T target) {
    // Only the field references are cleared; listeners already set on the views stay attached.
    target.imageCross = null;
    target.promptTitle = null;
    target.promptSubTitle = null;
    target.personalizePromptText = null;
    target.promptButton = null;
    target.bottomLayout = null;
  }
}
