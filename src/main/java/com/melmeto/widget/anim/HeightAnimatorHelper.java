/*
 * Builds, without starting, an animator whose every frame writes the animated integer into the
 * view's layout height and sets the params back so the new height is laid out.
 */
package com.melmeto.widget.anim;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public class HeightAnimatorHelper {

  /**
   * Animates the layout height of the view from start to end, in pixels.
   */
  public static ValueAnimator ofInt(final View view, int start, int end) {
    ValueAnimator animator = ValueAnimator.ofInt(start, end);
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The view must already have layout params, or this throws.
        params.height = (Integer) animation.getAnimatedValue();
        view.setLayoutParams(params);
      }
    });
    return animator;
  }
}
