/*
 * Pager adapter that builds one Fragment per list item through a FragmentFactory. It holds the
 * list by reference, and setItems swaps the list and notifies the pager. The fixedPositions flag
 * chooses whether pages are keyed by position or by the item's hashCode.
 */
package com.melmeto.databinding;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

class BindingFragmentPagerAdapter<T> extends FragmentPagerAdapter {
    private final FragmentFactory<T> fragmentFactory;
    private final boolean fixedPositions;
    private List<T> items;

    BindingFragmentPagerAdapter(List<T> items, FragmentManager fm, FragmentFactory<T> fragmentFactory, boolean fixedPositions) {
        super(fm);
        this.items = items;
        this.fragmentFactory = fragmentFactory;
        this.fixedPositions = fixedPositions;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public Fragment getItem(int position) {
        return this.fragmentFactory.createFragmentFromDataItem(this.items.get(position));
    }

    T getModel(int position) {
        return this.items.get(position);
    }

    public int getCount() {
        return this.items.size();
    }

    int modelPosition(T model) {
        // Uses equals through indexOf and returns -1 when the model is not in the list.
        return this.items.indexOf(model);
    }

    public int getItemPosition(Object object) {
        // -2 is POSITION_NONE, so without fixed positions each notifyDataSetChanged makes the
        // pager drop and re-request every page.
        return this.fixedPositions ? super.getItemPosition(object) : -2;
    }

    public long getItemId(int position) {
        // FragmentPagerAdapter keys its cached fragments by this id. With fixedPositions false, an
        // item keeps its fragment when it moves, and items with equal hashCode share an id.
        return this.fixedPositions ? (long) position : (long) this.items.get(position).hashCode();
    }
}
