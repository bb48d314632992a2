/*
 * Immutable holder for one pager page: a drawable resource, title and message string resources,
 * and an optional click listener. The three-argument constructor stores null for the listener, so
 * code reading ctaClickListener has to handle a page without one.
 */
package com.melmeto.ui.dialog.model;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.view.View;

public class ClaimsEducationPagerItemModel {

    @DrawableRes
    public final int drawableRes;

    @StringRes
    public final int titleStringRes;

    @StringRes
    public final int messageStringRes;

    /**
     * Null when the three-argument constructor is used, and nothing here checks for it.
     */
    public final View.OnClickListener ctaClickListener;

    public ClaimsEducationPagerItemModel(@DrawableRes int drawableRes, @StringRes int titleStringRes,
                                         @StringRes int messageStringRes, View.OnClickListener ctaClickListener) {
        this.drawableRes = drawableRes;
        this.titleStringRes = titleStringRes;
        this.messageStringRes = messageStringRes;
        this.ctaClickListener = ctaClickListener;
    }

    public ClaimsEducationPagerItemModel(@DrawableRes int drawableRes, @StringRes int titleStringRes,
                                         @StringRes int messageStringRes) {
        this.drawableRes = drawableRes;
        this.titleStringRes = titleStringRes;
        this.messageStringRes = messageStringRes;
        this.ctaClickListener = null;
    }
}
