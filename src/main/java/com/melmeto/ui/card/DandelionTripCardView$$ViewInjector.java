/*
 * Binds the seven view fields of a DandelionTripCardView to views found by resource id in a given
 * source, and clears them again. inject looks up each id and assigns the view to the matching
 * field. reset sets the same seven fields back to null, so the card no longer holds those views.
 */
package com.melmeto.ui.card;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melmeto.R;
import com.melmeto.widget.MetroImageView;

public class DandelionTripCardView$$ViewInjector<T extends DandelionTripCardView> implements
                                                                                  ButterKnife.Injector<T> {
  /**
   * Each field takes two steps. First, findRequiredView looks the id up in source and fails,
   * naming the field, when it is absent. Then castView converts the found view to the field's
   * declared type, such as MetroImageView or RelativeLayout. The quoted text passed with each id
   * is only the description used in that failure.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.trip_card_image, "field 'tripImage'");
    target.tripImage = finder.castView(view, R.id.trip_card_image, "field 'tripImage'");
    view = finder.findRequiredView(source, R.id.trip_card_start_location, "field 'startLocation'");
    target.startLocation = finder.castView(view, R.id.trip_card_start_location, "field 'startLocation'");
    view = finder.findRequiredView(source, R.id.trip_card_end_location, "field 'endLocation'");
    target.endLocation = finder.castView(view, R.id.trip_card_end_location, "field 'endLocation'");
    view = finder.findRequiredView(source, R.id.trip_card_header, "field 'tripCardHeader'");
    target.tripCardHeader = finder.castView(view, R.id.trip_card_header, "field 'tripCardHeader'");
    view = finder.findRequiredView(source, R.id.trip_content, "field 'tripContent'");
    target.tripContent = finder.castView(view, R.id.trip_content, "field 'tripContent'");
    view = finder.findRequiredView(source, R.id.trip_card_start_time, "field 'startTime'");
    target.startTime = finder.castView(view, R.id.trip_card_start_time, "field 'startTime'");
    view = finder.findRequiredView(source, R.id.duration, "field 'duration'");
    target.duration = finder.castView(view, R.id.duration, "field 'duration'");
  }

  /**
   * Touches exactly the fields assigned in inject, and does no lookup.
   */
  @Override public void reset(T target) {
    target.tripImage = null;
    target.startLocation = null;
    target.endLocation = null;
    target.tripCardHeader = null;
    target.tripContent = null;
    target.startTime = null;
    target.duration = null;
  }
}
