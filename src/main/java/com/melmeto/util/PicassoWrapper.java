/*
 * Loads images into ImageViews through Picasso using the injected Context. Remote URLs are fitted
 * to the view. Local files are fitted and centre-cropped without memory caching. Files for rounded
 * images are cropped square and then rounded. cancelRequest stops a pending load for a view, for
 * example before the view is reused.
 */
package com.melmeto.util;

import android.content.Context;
import android.widget.ImageView;

import com.melmeto.inject.DefaultContext;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;

import javax.inject.Inject;

public class PicassoWrapper {
    private final Context context;

    @Inject
    public PicassoWrapper(@DefaultContext Context context) {
        this.context = context;
    }

    public void loadImageInto(ImageView imageView, String url) {
        Picasso.with(context).load(url).fit().into(imageView);
    }

    public void loadFileImageInto(ImageView imageView, File file) {
        Picasso.with(context)
                .load(file)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .fit()
                .centerCrop()
                .into(imageView);
    }

    public void loadRoundedImageInto(ImageView imageView, File drawable) {
        Picasso.with(context)
                .load(drawable)
                .transform(new CropSquareTransformation())
                .transform(new RoundedTransformation(Integer.MAX_VALUE, 0))
                .into(imageView);
    }

    public void cancelRequest(ImageView imageView) {
        Picasso.with(context).cancelRequest(imageView);
    }
}
