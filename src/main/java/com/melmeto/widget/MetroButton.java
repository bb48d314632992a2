/*
 * Button that loads its typeface from an asset named by a layout attribute, and reports visibility
 * changes to one optional listener. onVisibilityChanged only sets a flag. The next onDraw passes
 * the button's visibility to the listener and clears the flag, so several changes before one draw
 * give a single call.
 */
package com.melmeto.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.View;

import com.melmeto.R;

public class MetroButton extends AppCompatButton {

    private boolean visibilityChanged;
    private OnVisibilityChangeListener listener;

    public MetroButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Without attributes, or in the layout editor, the default typeface is kept.
        boolean shouldSetupFonts = attrs != null && !isInEditMode();

        if (shouldSetupFonts) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MetroButton);
            // Index 0 is the first attribute of the MetroButton styleable; its value is a file
            // name under the fonts asset folder.
            String fontName = typedArray.getString(0);
            if (fontName != null) {
                Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/"+fontName);
                setTypeface(myTypeface);
            }
            typedArray.recycle();
        }
    }

    public MetroButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MetroButton(Context context) {
        super(context);
        init(null);

    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        visibilityChanged = true;
    }

    public void setVisibilityChangeListener(OnVisibilityChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        notifyVisibilityListener();
    }

    private void notifyVisibilityListener() {
        if (visibilityChanged) {
            if (listener != null) {
                // Reports this button's getVisibility() at draw time, not the value that was
                // passed to onVisibilityChanged.
                listener.onVisibilityChanged(this, getVisibility());
            }
            visibilityChanged = false;
        }
    }

    public interface OnVisibilityChangeListener {
        void onVisibilityChanged(View changedView, int visibility);
    }
}
