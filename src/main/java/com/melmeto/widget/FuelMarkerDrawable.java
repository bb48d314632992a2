/*
 * Draws a bitmap decoded from a resource, with a text label to the right of the bounds' centre in
 * a black, anti-aliased 12sp paint. The bitmap's pixel size is read once in the constructor and
 * reported as the intrinsic width and height.
 */
package com.melmeto.widget;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public class FuelMarkerDrawable extends Drawable {

    /**
     * Multiplier on the text size in pixels, giving the label's horizontal shift from the bounds'
     * centre.
     */
    public static final double X_OFFSET = 4;
    private Paint paint;
    private CharSequence text;
    private Bitmap bitmap;
    private float textSize;
    private int intrinsicWidth;
    private int intrinsicHeight;
    private static final int DEFAULT_COLOR = Color.BLACK;
    private static final int DEFAULT_TEXTSIZE = 12;

    public FuelMarkerDrawable(Resources res, int drawableId, CharSequence currencyText){
        this.text = currencyText;
        bitmap = BitmapFactory.decodeResource(res, drawableId);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(DEFAULT_COLOR);
        paint.setTextAlign(Paint.Align.LEFT);
        // Converts 12sp to pixels with the display metrics, so the label scales with screen
        // density and the user's font scale.
        textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXTSIZE, res.getDisplayMetrics());
        paint.setTextSize(textSize);

        intrinsicWidth = bitmap.getWidth();
        intrinsicHeight = bitmap.getHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // The bitmap is drawn at the canvas origin, not at the left and top of the bounds.
        canvas.drawBitmap(bitmap, 0, 0, null);
        CharSequence text = this.text;

        int textLength = this.text.length();

        // Example: a 24px text size gives round(24 * 4) = 96, so the text starts 96px right of the
        // centre. Adding textSize/2 to y puts the baseline half a text size below the centre.
        float x = bounds.centerX() + Math.round(this.textSize * X_OFFSET);
        float y = bounds.centerY();

        canvas.drawText(text, 0, textLength, x, y + this.textSize / 2, this.paint);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return intrinsicWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return intrinsicHeight;
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha and colour filter go to the text paint only; the bitmap is drawn with no paint.
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        this.paint.setColorFilter(cf);
    }

    public CharSequence getText() {
        return this.text;
    }
}
