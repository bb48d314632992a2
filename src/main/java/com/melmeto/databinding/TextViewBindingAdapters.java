/*
 * Provides TextView attribute adapters that set any value as text, optionally turn on link
 * handling, and place a drawable from a resource id.
 */
package com.melmeto.databinding;

import android.databinding.BindingAdapter;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public class TextViewBindingAdapters {
    @BindingAdapter("value")
    public static <T> void bindTextViewValue(TextView textView, T value) {
        // A null value becomes empty text; any other value is shown through its toString.
        textView.setText(value != null ? value.toString() : "");
    }

    @BindingAdapter("linkWeb")
    public static void bindLinkMovement(TextView textView, boolean linkMovement) {
        // A false value leaves the current movement method unchanged.
        if(linkMovement){
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @BindingAdapter("android:drawableStart")
    public static void setImageResource(TextView textView, int resource) {
        // A resource id of 0 means no drawable, and the other three sides are cleared.
        textView.setCompoundDrawablesWithIntrinsicBounds(resource, 0, 0, 0);
    }
}
