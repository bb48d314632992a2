/*
 * Looks up OverviewAlertView's icon, title and subtitle views by id in the source and assigns them
 * to its fields; reset sets those fields back to null.
 */
package com.melmeto.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melmeto.R;

public class OverviewAlertView$$ViewInjector<T extends com.melmeto.widget.OverviewAlertView> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing, naming the field in its message, and castView
    // checks the view's type.
    view = (View) finder.findRequiredView(source, R.id.icon_alert_view, "field 'icon'");
    target.icon = (ImageView) finder.castView(view, R.id.icon_alert_view, "field 'icon'");
    view = (View) finder.findRequiredView(source, R.id.title_alert_view, "field 'titleText'");
    target.titleText = (TextView) finder.castView(view, R.id.title_alert_view, "field 'titleText'");
    view = (View) finder.findRequiredView(source, R.id.subtitle_alert_view, "field 'subTitleText'");
    target.subTitleText = (TextView) finder.castView(view, R.id.subtitle_alert_view, "field 'subTitleText'");
  }

  @Override public void reset(T target) {
    target.icon = null;
    target.titleText = null;
    target.subTitleText = null;
  }
}
