/*
 * Toolbar that loads two Roboto typefaces from assets, applies title and subtitle text
 * appearances, and upper-cases titles and subtitles before handing them to the base class. Each
 * setter turns its input into a plain String through a SpannableStringBuilder. The
 * setTitleNormalCase methods skip the upper-casing.
 */
package com.melmeto.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.annotation.ColorInt;
import android.support.annotation.StringRes;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import com.melmeto.R;

public class MetroToolbar extends Toolbar {

    private Typeface medium = null;
    private Typeface regular = null;

    public MetroToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads only the titleStyle attribute; -1 marks it absent, and the default title style is
        // used then.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{ R.attr.titleStyle });
        int titleStyle = typedArray.getResourceId(0, -1);
        typedArray.recycle();
        // Both typefaces are created again for each new toolbar.
        medium = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        setTitleTextAppearance(getContext(), titleStyle == -1 ? R.style.MetroToolBar_Title : titleStyle);
        setSubtitleTextAppearance(getContext(), R.style.MetroToolBar_SubTitle);
    }

    public MetroToolbar(Context context) {
        this(context, null);
    }

    public MetroToolbar(Context context, AttributeSet attrs) {
        // Passes the toolbarStyle theme attribute as the default style.
        this(context, attrs, R.attr.toolbarStyle);
    }

    @Override
    public void setTitle(@StringRes int resId) {
        // Goes through setTitle(CharSequence), which upper-cases the text a second time with the
        // same result.
        setTitle(buildRegularString(getResources().getString(resId), medium));
    }

    public void setTitleNormalCase(@StringRes int resId) {
        setTitleNormalCase(getResources().getString(resId));
    }

    @Override
    public void setTitle(CharSequence title) {
        // A null title clears the title.
        super.setTitle(title == null ? null : buildRegularString(title.toString(), medium));
    }

    public void setTitleNormalCase(CharSequence title) {
        // The title must not be null here, because toString() on null throws NullPointerException.
        super.setTitle(buildRegularStringNormalCase(title.toString(), medium));
    }

    @Override
    public void setSubtitle(int resId) {
        setSubtitle(buildRegularString(getResources().getString(resId), regular));
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        super.setSubtitle(subtitle == null ? null : buildRegularString(subtitle.toString(), regular));
    }

    private String buildRegularString(String string, Typeface typeface) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(string);
        // toString() returns the characters only, and they are upper-cased in the device's default
        // locale; "Fuel log" becomes "FUEL LOG".
        spannableStringBuilder.setSpan(typeface, 0, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableStringBuilder.toString().toUpperCase();
    }

    private String buildRegularStringNormalCase(String string, Typeface typeface) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(string);
        spannableStringBuilder.setSpan(typeface, 0, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableStringBuilder.toString();
    }

    public void setNavigationIconTint(@ColorInt int color) {
        // Does nothing when no navigation icon is set; otherwise the tint applies to the drawable
        // the toolbar holds at that moment.
        if (getNavigationIcon() != null) {
            DrawableCompat.setTint(getNavigationIcon(), color);
        }
    }
}
