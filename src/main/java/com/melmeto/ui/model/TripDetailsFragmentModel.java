/*
 * Turns one trip from a monthly trip response into display strings for the trip-details screen,
 * filling every text observable once in the constructor. The map image loads asynchronously
 * through Picasso into mapTarget, and tripImage is set only when the bitmap arrives.
 */
package com.melmeto.ui.model;

import android.content.Context;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.melmeto.R;
import com.melmeto.response.TripMonthResponse;
import com.melmeto.util.DateUtils;
import com.melmeto.util.TextViewHelpers;
import com.melmeto.util.TextViewHelpersBasil;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class TripDetailsFragmentModel {

    public final TripMonthResponse.MonthModel.TripModel trip;
    public final ObservableField<String> startTime = new ObservableField<>();
    public final ObservableField<String> endTime = new ObservableField<>();
    public final ObservableField<String> startLocation = new ObservableField<>();
    public final ObservableField<String> endLocation = new ObservableField<>();
    public final ObservableField<String> milesDriven = new ObservableField<>();
    public final ObservableField<String> timeDriving = new ObservableField<>();
    public final ObservableField<String> estimatedMPG = new ObservableField<>();
    public final ObservableField<String> fuelCost = new ObservableField<>();
    public final ObservableField<Drawable> tripImage = new ObservableField<>();
    Context context;
    /** Picasso holds a target weakly, so the model keeps it until the map arrives. */
    Target mapTarget;

    public TripDetailsFragmentModel(Context context, TripMonthResponse.MonthModel.TripModel trip){
        this.trip = trip;
        this.context = context;

        // Times are shifted to the device's default zone before formatting with the closed-date
        // pattern, then passed through the AM/PM lowercasing helper.
        this.startTime.set(TextViewHelpers.setAmPmValuesLowercase(formatClosedDate(trip.startTime.withZone(DateTimeZone.getDefault()))));

        this.endTime.set(TextViewHelpers.setAmPmValuesLowercase(formatClosedDate(trip.endTime.withZone(DateTimeZone.getDefault()))));

        this.startLocation.set(trip.startLocation);

        this.endLocation.set(trip.endLocation);

        this.milesDriven.set(context.getString(R.string.trip_card_miles, trip.tripMiles));

        // Duration uses the unshifted start and end times; the zone does not change the interval
        // between them.
        this.timeDriving.set(TextViewHelpersBasil.formatTripDuration(trip.startTime, trip.endTime, context.getResources()));

        this.estimatedMPG.set(context.getString(R.string.trip_card_mpg, trip.mpg));

        this.fuelCost.set(context.getString(R.string.trip_card_fuel_cost, trip.tripCost));

        // The assignment happens inline so the object handed to Picasso is the same one the field
        // holds.
        Picasso.with(context).load(trip.tripLargeUrl).into(mapTarget = new Target() {
            @Override public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                // Wraps the bitmap with the app resources so it is scaled for the screen density
                // before being published to the view.
                Drawable mapDrawable = new BitmapDrawable(context.getResources(), bitmap);
                tripImage.set(mapDrawable);
            }

            // On failure tripImage stays null and no placeholder or error drawable is shown.
            @Override public void onBitmapFailed(Drawable errorDrawable) { }

            @Override public void onPrepareLoad(Drawable placeHolderDrawable) {}
        });
    }

    private String formatClosedDate(DateTime date) {
        return DateUtils.CLOSED_DATE_FORMAT.print(date);
    }
}
