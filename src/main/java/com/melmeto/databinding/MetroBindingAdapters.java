/*
 * Static data-binding adapters that turn bound values into view changes: they toggle visibility
 * from booleans, nulls, strings or lists, scroll an enclosing ScrollView to the bottom, and set a
 * LinearLayout weight. Each adapter acts on one view at a time and keeps no state between calls.
 */
package com.melmeto.databinding;

import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.List;

public class MetroBindingAdapters {

  @BindingAdapter("scrollOnCondition")
  public static void scrollOnCondition(View view, boolean condition) {
    if (condition) {
      ViewParent parent = view.getParent();
      // The view must be inside a ScrollView. The walk stops at the root of the hierarchy.
      while (parent != null && !(parent instanceof ScrollView)) {
        parent = parent.getParent();
      }
      // No ScrollView ancestor was found, so the binding does nothing.
      if (parent == null) {
        return;
      }
      // A lambda can only capture an effectively final local, and parent is reassigned in the
      // loop.
      ViewParent finalParent = parent;
      // The scroll is deferred to the next animation frame, so it runs after the current binding
      // pass rather than during it.
      view.postOnAnimation(() -> ((ScrollView) finalParent).fullScroll(View.FOCUS_DOWN));
    }
  }

  @BindingAdapter("visibleIfTrue")
  public static void setVisibleIfCondition(View view, boolean condition) {
    // GONE, not INVISIBLE, so a hidden view takes no layout space.
    view.setVisibility(condition ? View.VISIBLE : View.GONE);
  }

  @BindingAdapter("goneIfTrue")
  public static void setGoneIfTrue(View view, boolean condition) {
    view.setVisibility(condition ? View.GONE : View.VISIBLE);
  }

  @BindingAdapter("visibleIfNotNull")
  public static void setVisibilityIfNotNull(View view, Object object) {
    view.setVisibility(object != null ? View.VISIBLE : View.GONE);
  }

  @BindingAdapter("visibleIfNotEmpty")
  public static void setVisibleIfNotEmpty(View view, String string) {
    // TextUtils.isEmpty treats null and "" alike, so both hide the view.
    view.setVisibility(!TextUtils.isEmpty(string) ? View.VISIBLE : View.GONE);
  }

  @BindingAdapter("goneIfNotEmpty")
  public static void setGoneIfNotEmpty(View view, String string) {
    view.setVisibility(!TextUtils.isEmpty(string) ? View.GONE : View.VISIBLE);
  }

  @BindingAdapter("visibleIfNotEmptyList")
  public static <T> void setVisibleIfNotEmptyList(View view, List<T> string) {
    // A null list counts as empty.
    view.setVisibility(string != null && !string.isEmpty() ? View.VISIBLE : View.GONE);
  }

  @BindingAdapter("goneIfNotEmptyList")
  public static <T> void setGoneIfNotEmptyList(View view, List<T> string) {
    view.setVisibility(string != null && !string.isEmpty() ? View.GONE : View.VISIBLE);
  }

  @BindingAdapter("visibleIfNull")
  public static void setVisibilityIfNull(View view, Object object) {
    view.setVisibility(object == null ? View.VISIBLE : View.GONE);
  }

  @BindingAdapter("layout_weight")
  public static void setLayoutViewWeight(View view, int weight) {
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    // Weight only applies under a LinearLayout; under any other parent the binding is ignored.
    if (layoutParams instanceof LinearLayout.LayoutParams) {
      ((LinearLayout.LayoutParams) layoutParams).weight = weight;
      // Setting the params again makes the view request a new layout with the new weight.
      view.setLayoutParams(layoutParams);
    }
  }
}
