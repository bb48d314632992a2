package com.melmeto.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;

/**
 * Spinner for the app's forms. Unlike the text widgets it takes no fontName: a spinner draws no
 * text itself, its rows come from the adapter's item layout.
 */
public class MetroSpinner extends AppCompatSpinner {

    public MetroSpinner(Context context) {
        super(context);
    }

    public MetroSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
