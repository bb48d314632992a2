/*
 * View switcher whose second child, at index SHOW_ERROR_VIEW, is an error view that can be given a
 * click listener.
 */
package com.melmeto.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewSwitcher;

import timber.log.Timber;

public class MetroLoadingErrorViewSwitcher extends ViewSwitcher {

    public static final int SHOW_ERROR_VIEW = 1;
    protected OnClickListener errorListener;

    public MetroLoadingErrorViewSwitcher(Context context) {
        this(context, null);
    }

    public MetroLoadingErrorViewSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setErrorListener(OnClickListener errorListener) {
        this.errorListener = errorListener;
        // The listener reaches the error view only when there are exactly two children; otherwise
        // it is only stored and a warning is logged.
        if (getChildCount() == 2) {
            View errorView = getChildAt(SHOW_ERROR_VIEW);
            errorView.setOnClickListener(errorListener);
        } else {
            Timber.w("Error listener not set - error view not defined");
        }
    }
}
