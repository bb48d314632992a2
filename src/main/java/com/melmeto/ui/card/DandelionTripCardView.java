/*
 * A card that shows one trip from a monthly trip response: a large image loaded with Picasso, the
 * start and end locations, a formatted start time, and a line combining miles with the trip
 * duration. The constructor inflates the card layout and binds its views. setTrip fills those
 * views and keeps the trip. A tap on the card opens TripDetailsActivity for that trip's start
 * time, with a shared-element transition on the image. setTrip has to be called before any tap,
 * because onClick reads the stored trip.
 */
package com.melmeto.ui.card;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.melmeto.R;
import com.melmeto.response.TripMonthResponse;
import com.melmeto.ui.activity.TripDetailsActivity;
import com.melmeto.util.TextViewHelpers;
import com.melmeto.util.TextViewHelpersBasil;
import com.melmeto.widget.MetroImageView;
import com.squareup.picasso.Picasso;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class DandelionTripCardView extends CardView implements View.OnClickListener {

  @InjectView(R.id.trip_card_start_location) TextView startLocation;
  @InjectView(R.id.trip_card_end_location) TextView endLocation;
  @InjectView(R.id.trip_content) LinearLayout tripContent;
  @InjectView(R.id.trip_card_start_time) TextView startTime;
  @InjectView(R.id.duration) TextView duration;
  @InjectView(R.id.trip_card_image) MetroImageView tripImage;
  @InjectView(R.id.trip_card_header) RelativeLayout tripCardHeader;

  /**
   * Kept so onClick can cast it to Activity for the transition, so the card must be created with
   * an Activity context or that cast throws.
   */
  private Context context;
  private TripMonthResponse.MonthModel.TripModel trip;

  public DandelionTripCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    LinearLayout.LayoutParams params =



        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);

    DisplayMetrics dm = context.getResources().getDisplayMetrics();
    // Converts -3 dp to pixels for the screen density; at density 3.0 applyDimension gives -9.0,
    // which the cast makes -9. The negative margin pulls the card outward by that much on every
    // side.
    int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -3, dm);
    params.setMargins(margin, margin, margin, margin);
    setLayoutParams(params);
    LayoutInflater inflater = LayoutInflater.from(getContext());
    // The layout is inflated against this card only so its layout params resolve; it is not
    // attached during inflation and is then added as a child here.
    addView(inflater.inflate(R.layout.view_dandelion_trip_card, this, false));

    setRadius(0);
    if (Build.VERSION.SDK_INT >= 21) {
      setElevation(0);
    }

    setOnClickListener(this);
    // Runs after the layout has been added, so each injected id can be found inside it.
    ButterKnife.inject(this);
    setUseCompatPadding(true);
  }

  public void setTrip(TripMonthResponse.MonthModel.TripModel trip) {
    Picasso.with(getContext())
        .load(trip.tripLargeUrl)
        .placeholder(R.color.ivory)
        .error(R.drawable.im_trips_map_loading)
        .into(tripImage);

    this.trip = trip;

    startLocation.setText(trip.startLocation);
    endLocation.setText(trip.endLocation);
    // formatClosedDate yields text such as "Mar 5 - 3:07 PM", which is then passed through
    // TextViewHelpers before display.
    startTime.setText(TextViewHelpers.setAmPmValuesLowercase(formatClosedDate(trip.startTime)));
    duration.setText(getContext().getString(R.string.trip_detail_format, trip.tripMiles,
        TextViewHelpersBasil.formatTripDuration(trip.startTime, trip.endTime, getResources())));
  }

  @Override
  public void onClick(View v) {

    Intent intent = new Intent(context, TripDetailsActivity.class);
    // The detail screen receives only the start time in epoch milliseconds under "TRIP_TIME_KEY",
    // not the trip itself. SINGLE_TOP keeps a second copy from being launched when that activity
    // is already on top.
    intent.putExtra("TRIP_TIME_KEY", trip.startTime.getMillis());
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    // "tripImage" is the shared-element name; the detail screen must give its image the same
    // transition name for the animation to connect.
    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, tripImage, "tripImage");

    context.startActivity(intent, options.toBundle());
  }

  private String formatClosedDate(DateTime trip) {
    // The pattern gives a short month name, an unpadded day, and 12-hour time with an AM/PM
    // marker, in the default locale.
    return DateTimeFormat.forPattern("MMM d - h:mm a").print(trip);
  }
}
