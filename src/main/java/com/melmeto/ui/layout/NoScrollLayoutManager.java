package com.melmeto.ui.layout;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/*
Linear layout manager that never scrolls vertically, for lists laid out in full inside a scrolling parent
 */
public class NoScrollLayoutManager extends LinearLayoutManager {

    public NoScrollLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    public static NoScrollLayoutManager getVerticalNoReverse(Context context) {
        return new NoScrollLayoutManager(context, VERTICAL, false);
    }

    /**
     * Factory for binding adapters that create the layout manager for a given RecyclerView.
     */
    public static LayoutManagers.LayoutManagerFactory get() {
        return new LayoutManagers.LayoutManagerFactory() {
            @Override
            public RecyclerView.LayoutManager create(RecyclerView recyclerView) {
                return getVerticalNoReverse(recyclerView.getContext());
            }
        };
    }
}
