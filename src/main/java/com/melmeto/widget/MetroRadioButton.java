package com.melmeto.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;

import com.melmeto.R;

/**
 * Radio button that can load a font from assets, named by the fontName attribute like MetroButton.
 */
public class MetroRadioButton extends AppCompatRadioButton {

    public MetroRadioButton(Context context) {
        super(context);
    }

    public MetroRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fonts are skipped in the layout editor.
        if (attrs != null && !isInEditMode()) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{ R.attr.fontName });
            String fontName = typedArray.getString(0);
            if (fontName != null) {
                setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName));
            }
            typedArray.recycle();
        }
    }
}
