/*
 * Applies OverviewAlertView's styled attributes from XML to a target view, and records each styled
 * target in a set.
 */
package com.melmeto.widget;

import android.content.res.TypedArray;
import android.util.AttributeSet;

import io.sweers.barber.Barber;
import io.sweers.barber.WeakHashSet;

public class OverviewAlertView$$Barbershop<T extends com.melmeto.widget.OverviewAlertView> implements Barber.IBarbershop<T> {
  protected WeakHashSet lastStyledTargets = new WeakHashSet();

  @Override
  public void style(T target, AttributeSet attrs, int[] styleable, int defStyleAttr, int defStyleRes) {
    lastStyledTargets.add(target);
    // Indices 0, 1 and 2 are the icon resource, the title and the subtitle. Each setter runs only
    // when its attribute has a value, so absent attributes leave the views as they were inflated.
    if(null != attrs) {
      TypedArray styledAttributes = target.getContext().obtainStyledAttributes(attrs, styleable, defStyleAttr, defStyleRes);
      if(styledAttributes.hasValue(0)) {
        int iconResId = styledAttributes.getResourceId(0, -1);
        target.setIcon(iconResId);
      }
      if(styledAttributes.hasValue(1)) {
        String title = styledAttributes.getString(1);
        target.setTitle(title);
      }
      if(styledAttributes.hasValue(2)) {
        String subtitle = styledAttributes.getString(2);
        target.setSubTitle(subtitle);
      }
      styledAttributes.recycle();
    }
  }

  protected boolean hasStyled(T target) {
    // True once style has been called with this target.
    return lastStyledTargets.contains(target);
  }
}
