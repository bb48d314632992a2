/*
 * Adds a "src" binding adapter that decodes a byte array into a bitmap just before the ImageView
 * next draws, scaling it to the view's measured size when both sides are positive.
 */
package com.melmeto.databinding;

import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

public class ImageViewBindingAdapters {
    @BindingAdapter("src")
    public static void setImageFromByteArray(final ImageView imageView, final byte[] imageData) {
        // Null data leaves the current image unchanged.
        if (imageData == null) {
            return;
        }
        imageView.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Removed first so it runs once per call; each call adds its own listener.
                        imageView.getViewTreeObserver().removeOnPreDrawListener(this);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
                        // Undecodable bytes leave the image unchanged; returning true lets the
                        // draw proceed.
                        if (bitmap == null) {
                            return true;
                        }
                        int width = imageView.getMeasuredWidth();
                        int height = imageView.getMeasuredHeight();
                        // Stretches to the exact view size, ignoring aspect ratio: 200x100 into a
                        // 50x50 view becomes 50x50. Before layout the sizes are 0 and the bitmap
                        // is used as is.
                        imageView.setImageBitmap(width > 0 && height > 0
                                ? Bitmap.createScaledBitmap(
                                        bitmap,
                                        width,
                                        height,
                                        false)
                                : bitmap);
                        return true;
                    }
                });
    }
}
