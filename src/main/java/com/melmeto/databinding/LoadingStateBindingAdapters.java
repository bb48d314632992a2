/*
 * Binding adapters that compare the bound state with == and either show a view only in one
 * LoadingStates value or hide it only while loading.
 */
package com.melmeto.databinding;

import android.databinding.BindingAdapter;
import android.view.View;

import com.melmeto.ui.model.common.LoadingStates;

/**
 * Shows or hides a view by the screen's loading state. Hidden views use GONE. A null state counts
 * as no match.
 */
public class LoadingStateBindingAdapters {

    @BindingAdapter("visibleIfNormalState")
    public static void setVisibleIfNormalState(View view, LoadingStates state) {
        setVisibleIf(view, state == LoadingStates.NORMAL);
    }

    @BindingAdapter("visibleIfLoadingState")
    public static void setVisibleIfLoadingState(View view, LoadingStates state) {
        setVisibleIf(view, state == LoadingStates.LOADING);
    }

    @BindingAdapter("visibleIfErrorState")
    public static void setVisibleIfErrorState(View view, LoadingStates state) {
        setVisibleIf(view, state == LoadingStates.ERROR);
    }

    @BindingAdapter("visibleIfEmptyState")
    public static void setVisibleIfEmptyState(View view, LoadingStates state) {
        setVisibleIf(view, state == LoadingStates.EMPTY);
    }

    /**
     * The inverse of the loading check: any state other than LOADING, null included, leaves the
     * view visible.
     */
    @BindingAdapter("goneIfLoadingState")
    public static void setGoneIfLoadingState(View view, LoadingStates state) {
        setVisibleIf(view, state != LoadingStates.LOADING);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden view takes no space in the layout.
     */
    private static void setVisibleIf(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
