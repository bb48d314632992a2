/*
 * Edit text that takes a font, a prefix, a currency flag and an initial valid state from layout
 * attributes, and colours its text, hint and background through setFormValid. In currency mode a
 * TextWatcher rewrites the text after every change as the prefix followed by a whole number with
 * grouping commas, and detaches itself during the rewrite.
 */
package com.melmeto.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import java.util.Locale;

import com.melmeto.R;

public class MetroEditText extends AppCompatEditText {

    /**
     * Set only from the layout attribute; empty when the attribute is absent or when there are no
     * attributes.
     */
    private String prefix = "";

    TextWatcher currencyFormatListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { }

        @Override
        public void afterTextChanged(Editable s) {
            // Keeps only digits and dots, so commas and a prefix made of other characters drop out
            // before parsing; "1,234" becomes "1234".
            String cleanString = s.toString().replaceAll("[^0-9\\.]", "").trim();
            if (cleanString.length()>0)
            {   double parsed;
                try {
                    parsed = Double.parseDouble(cleanString);
                } catch (NumberFormatException e) {
                    // Not a number yet (e.g. a lone decimal point), leave the text as typed
                    return;
                }
                // Formats with no decimals and grouping commas, whatever the device locale. For example,
                // "1234.5" gives "1,235" after the prefix. A typed decimal point is lost at once:
                // "12." parses to 12 and is rewritten as "12".
                String formatted = String.format(Locale.US, "%s%,.0f",prefix, parsed);
                // Without removing the listener, clear and append would call afterTextChanged
                // again and loop.
                removeTextChangedListener(currencyFormatListener);
                s.clear();
                s.append(formatted);
                addTextChangedListener(currencyFormatListener);}
        }
    };

    public MetroEditText(Context context) {
        super(context);
        init(null);
    }

    public MetroEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MetroEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if(attrs != null) {
            // Indices follow the MetroEditText styleable: 0 is the font file name, 1 the prefix, 2
            // the currency flag (default false) and 3 the initial valid state (default true).
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MetroEditText);
            String fontName = typedArray.getString(0);
            String prefix = typedArray.getString(1);
            this.prefix = prefix == null ? "" : prefix;
            boolean isCurrency = typedArray.getBoolean(2, false);
            boolean isValid = typedArray.getBoolean(3, true);
            // This runs during construction, so setFormValid's getBackground() needs the
            // background drawable to exist by then.
            setFormValid(isValid);
            if (fontName != null && !isInEditMode()) {
                Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/" + fontName);
                setTypeface(myTypeface);
            }
            typedArray.recycle();
            if (isCurrency) {
                setCurrencySeparator();
            }
        }
    }

    private void setCurrencySeparator() {
        // Shows a numeric keyboard with a decimal point.
        setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        addTextChangedListener(currencyFormatListener);
    }

    /**
     * Valid uses the space text colour, a blue hint and an untinted background. Invalid tints the
     * text, the hint and the background rose, with the background tinted by SRC_ATOP over its own
     * pixels.
     */
    public void setFormValid(boolean isValid) {
        if (isValid) {
            setTextColor(ContextCompat.getColor(getContext(), R.color.space));
            getBackground().clearColorFilter();
            setHintTextColor(ContextCompat.getColor(getContext(), R.color.mm_blue));
        } else {
            setTextColor(ContextCompat.getColor(getContext(), R.color.rose));
            getBackground().setColorFilter(ContextCompat.getColor(getContext(), R.color.rose), PorterDuff.Mode.SRC_ATOP);
            setHintTextColor(ContextCompat.getColor(getContext(), R.color.rose));
        }
    }
}
