/*
 * Shows a fuel level as a gauge that fades in. The level chooses the animation frame to stop on
 * and the text colour, and the text shows the level followed by a formatting suffix. The gauge
 * drawable is then animated up to the chosen frame. A level of -1 is shown as dashes in its own
 * colour. frameToStopOn is an instance field rewritten on every call, so each call overwrites the
 * value left by the previous one.
 */
package com.melmeto.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import codes.corso.jared.pandamation.Pandamate;

import com.melmeto.R;
import com.melmeto.widget.MetroTextView;

public class FuelGaugeHelper {
    Context context;
    int frameToStopOn;

    public FuelGaugeHelper(Context context) {
        this.context = context;
    }

    /**
     * Levels 0 to 100 map to rising frames in bands. For example, 42 falls in 36..49 and stops on
     * frame 13, while exactly 50 has its own frame 14. Any value outside 0..100, including -1,
     * stops on frame 0.
     */
    public void formatFuelGauge(int level, MetroTextView fuelGaugeText, ImageView fuelGaugeImage, RelativeLayout fuelGaugeLayout) {
        if (level >= 0 && level <= 5) {
            frameToStopOn = 5;
        } else if (level > 5 && level < 11) {
            frameToStopOn = 8;
        } else if (level > 10 && level < 21) {
            frameToStopOn = 10;
        } else if (level > 20 && level < 36) {
            frameToStopOn = 12;
        } else if (level > 35 && level < 50) {
            frameToStopOn = 13;
        } else if (level == 50) {
            frameToStopOn = 14;
        } else if (level > 50 && level < 76) {
            frameToStopOn = 15;
        } else if (level > 75 && level < 90) {
            frameToStopOn = 17;
        } else if (level > 89 && level < 96) {
            frameToStopOn = 19;
        } else if (level > 95 && level < 101) {
            frameToStopOn = 24;
        } else {
            frameToStopOn = 0;
        }


        // Only levels 0 to 19 turn rose, so a level of 20 is black. For -1 this sets black, which
        // the unknown-level branch below then replaces with cloud.
        if (level < 20 && level > -1) {
            fuelGaugeText.setTextColor(ContextCompat.getColor(context, R.color.rose));
        } else {
            fuelGaugeText.setTextColor(ContextCompat.getColor(context, android.R.color.black));
        }

        // Alpha is reset to zero before the layout is made visible, so the gauge fades in from
        // transparent on every call.
        fuelGaugeLayout.setAlpha(0.0f);
        fuelGaugeLayout.setVisibility(View.VISIBLE);
        fuelGaugeLayout.animate().alpha(1.0f);

        if (level == -1) {
            fuelGaugeText.setText("--" + context.getString(R.string.fuel_gauge_formatting));
            fuelGaugeText.setTextColor(ContextCompat.getColor(context, R.color.cloud));
        } else {
            fuelGaugeText.setText(Integer.toString(level) + context.getString(R.string.fuel_gauge_formatting));
        }
        // Plays the gauge drawable on the image and stops at the frame chosen above.
        Pandamate.animateWithStopFrame(R.drawable.gaugeanim, fuelGaugeImage, null, null, frameToStopOn);

    }
}
