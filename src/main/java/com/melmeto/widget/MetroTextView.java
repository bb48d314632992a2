package com.melmeto.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.melmeto.R;

/**
 * Text view that can load a font from assets, named by the fontName attribute like MetroButton.
 */
public class MetroTextView extends AppCompatTextView {

    public MetroTextView(Context context) {
        super(context);
    }

    public MetroTextView(Context context, AttributeSet attrs) {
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
